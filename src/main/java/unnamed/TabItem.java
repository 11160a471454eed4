package unnamed;

import android.os.Bundle;

import com.nn.core.BaseTabView;

/**
 * One bottom tab: what its view shows and the fragment it opens. The view is an instance of
 * {@link #getViewClass()}, made by com.nn.TabLayout.
 */
public abstract class TabItem {
    public int iconRes;
    public int titleRes;
    public int labelColorRes;
    public int menuId;
    public Class<?> fragmentClass;
    public Bundle args;

    public abstract Class<? extends BaseTabView> getViewClass();

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }
}
