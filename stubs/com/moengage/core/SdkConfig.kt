// Stand-in for the core SDK's config: the process's one config.
package com.moengage.core

class SdkConfig private constructor() {
    companion object {
        private val config = SdkConfig()

        fun getConfig(): SdkConfig = config
    }
}
