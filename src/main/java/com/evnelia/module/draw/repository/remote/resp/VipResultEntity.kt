/*
 * Immutable record holding an id, works number, image URL and states string, all non-null strings.
 */
package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
@Keep
data class VipResultEntity(
    val id: String,
    val worksNo: String,
    val imgUrl: String,
    val states: String,
)
