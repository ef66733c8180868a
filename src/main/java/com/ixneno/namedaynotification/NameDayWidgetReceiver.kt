/*
 * Binds the widget's system broadcasts to one NameDayWidget instance, which renders the widget.
 */
package com.ixneno.namedaynotification

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class NameDayWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = NameDayWidget()

}
