package com.library.framework.ui

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity

/**
 * Base screen: onCreate sets the content, then initView, then initData, so initData can use the
 * views initView found.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var menuId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        initView()
        initData(savedInstanceState)
    }

    abstract fun setContentView()

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    /** The options menu resource to show (0: none). */
    fun setMenuId(id: Int) {
        menuId = id
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuId != 0) menuInflater.inflate(menuId, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
