/*
 * Compares an incoming push token with the stored one and acts only when they differ: it saves the
 * new token, asks the core dispatcher to register the OEM push token, and then tells every
 * registered PushKitEventListener about it on the main thread. Empty tokens are dropped before the
 * repository is touched.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moengage.core.internal.MoEDispatcher
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.hms.pushkit.MoEPushKitHelper
import com.moengage.hms.pushkit.listener.PushKitEventListener

internal object TokenHandler {
    private val tag = "PushKit_3.0.0_TokenHandler"

    fun processPushToken(
        token: String,
        registeredBy: String,
        context: Context
    ) {
        if (MoEUtils.isEmptyString(token)) {
            return
        }

        Logger.v("$tag processPushToken() : Token: $token registered by: $registeredBy")
        val repository = Injection.getRepository(context)

        val savedPushToken = repository.getPushToken()
        // Example: with "a" saved, an incoming "b" triggers the update, while a repeated "a"
        // stores, registers and notifies nothing.
        val isTokenUpdateRequired = token != savedPushToken

        Logger.v(
            "$tag processPushToken() : Token Update Required: $isTokenUpdateRequired \n Current Token: $token \n Saved Token: $savedPushToken"
        )
        if (isTokenUpdateRequired) {
            repository.storePushToken(token)
            MoEDispatcher.getInstance(context).deviceAddManager.registerOemPushToken(context)
            notifyListeners { it.onTokenAvailable(token) }
        }
    }

    fun notifyListeners(callback: (PushKitEventListener) -> Unit) {
        // Posting to the main looper runs the callbacks on the main thread, as the listener's
        // @MainThread methods expect. It also returns before any listener has run.
        Handler(Looper.getMainLooper()).post {
            try {
                for (listener in MoEPushKitHelper.getInstance().eventListener) {
                    // Each listener is guarded on its own so one throwing listener does not stop
                    // the rest from being called.
                    try {
                        callback(listener)
                    } catch (t: Exception) {
                        Logger.e("$tag notifyListeners() : ", t)
                    }
                }
            } catch (t: Exception) {
                // This outer catch handles failures in reaching the listener collection itself,
                // such as getInstance() or the iteration.
                Logger.e("$tag notifyListeners() : ", t)
            }
        }
    }
}
