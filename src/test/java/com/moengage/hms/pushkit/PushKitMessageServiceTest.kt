/*
 * Drives PushKitMessageService under Robolectric and checks what reaches a RecordingListener: a
 * new token must be both announced and kept in the repository, and of a platform push and an
 * ordinary one, only the ordinary one may reach listeners.
 */
package com.moengage.hms.pushkit

import android.os.Looper
import com.huawei.hms.push.RemoteMessage
import com.moengage.core.internal.push.PushHandler
import com.moengage.hms.pushkit.internal.Injection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushKitMessageServiceTest {
    private val listeners = MoEPushKitHelper.getInstance().eventListener
    private val recorder = RecordingListener().also { listeners += it }
    private val service = Robolectric.buildService(PushKitMessageService::class.java).create().get()

    @After
    fun removeListeners() = listeners.clear()

    @Test
    fun newTokenIsStoredAndAnnounced() {
        service.onNewToken("service-token")
        idleMainLooperUntil { recorder.tokens.isNotEmpty() }
        assertEquals(listOf("service-token"), recorder.tokens)
        assertEquals("service-token", Injection.getRepository(service).getPushToken())
    }

    @Test
    fun onlyPushesNotFromThePlatformReachListeners() {
        val push = RemoteMessage(mapOf("title" to "Hello"))
        service.onMessageReceived(RemoteMessage(mapOf(PushHandler.PLATFORM_MARKER to "1")))
        service.onMessageReceived(push)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(push), recorder.pushes)
    }
}
