// Stand-in for the core SDK's push handling: no notification is rendered, a platform push is logged.
package com.moengage.core.internal.push

import android.content.Context
import com.moengage.core.internal.logger.Logger

object PushHandler {
    const val PLATFORM_MARKER = "moe_platform_push"

    fun isFromPlatform(data: Map<String, String>): Boolean = data.containsKey(PLATFORM_MARKER)

    fun handlePushPayload(context: Context, data: Map<String, String>) {
        Logger.v("PushHandler handlePushPayload() : platform push: $data")
    }
}
