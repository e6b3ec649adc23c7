// Stand-in for the core SDK's MoEDispatcher: no server is called, registering the token only logs it.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.SdkConfig
import com.moengage.core.internal.executor.SDKTask
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.Executors

class MoEDispatcher private constructor() {

    val deviceAddManager = DeviceAddManager()

    private val executor = Executors.newSingleThreadExecutor()

    fun addTaskToQueue(task: SDKTask) {
        executor.execute { task.execute() }
    }

    companion object {
        private val instance = MoEDispatcher()

        fun getInstance(context: Context): MoEDispatcher = instance
    }
}

class DeviceAddManager {

    fun registerOemPushToken(context: Context) {
        val token = CoreInternalHelper.getPushTokens(context, SdkInstance(SdkConfig.getConfig())).oemToken
        Logger.v("DeviceAddManager registerOemPushToken() : registering token: $token")
    }
}
