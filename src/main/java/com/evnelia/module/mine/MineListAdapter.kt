/*
 * Maps each MineDrawInfo row to one of three holders, which are built through MineFragment's inner
 * classes and chosen by the row's type field. The type value is used directly as the RecyclerView
 * view type. Rows with the header type get a header holder, rows with the empty type get a
 * placeholder holder, and any other type gets a drawing cell.
 */
package com.evnelia.module.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnelia.module.mine.databinding.MineItemEmptyDrawBinding
import com.evnelia.module.mine.databinding.MineItemMineDrawBinding
import com.evnelia.module.mine.databinding.MineItemMineHeaderBinding
import com.evnelia.module.mine.network.response.MineDrawInfo
import com.qw.recyclerview.core.BaseViewHolder
import unnamed.LoadMoreAdapter

class MineListAdapter : LoadMoreAdapter<MineDrawInfo> {
    /**
     * The holders are inner classes of MineFragment, so they are created through this instance,
     * which also lets them read its list.
     */
    private val fragment: MineFragment
    constructor(fragment: MineFragment, recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout) : super(
        recyclerView,
        swipeRefreshLayout
    ) {
        this.fragment = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == MineDrawInfo.getHeaderType()) {
            return fragment.MineHeaderViewHolder(MineItemMineHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        if (viewType == MineDrawInfo.getNormalEmptyType()) {
            return fragment.MineEmptyViewHolder(MineItemEmptyDrawBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return fragment.MineDrawViewHolder(
            MineItemMineDrawBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }
    override fun getItemViewType(position: Int): Int {
        // Reads the row straight from data, so the position must fall inside the data list.
        return data[position].type
    }
}
