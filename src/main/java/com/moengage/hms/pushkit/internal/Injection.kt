/*
 * Lazily builds one shared PushKitRepository, backed by a LocalRepositoryImpl over the given
 * context and an SdkInstance made from the global SdkConfig, and returns that same instance on
 * every later call.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.moengage.core.SdkConfig
import com.moengage.core.internal.model.SdkInstance
import com.moengage.hms.pushkit.internal.repository.LocalRepositoryImpl
import com.moengage.hms.pushkit.internal.repository.PushKitRepository

internal object Injection {

    private var repository: PushKitRepository? = null

    fun getRepository(context: Context): PushKitRepository {
        if (repository == null) {
            synchronized(Injection::class.java) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // build a repository; only the first caller's context is used.
                if (repository == null) {
                    repository = PushKitRepository(LocalRepositoryImpl(context, SdkInstance(SdkConfig.getConfig())))
                }
            }
        }
        return repository as PushKitRepository
    }
}
