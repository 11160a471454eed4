/*
 * Activity that inflates DrawCreateMainActivityBinding and shows its root as the content view. Its
 * view and data setup hooks are empty.
 */
package com.evnelia.module.draw

import android.os.Bundle
import com.evnelia.module.draw.databinding.DrawCreateMainActivityBinding
import com.library.framework.ui.BaseActivity

class DrawCreateMainActivity: BaseActivity() {

    /**
     * Assigned only in setContentView, so reading it before that throws.
     */
    private lateinit var binding: DrawCreateMainActivityBinding

    override fun setContentView() {
        binding = DrawCreateMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
