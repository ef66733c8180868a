/*
 * Redraws every placed NameDayWidget instance from a WorkManager coroutine job, calling update
 * once for each Glance id.
 */
package com.ixneno.namedaynotification

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

private const val WORK_NAME = "update_nameday_widget"

class WidgetUpdateWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val glanceManager = GlanceAppWidgetManager(context)
        // With no widgets placed the list is empty, nothing is redrawn and the job still reports
        // success.
        val glanceIds = glanceManager.getGlanceIds(NameDayWidget::class.java)
        
        glanceIds.forEach { glanceId ->
            NameDayWidget().update(context, glanceId)
        }
        
        return Result.success()
    }
}
