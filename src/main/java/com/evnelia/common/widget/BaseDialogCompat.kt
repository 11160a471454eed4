package com.evnelia.common.widget

/** The widget dialogs' base is the app's one BaseDialog. */
typealias BaseDialogCompat = com.evnelia.common.base.BaseDialog
