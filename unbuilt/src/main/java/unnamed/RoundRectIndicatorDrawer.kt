/*
 * Draws a page indicator on a canvas: onDraw first paints every page as an inactive dot, then
 * overlays a selected marker whose shape depends on slideMode. Geometry and colours come from
 * indicatorOptions, and slideProgress, the fraction moved from the current page toward the next,
 * drives marker position, size and colour. Shapes are shifted 3px right and down to match the
 * padding measureHeight adds.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

/**
 * 指示器绘制者
 *
 * 根据滑动模式绘制圆点指示器，圆角矩形模式下选中点为圆角矩形
 */
class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions) {

    /**
     * Reused for each round-rect draw instead of allocating a rectangle per frame.
     */
    private val rectF = RectF()

    /**
     * 圆角矩形指示器
     */
    private fun drawRoundRect(canvas: Canvas) {
        val radius = indicatorOptions.normalSliderWidth//圆角矩形的高度，同时用作圆角半径
        val progress = indicatorOptions.slideProgress//当前进度
        val position = indicatorOptions.currentPosition//当前位置
        val slideDistance = indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth//加上圆的直径得到滚动距离
        // With normalSliderWidth 8 and sliderGap 4 (slideDistance 12): at progress 0.25 left stays
        // at the centre and right reaches centre + 6 + 4 + 3; at 0.75 left moves to centre + 6 and
        // right is capped at centre + 12 + 7, so the bar stretches first and its tail catches up
        // after halfway.
        val centerCoordinate = IndicatorUtils.getCoordinateX(indicatorOptions, maxWidth, position)//原中心坐标

        //进度超过0.5之后 left 才开始右移
        val left = centerCoordinate + (progress - 0.5f).times(slideDistance).times(2).coerceAtLeast(0f)
        //进度在0.5之前 right 右移，最多移动一个滚动距离
        val right = centerCoordinate + (progress.times(slideDistance).times(2)).coerceAtMost(slideDistance) + radius / 2f + 3f

        //设置圆角矩形的位置
        rectF.set(left - radius / 2f + 3f, 3f, right, radius + 3f)

        // Corner radii equal the bar height, so the ends are rounded as far as the height allows.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
    }


    /**
     * 蠕虫/Worm 的绘制
     */
    private fun drawWorm(canvas: Canvas) {
        val radius = maxWidth
        val position = indicatorOptions.currentPosition
        val progress = indicatorOptions.slideProgress
        val coordinateX = IndicatorUtils.getCoordinateX(indicatorOptions, radius, position)
        val coordinateY = IndicatorUtils.getCoordinateY(radius)

        // At progress 1 the current dot is skipped; with checked width 12 and normal width 8 its
        // radius shrinks from 6 to 5 at progress 0.5.
        if (progress < 1) {//进度小于1时绘制当前点
            paint.color = argbEvaluator?.evaluate(progress, indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor) as Int
            //当前点由选中宽度逐渐缩小到未选中宽度
            drawCircle(canvas, coordinateX, coordinateY,
                indicatorOptions.checkedSliderWidth / 2f - (indicatorOptions.checkedSliderWidth / 2f - indicatorOptions.normalSliderWidth / 2f) * progress)
        }

        // On the last page the growing dot is page 0, drawn at x = maxWidth / 2 with a radius
        // rising from minWidth / 2 to maxWidth / 2.
        if (position == indicatorOptions.pageSize - 1) {//当前为最后一页
            //第一个点由最小宽度逐渐变大

            paint.color = argbEvaluator?.evaluate(progress, indicatorOptions.normalSliderColor, indicatorOptions.checkedSliderColor) as Int
            drawCircle(canvas, radius / 2f, coordinateY, minWidth / 2f + (radius / 2f - minWidth / 2f) * progress)
        } else if (progress > 0) {
            //下一个点逐渐变大

            paint.color = argbEvaluator?.evaluate(progress, indicatorOptions.normalSliderColor, indicatorOptions.checkedSliderColor) as Int
            // The next dot sits one gap plus one normal width to the right; at progress 0 it is
            // not drawn at all.
            drawCircle(canvas, coordinateX + indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth, coordinateY, indicatorOptions.normalSliderWidth / 2f + ((indicatorOptions.checkedSliderWidth / 2f - indicatorOptions.normalSliderWidth / 2f) * progress))
        }
    }

