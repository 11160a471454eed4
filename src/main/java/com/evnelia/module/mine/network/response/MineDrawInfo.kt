/*
 * Holds one drawing record as a serializable value; every field has a default, so a record can be
 * built from any subset of fields. The three companion constants give the values that the mutable
 * type field may hold.
 */
package com.evnelia.module.mine.network.response

import java.io.Serializable

data class MineDrawInfo(
    val id: String = "",
    val worksNo: String = "",
    val userId: String = "",
    val userName: String = "",
    val content: String = "",
    val imgUrl: String = "",
    val thumbUrl: String = "",
    val artStyle: String = "",
    val artist: String = "",
    val proportion: String = "",
    val w: Int = 0,
    val h: Int = 0,
    val topImgUrl: String = "",
    val createTime: String = "",
    val states: String = "",

    var avatar: String = "",
    var nickName: String = "",
    var type: Int = NORMAL_TYPE

) : Serializable {

    /**
     * NORMAL_TYPE has no getter, so outside code gets it only as the default of type.
     */
    companion object {

        private const val NORMAL_TYPE = 0
        private const val HEADER_TYPE = 1
        /**
         * Callers reach this value only through getNormalEmptyType, and the header value only
         * through getHeaderType.
         */
        private const val NORMAL_EMPTY_TYPE = 2
        fun getNormalEmptyType(): Int {
            return NORMAL_EMPTY_TYPE
        }
        fun getHeaderType(): Int {
            return HEADER_TYPE
        }
    }
}
