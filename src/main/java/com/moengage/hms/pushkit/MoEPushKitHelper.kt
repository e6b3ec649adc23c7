package com.moengage.hms.pushkit

import com.moengage.hms.pushkit.listener.PushKitEventListener
import java.util.concurrent.CopyOnWriteArraySet

class MoEPushKitHelper private constructor() {

    /** Listeners notified, on the main thread, of push tokens and non MoEngage pushes. */
    val eventListener: MutableSet<PushKitEventListener> = CopyOnWriteArraySet()

    companion object {
        // Created once with the class, so every caller shares one listener set.
        private val instance = MoEPushKitHelper()

        @JvmStatic
        fun getInstance(): MoEPushKitHelper = instance
    }
}
