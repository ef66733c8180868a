package com.ixneno.namedaynotification

/**
 * Work name for widget updates; changing it no longer matches work enqueued under this name.
 */
private const val WORK_NAME = "update_nameday_widget"
