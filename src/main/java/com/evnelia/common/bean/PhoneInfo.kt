package com.evnelia.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * @Description 本地登陆的手机号信息
 */

@Entity(tableName = "user_phone_info", primaryKeys = ["phone"])
data class PhoneInfo(
    @ColumnInfo(name = "phone")
    val phoneNumber: String,

    @ColumnInfo(name = "times")
    var errorTimes: Int = 0,

    @ColumnInfo(name = "last_time")
    var lastTime: Long,
)
