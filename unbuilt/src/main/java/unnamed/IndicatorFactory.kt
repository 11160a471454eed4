package unnamed

object IndicatorFactory {

    /**
     * Creates the indicator drawer for the options' type: type 2 and type 4 get their
     * own drawers, every other type gets a round rect drawer.
     */
    fun createIndicator(indicatorOptions: IndicatorOptions): Indicator {
        // Every call builds a new drawer and caches nothing, so callers should keep the result.
        return when(indicatorOptions.type) {
            2 -> {
                SecondIndicator(indicatorOptions)
            }
            4 -> {
                FourthIndicator(indicatorOptions)
            }
            else -> {
                RoundRectIndicatorDrawer(indicatorOptions)
            }
        }
    }
}
