package com.moengage.hms.pushkit.listener

import androidx.annotation.MainThread
import com.huawei.hms.push.RemoteMessage

/**
 * This listener should be used by host application to receive HMS push messages which are not from MoEngage.
 */
public interface NonMoEngagePushListener {

    /**
     * This method is called when a push which is not from MoEngage is received.
     */
    @MainThread
    public fun onPushReceived(remoteMessage: RemoteMessage)
}
