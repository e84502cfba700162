/*
 * Turns each incoming push message that carries a notification payload into a launch of
 * DisplayNotificationAlertActivity, passing its title and body as the "title" and "body" extras.
 */
package com.altevel.mobile.core

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.altevel.mobile.DisplayNotificationAlertActivity

class SigmaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messages without a notification part start nothing here.
        if (remoteMessage.notification != null) {
            val intent = Intent(this, DisplayNotificationAlertActivity::class.java)
            // Required because the activity is started from a service rather than from an activity
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("title", remoteMessage.notification?.title)
            intent.putExtra("body", remoteMessage.notification?.body)

            startActivity(intent)

        }
    }

}
