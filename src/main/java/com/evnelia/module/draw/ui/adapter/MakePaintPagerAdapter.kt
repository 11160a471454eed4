/*
 * Builds each ViewPager2 page: page 0 is VipMakeFragment from data and from, page 1 is
 * FreeMakeFragment, and any later page is a QuadraticFragment. The page count is the size of tabs,
 * whose strings are not read here.
 */
package com.evnelia.module.draw.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.ui.fragment.FreeMakeFragment
import com.evnelia.module.draw.ui.fragment.QuadraticFragment
import com.evnelia.module.draw.ui.fragment.VipMakeFragment

class MakePaintPagerAdapter(
    activity: FragmentActivity,
    private val tabs: List<String>,
    val data: DrawDetail?,
    val from: String
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VipMakeFragment.newInstance(data, from)
            1 -> FreeMakeFragment()
            else -> {
                QuadraticFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
