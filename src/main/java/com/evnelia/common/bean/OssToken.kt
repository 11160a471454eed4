/*
 * Serializable holder of access keys, token, expiration, endpoint and path, whose properties are
 * all mutable and start null.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class OssToken : Serializable {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var token: String? = null
    var expiration: String? = null
    var endpoint: String? = null
    var path: String? = null
}
