package com.moengage.hms.pushkit.internal.repository

/**
 * This class is responsible for exposing an API to access data from this module.
 */
internal class PushKitRepository(
    private val localRepository: LocalRepository
) : LocalRepository by localRepository
