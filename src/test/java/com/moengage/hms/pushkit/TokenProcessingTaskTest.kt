/*
 * Runs TokenProcessingTask directly and checks the stored token and what listeners hear, and holds
 * the RecordingListener and idleMainLooperUntil helpers the other tests share. It expects a
 * repeated token to be announced once, a blank token to change nothing, and a throwing listener
 * not to stop the next.
 */
package com.moengage.hms.pushkit

import android.os.Looper
import com.huawei.hms.push.RemoteMessage
import com.moengage.hms.pushkit.internal.Injection
import com.moengage.hms.pushkit.internal.TokenProcessingTask
import com.moengage.hms.pushkit.listener.PushKitEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RecordingListener : PushKitEventListener() {
    val tokens = mutableListOf<String>()
    val pushes = mutableListOf<RemoteMessage>()

    override fun onTokenAvailable(token: String) { tokens += token }

    override fun onNonMoEngageMessageReceived(remoteMessage: RemoteMessage) { pushes += remoteMessage }
}

/**
 * Polls for up to 500 rounds of idling plus a 10 ms sleep, about five seconds of sleep in all, and
 * returns without error if done never turns true, so the caller's own assertion reports the
 * failure.
 */
fun idleMainLooperUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
class TokenProcessingTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val listeners = MoEPushKitHelper.getInstance().eventListener
    private val recorder = RecordingListener()

    @After
    fun removeListeners() = listeners.clear()

    private fun process(token: String) {
        TokenProcessingTask(context, token, "test").execute()
        // Runs whatever is queued on the main looper, so any listener calls posted there are seen
        // by the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newTokenIsStoredAndAnnouncedOnce() {
        listeners += recorder
        process("token-twice")
        process("token-twice")
        assertEquals("token-twice", Injection.getRepository(context).getPushToken())
        assertEquals(listOf("token-twice"), recorder.tokens)
    }

    @Test
    fun emptyTokenIsIgnored() {
        process("token-before-empty")
        // The recorder is added only after the first token is processed, so it can only hear the
        // blank one.
        listeners += recorder
        process(" ")
        assertEquals("token-before-empty", Injection.getRepository(context).getPushToken())
        assertEquals(emptyList<String>(), recorder.tokens)
    }

    @Test
    fun throwingListenerDoesNotStopTheNext() {
        listeners += object : PushKitEventListener() {
            override fun onTokenAvailable(token: String) = throw RuntimeException()
        }
        listeners += recorder
        process("token-after-throw")
        assertEquals(listOf("token-after-throw"), recorder.tokens)
    }
}
