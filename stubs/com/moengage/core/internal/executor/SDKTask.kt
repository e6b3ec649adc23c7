// Stand-in for the core SDK's task and its result.
package com.moengage.core.internal.executor

import android.content.Context

abstract class SDKTask(protected val context: Context) {

    protected val taskResult = TaskResult()

    abstract fun isSynchronous(): Boolean

    abstract fun execute(): TaskResult

    abstract fun getTaskTag(): String
}

class TaskResult
