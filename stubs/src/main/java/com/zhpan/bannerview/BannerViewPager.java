// Stand-in for BannerViewPager (com.zhpan.bannerview, a JitPack-only library, not on the build): a
// ViewPager2 over a BaseBannerAdapter. Page callbacks report real positions. When looping with more
// than one page it turns to the next page every 3 s while attached (and, given a lifecycle, while
// that lifecycle is resumed). This stand-in draws no indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private Lifecycle lifecycle;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // This timer keeps turning pages while a finger is on the banner, whereas
            // BannerViewPager stops its auto-play on touch down and restarts it on release.
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            scheduleNextPage();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrolled(realPosition(position), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** No indicator is drawn by this stand-in, so there is nothing to show or hide. */
    public void setIndicatorVisibility(int visibility) {
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                scheduleNextPage();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                removeCallbacks(nextPage);
            }
        });
    }

    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<T> data) {
        adapter.canLoop = canLoop;
        pager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(data);
        pager.setCurrentItem(adapter.getStartPosition(), false);
        scheduleNextPage();
    }

    /** Turns to the page of data item {@code item}. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = pager.getCurrentItem();
        int target = adapter != null && adapter.isLooping()
                ? current - adapter.getRealPosition(current) + item : item;
        pager.setCurrentItem(target, smoothScroll);
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    private void scheduleNextPage() {
        removeCallbacks(nextPage);
        boolean resumed = lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (adapter != null && adapter.isLooping() && isAttachedToWindow() && resumed) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
