/*
 * A Fragment base class that reports each hidden-state change, user-visible hint, resume and pause
 * to the applog Tracker before passing it to the Fragment superclass. It also holds one
 * IZxActionListener, which a host installs through setMidasLockActionListener. Subclasses keep
 * this reporting as long as their overrides call super.
 */
package com.selnolix.componentbase.base;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;

public class BaseMdBzFragment extends Fragment {

    /**
     * Stays null until setMidasLockActionListener is called.
     */
    public IZxActionListener iZxActionListener;

    public interface IZxActionListener {
        void onImpl();

        void onClick();

        void onExist();
    }

    public BaseMdBzFragment() {
        super();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // In every override here the Tracker call comes before super, so it records the change
        // before Fragment handles it.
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

    public void setMidasLockActionListener(IZxActionListener iZxActionListener) {
        this.iZxActionListener = iZxActionListener;
    }
}
