/*
 * Carries one non-null phone string; @Keep stops shrinking from renaming it.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class GetVerifyCode(val phone: String)
