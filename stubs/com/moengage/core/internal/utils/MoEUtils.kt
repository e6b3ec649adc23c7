// Stand-in for the core SDK's MoEUtils.
package com.moengage.core.internal.utils

object MoEUtils {
    fun isEmptyString(string: String?): Boolean = string.isNullOrBlank()
}
