/*
 * Sends one custom "by_vip" trace event for a membership purchase, attaching the order details
 * plus ElapsedTimer's time and tag.
 */
package unnamed

object VipPurchaseTracker {
    fun trackPurchase(
        orderAmount: String?,
        commodityName: String?,
        payWay: String?,
        orderNum: String?
    ) {
        // ElapsedTimer is read when this call runs, so the residence time and source tag are those
        // current at the moment of purchase.
        TraceEvent.Builder("by_vip")
            .withEventType("解锁购买会员")
            .withPageId("")
            .withEventName("custom")
            .putLong("page_residence_time", ElapsedTimer.getElapsedMillis())
            .putString("order_amount", orderAmount)
            .putString("commodity_name", commodityName)
            .putString("pay_way", payWay)
            .putString("from_source", ElapsedTimer.tag)
            .putString("order_number", orderNum)
            .send()
    }
}
