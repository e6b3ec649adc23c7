/*
 * Receives HMS Push Kit callbacks and routes them: a new token is queued on MoEDispatcher as a
 * TokenProcessingTask, and each push goes either to the core push handler or to the app's event
 * listeners.
 */
package com.moengage.hms.pushkit

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.moengage.core.internal.MoEDispatcher
import com.moengage.core.internal.push.PushHandler
import com.moengage.hms.pushkit.internal.TokenHandler
import com.moengage.hms.pushkit.internal.TokenProcessingTask

/**
 * The service that HMS Push Kit calls with a new push token or a push for the app.
 */
class PushKitMessageService : HmsMessageService() {

    override fun onNewToken(token: String) {
        MoEDispatcher.getInstance(applicationContext)
            .addTaskToQueue(TokenProcessingTask(applicationContext, token, "PushKitMessageService"))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.dataOfMap
        // Routing looks only at the push's data map: a push that isFromPlatform accepts never
        // reaches listeners, and every other push is passed on as the whole RemoteMessage.
        if (PushHandler.isFromPlatform(data)) {
            PushHandler.handlePushPayload(applicationContext, data)
        } else {
            TokenHandler.notifyListeners { it.onNonMoEngageMessageReceived(message) }
        }
    }
}
