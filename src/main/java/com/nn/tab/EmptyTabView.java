/*
 * Provides a placeholder tab: its Factory item names EmptyTabView as the view class, and when an
 * item is applied the view disables itself and ignores selection changes.
 */
package com.nn.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.core.BaseTabView;

import unnamed.TabItem;

/**
 * 默认Item
 */
public class EmptyTabView extends BaseTabView {

    public EmptyTabView(@NonNull Context context) {
        super(context);
    }

    public EmptyTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void applyItem(TabItem tabItem) {
        // The item's fields are never read; applying any item only turns the view off.
        setEnabled(false);
    }

    @Override
    public void onSelectedChanged(boolean selected) {

    }


    /**
     * A TabItem whose only job is to point at EmptyTabView; create() returns a new instance on
     * each call.
     */
    public static class Factory extends TabItem {

        public static Factory create() {
            return new Factory();
        }

        @Override
        public Class<? extends BaseTabView> getViewClass() {
            return EmptyTabView.class;
        }
    }
}
