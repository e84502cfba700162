package com.altevel.mobile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.altevel.core.ui.utils.AlertDialogService

/**
 * Shows a push notification received in the foreground (SigmaFirebaseMessagingService): the
 * extras "title" and "body" in the core's info dialog, over a translucent window; closing the
 * dialog finishes the activity.
 */
class DisplayNotificationAlertActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras show as empty text instead of failing. The listener finishes the
        // activity, so the translucent window does not stay behind once the dialog is closed
        // through it.
        AlertDialogService().showInfoAlertDialog(
            this,
            intent.getStringExtra("title") ?: "",
            intent.getStringExtra("body") ?: "",
            R.string.positive_button_dialog,
            ContextCompat.getColor(this, R.color.colorPrimary)
        ) { _, _ -> finish() }
    }
}
