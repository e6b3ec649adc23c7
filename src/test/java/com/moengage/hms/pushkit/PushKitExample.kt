package com.moengage.hms.pushkit

import com.huawei.hms.push.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Plays HMS's part: hands the service a token and a push, and prints what a listener gets. */
@RunWith(RobolectricTestRunner::class)
class PushKitExample {

    @Test
    fun run() {
        val listener = RecordingListener()
        // The set is shared by the whole process and nothing here clears it, so this listener
        // stays registered afterwards.
        MoEPushKitHelper.getInstance().eventListener += listener
        val service = Robolectric.buildService(PushKitMessageService::class.java).create().get()
        service.onNewToken("example-token")
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Hello", "body" to "From another sender")))
        // The token comes through the dispatcher's queue, so idle until the listener has it.
        idleMainLooperUntil { listener.tokens.isNotEmpty() }
        println("Token: ${listener.tokens.single()}\nPush: ${listener.pushes.single().dataOfMap}")
    }
}
