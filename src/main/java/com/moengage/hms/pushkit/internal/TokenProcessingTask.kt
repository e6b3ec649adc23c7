/*
 * Runs TokenHandler.processPushToken as a non-synchronous SDKTask tagged PUSHKIT_TOKEN_PROCESSOR,
 * holding the token and its registering source until the executor calls execute().
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.moengage.core.internal.executor.SDKTask
import com.moengage.core.internal.executor.TaskResult
import com.moengage.core.internal.logger.Logger

internal class TokenProcessingTask(context: Context, private val token: String, private val registeredBy: String) :
    SDKTask(context) {
    private val tag = "PushKit_3.0.0_TokenProcessingTask"

    override fun isSynchronous(): Boolean {
        return false
    }

    override fun execute(): TaskResult {
        try {
            Logger.v("$tag execute() : Processing Push Token")
            TokenHandler.processPushToken(token, registeredBy, context)
            Logger.v("$tag execute() : Task Completed")
        } catch (t: Exception) {
            // Exceptions are logged and swallowed, so execute() returns the inherited taskResult
            // whether or not processing succeeded.
            Logger.e("$tag execute() : ", t)
        }
        return taskResult
    }

    override fun getTaskTag(): String {
        return "PUSHKIT_TOKEN_PROCESSOR"
    }
}
