/*
 * An abstract Fragment base that reports hidden-state changes, user-visible hints, resume and
 * pause to the applog Tracker before passing them to the Fragment superclass. Subclasses must
 * implement updateContentByPush to load content for an ad id delivered by a push. A host can
 * attach an OnDrawFeedListener through setDrawFeedListener.
 */
package com.selnolix.componentbase.base;

import androidx.fragment.app.Fragment;

import com.selnolix.componentbase.impl.OnDrawFeedListener;
import com.bytedance.applog.tracker.Tracker;

public abstract class BaseDrawFeedFragment extends Fragment {

    /**
     * Stays null until setDrawFeedListener is called.
     */
    public OnDrawFeedListener onDrawFeedListener;

    /**
     * 执行推送数据加载
     */
    public abstract void updateContentByPush(String adId);

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    public void setDrawFeedListener(OnDrawFeedListener onDrawFeedListener) {
        this.onDrawFeedListener = onDrawFeedListener;
    }
}
