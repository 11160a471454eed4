package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Implementations supply the last visible position and the layout manager of one RecyclerView.
 */
interface RecyclerPositionProvider {

    /**
     * Get the last visible item position of RecyclerView.
     * @return Last visible item position
     */
    val lastVisibleItemPosition: Int

    /**
     * Get the layout manager of RecyclerView.
     * @return LayoutManager of RecyclerView
     */
    val layoutManager: RecyclerView.LayoutManager
}
