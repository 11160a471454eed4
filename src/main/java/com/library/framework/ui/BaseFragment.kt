/*
 * Lets a subclass supply its view and its setup steps, while the Fragment lifecycle decides when
 * they run.
 */
package com.library.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Base fragment: getCreateView makes the view, then initView and initData run on it. */
abstract class BaseFragment : Fragment() {

    abstract fun getCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun initView(view: View)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getCreateView(inflater, container, savedInstanceState)

    /**
     * Fragment calls this only when onCreateView returned a non-null view, so a null from
     * getCreateView skips both initView and initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
