/*
 * Measures wall-clock milliseconds since start() in one shared object; without a start() call the
 * count runs from epoch zero.
 */
package unnamed

/**
 * 测量时间间隔
 */
object ElapsedTimer {
    var startTime: Long = 0
    var tag: String? = ""

    /**
     * 记录开始时间
     */
    fun start() {
        startTime = System.currentTimeMillis()
    }

    /**
     * 获取从计时开始到该方法调用时，逝去的时间。
     *
     * @return time
     */
    fun getElapsedMillis(): Long {
        return System.currentTimeMillis() - startTime
    }

}
