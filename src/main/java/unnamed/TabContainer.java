/*
 * Common interface for a tab pager holding TabEntry pages. It covers list edits, page selection,
 * swipe control, TabLayout linking and a single data-change observer. Both the ViewPager-based and
 * ViewPager2-based containers here implement it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import com.google.common.collect.ImmutableList;

public interface TabContainer {

    int getCount();

    View getView();

    ImmutableList getTabs();

    void addTab(int index, TabEntry tab);

    void clearTabs();

    void removeTab(TabEntry tab);

    void setSwipeEnabled(boolean enabled);

    void attachTabLayout(TabLayout tabLayout);

    void setTabs(List tabs);

    /**
     * Pairs with registerObserver; implementations track one observer at a time.
     */
    void unregisterObserver();

    void setCurrentItem(int index);

    void registerObserver(ControllerHolder callback);
}