    /**
     * 绘制未选中的点，用作底色
     */
    private fun drawInactive(canvas: Canvas) {
        val radius = indicatorOptions.normalSliderWidth
        val itemCount = indicatorOptions.pageSize

        paint.color = indicatorOptions.normalSliderColor
        // Each page gets a dot of normalSliderWidth diameter, which the selected markers are drawn
        // over.
        for (index in 0 until itemCount) {
            val coordinateX = IndicatorUtils.getCoordinateX(indicatorOptions, maxWidth, index)
            val coordinateY = IndicatorUtils.getCoordinateY(maxWidth)
            drawCircle(canvas, coordinateX, coordinateY, radius / 2f)
        }
    }

    /**
     * 绘制slide中的选中点 中心坐标+滚动距离*进度
     */
    private fun drawSlide(canvas: Canvas) {
        val radius = maxWidth
        val selectedPosition = indicatorOptions.currentPosition
        // The modulo wraps the target from the last page to page 0; with pageSize 5 and position 4
        // the dot moves backwards across the row as progress rises.
        val selectingPosition = (selectedPosition + 1) % indicatorOptions.pageSize
        val selectedCoordinateX = IndicatorUtils.getCoordinateX(indicatorOptions, radius, selectedPosition)
        val selectingCoordinateX = IndicatorUtils.getCoordinateX(indicatorOptions, radius, selectingPosition)
        val coordinateY = IndicatorUtils.getCoordinateY(radius)
        val progress = indicatorOptions.slideProgress
        val movingDistance = selectingCoordinateX - selectedCoordinateX
        val coordinateX = selectedCoordinateX + movingDistance.times(progress)

        drawCircle(canvas, coordinateX, coordinateY, indicatorOptions.checkedSliderWidth / 2f)
    }

    /**
     * 交换点的绘制，
     * 底色已由drawInactive绘制
     */
    private fun drawSwap(canvas: Canvas) {
        val radius = maxWidth
        val position = indicatorOptions.currentPosition
        val progress = indicatorOptions.slideProgress
        val coordinateX = IndicatorUtils.getCoordinateX(indicatorOptions, radius, position)
        val coordinateY = IndicatorUtils.getCoordinateY(radius)

        paint.color = argbEvaluator?.evaluate(progress, indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor) as Int
        drawCircle(canvas, coordinateX, coordinateY, indicatorOptions.normalSliderWidth / 2f)

        // The reversed fraction makes this dot go from normal to checked colour while the current
        // dot does the opposite.
        paint.color = argbEvaluator?.evaluate(1 - progress, indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor) as Int
        val coordinateX2 = if (position == indicatorOptions.pageSize - 1) {
            //最后一页时 另一个点画在第一个点的位置
            IndicatorUtils.getCoordinateX(indicatorOptions, radius, 0)
        } else {
            //否则画在下一个点的位置
            coordinateX + indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth
        }
        drawCircle(canvas, coordinateX2, coordinateY, indicatorOptions.checkedSliderWidth / 2f)
    }

    private fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        canvas.drawCircle(coordinateX + 3f,
            coordinateY + 3f,
            radius,
            paint)
    }


    /**
     * 页数大于1，或只有1页且设置了显示单个指示器时才绘制
     * 先绘制未选中的点作为底色，再绘制选中的点
     */
    override fun onDraw(canvas: Canvas) {
        val adapterPageCount = indicatorOptions.pageSize
        // && binds tighter than ||, so a single page shows only with showIndicatorOneItem set;
        // zero pages draw nothing.
        if (adapterPageCount > 1 || indicatorOptions.showIndicatorOneItem && adapterPageCount == 1) {
            // Inactive dots go first so the selected marker is painted on top.
            drawInactive(canvas)
            drawIndicator(canvas)
        }
    }


    /**
     * 根据滑动模式绘制选中的点
     */
    private fun drawIndicator(canvas: Canvas) {
        paint.color = indicatorOptions.checkedSliderColor
        // Modes 0 and 2 share drawSlide; any value not listed draws no selected marker, leaving
        // only inactive dots.
        when (indicatorOptions.slideMode) {
            0, 2 -> drawSlide(canvas)

            3 -> drawRoundRect(canvas)

            4 -> drawWorm(canvas)

            5 -> drawSwap(canvas)
        }
    }


    /**
     * 高度 = 最大宽度 + 上下边距
     */
    override fun measureHeight() = maxWidth.toInt() + 3 * 2
}
