/*
 * Login supplier options, which LoginBean stores as name strings, defaulting to WECHAT.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
enum class SupplierType {
    WECHAT,
    PHONE;
}
