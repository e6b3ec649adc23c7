package com.moengage.hms.pushkit.internal.repository

/**
 * Repository class responsible for fetching and storing data in SDK local storage.
 */
internal interface LocalRepository {

    /** SDK enabled status */
    val isSdkEnabled: Boolean

    /** Whether storage and API calls are enabled */
    val isStorageAndAPICallEnabled: Boolean

    /**
     * Responsible for store HMS push token in local storage.
     *
     * @param token HMS push token.
     */
    fun storePushToken(token: String)

    /**
     * Return HMS push token.
     */
    fun getPushToken(): String

    /**
     * Store Push service in local storage.
     *
     * @param serviceName : Name of push service used.
     */
    fun storePushService(serviceName: String)
}
