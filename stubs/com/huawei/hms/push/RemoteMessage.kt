// Stand-in for HMS Push Kit's RemoteMessage (HMS is not served here): a push that HMS delivers.
package com.huawei.hms.push

class RemoteMessage(val dataOfMap: Map<String, String>)
