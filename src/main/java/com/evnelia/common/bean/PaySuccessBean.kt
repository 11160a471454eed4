package com.evnelia.common.bean

import androidx.annotation.Keep

/**
 * @Description 支付成功的订单实体类
 */
@Keep
data class PaySuccessBean(
    val orderNo: String?,                    //订单号
    val prepayResponse: String?,
    val vipType: String?,                    //会员类型
    val payType: Int?,                        //支付方式
    val price: Double?,                      //价格
    val appPayParam: AppPayParam?           //支付参数
)
