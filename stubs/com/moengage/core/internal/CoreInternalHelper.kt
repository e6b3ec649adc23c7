// Stand-in for the core SDK's CoreInternalHelper: its storage, kept in the app's SharedPreferences.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.PushTokens
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus

object CoreInternalHelper {

    private fun preferences(context: Context) =
        context.getSharedPreferences("moe_core", Context.MODE_PRIVATE)

    fun getSdkStatus(context: Context, sdkInstance: SdkInstance) =
        SdkStatus(preferences(context).getBoolean("sdk_enabled", true))

    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        preferences(context).getBoolean("storage_and_api_enabled", true)

    fun storePushToken(context: Context, sdkInstance: SdkInstance, key: String, token: String) =
        preferences(context).edit().putString(key, token).apply()

    fun getPushTokens(context: Context, sdkInstance: SdkInstance) =
        PushTokens(preferences(context).getString("mi_push_token", null) ?: "")

    fun storePushService(context: Context, sdkInstance: SdkInstance, serviceName: String) =
        preferences(context).edit().putString("push_service", serviceName).apply()
}
