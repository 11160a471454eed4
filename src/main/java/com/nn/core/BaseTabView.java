/*
 * Defines the base every tab view must extend: a LinearLayout that subclasses fill from a TabItem
 * through applyItem. Each setSelected call is forwarded to onSelectedChanged after the framework
 * has stored the new selected state.
 */
package com.nn.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TabItem;

/**
 * 所有的Tab必须继承此类
 */
public abstract class BaseTabView extends LinearLayout {
    public BaseTabView(@NonNull Context context) {
        super(context);
    }

    public BaseTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载Item
     */
    public abstract void applyItem(TabItem tabItem);

    /**
     * 选中变化回调
     */
    public abstract void onSelectedChanged(boolean selected);


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Runs after super, so the subclass already sees isSelected() updated.
        onSelectedChanged(selected);
    }
}
