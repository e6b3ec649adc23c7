/*
 * Implements the module's local storage by passing each call, with the held context and SDK
 * instance, to CoreInternalHelper; nothing is cached here.
 */
package com.moengage.hms.pushkit.internal.repository

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/**
 * Implementation class for [LocalRepository].
 */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    /**
     * Computed on every access, so a status change in core shows up without recreating this
     * object.
     */
    override val isSdkEnabled: Boolean
        get() = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    override val isStorageAndAPICallEnabled: Boolean
        get() = CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)

    override fun storePushToken(token: String) {
        // The token is saved under a fixed key name.
        CoreInternalHelper.storePushToken(
            context,
            sdkInstance,
            "mi_push_token", token
        )
    }

    override fun getPushToken(): String =
        CoreInternalHelper.getPushTokens(context, sdkInstance).oemToken

    override fun storePushService(serviceName: String) {
        CoreInternalHelper.storePushService(context, sdkInstance, serviceName)
    }
}
