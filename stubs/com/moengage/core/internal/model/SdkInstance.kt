// Stand-in for the core SDK's SdkInstance: the config that the SDK runs with.
package com.moengage.core.internal.model

import com.moengage.core.SdkConfig

class SdkInstance(val sdkConfig: SdkConfig)

class SdkStatus(val isEnabled: Boolean)

class PushTokens(val oemToken: String)
