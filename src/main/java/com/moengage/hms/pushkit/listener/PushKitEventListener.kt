package com.moengage.hms.pushkit.listener

import androidx.annotation.MainThread
import com.huawei.hms.push.RemoteMessage
import com.moengage.core.internal.logger.Logger

/**
 * [PushKitEventListener] can be used if the client application wants to get the PushKit events such
 * as Token and Non MoEngage Push Payload.
 * Default implementations only log, so subclasses override just the callbacks they need.
 */
open class PushKitEventListener {
    private val tag = "PushKit_3.0.0_PushKitEventListener"

    /**
     * Provides the [remoteMessage] that was not created by the SDK.
     */
    @MainThread
    open fun onNonMoEngageMessageReceived(remoteMessage: RemoteMessage) {
        Logger.v("$tag onNonMoEngageMessageReceived() : remoteMessage: $remoteMessage")
    }

    /**
     * Provides the push [token].
     */
    @MainThread
    open fun onTokenAvailable(token: String) {
        Logger.v("$tag onTokenAvailable() : token: $token")
    }
}
