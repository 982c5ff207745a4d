/*
 * Adapts a SwipeLockableTabPager and its TabListAdapter to the TabContainer interface. Each tab
 * edit mutates the adapter's list directly, then refreshes the pager. Swiping is controlled
 * through the pager's public flag. A ControllerHolder can be attached as a DataSetObserver on the
 * pager's adapter. Only one observer reference is kept; unregisterObserver removes the most
 * recently registered one.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * TabContainer backed by a swipe-lockable pager and a list adapter. Every change to the tab list
 * is followed by adapter.notifyDataSetChanged() so the pager sees it.
 */
public final class LegacyTabContainer implements TabContainer {
    /**
     * Null until registerObserver runs, and null again after unregisterObserver.
     */
    private DataSetObserver dataObserver;

    private final SwipeLockableTabPager tabView;
    private final TabListAdapter adapter;

    public LegacyTabContainer(Context context) {
        this.tabView = new SwipeLockableTabPager(context);
        this.adapter = new TabListAdapter();
        // Sets the adapter once; the register and unregister methods later reach it again through
        // getAdapter().
        tabView.setAdapter(adapter);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public View getView() {
        return tabView;
    }

    @Override
    public ImmutableList getTabs() {
        // Returns a snapshot, so later edits to the tab list do not show in it.
        // ImmutableList.copyOf throws NullPointerException if any entry is null.
        return ImmutableList.copyOf(adapter.tabs);
    }

    @Override
    public void addTab(int index, TabEntry tab) {
        // Accepts an index from 0 to getCount(); an index equal to the count appends. Any other
        // index throws IndexOutOfBoundsException.
        adapter.tabs.add(index, tab);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearTabs() {
        adapter.tabs.clear();
        adapter.notifyDataSetChanged();
        // Drops views still animating out, so removed pages leave the screen at once.
        tabView.clearDisappearingChildren();
    }

    @Override
    public void removeTab(TabEntry tab) {
        // Matching uses TabEntry.equals, which compares all four fields. An equal but distinct
        // entry is removed too, and only its first occurrence is removed.
        if (adapter.tabs.indexOf(tab) != -1) {
            adapter.tabs.remove(tab);
            adapter.notifyDataSetChanged();
        }

        // Runs even when the tab was not found.
        tabView.clearDisappearingChildren();
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Read by the pager's touch handlers on every event; it takes effect from the next touch.
        tabView.swipeEnabled = enabled;
    }

    @Override
    public void attachTabLayout(TabLayout tabLayout) {
        // With autoRefresh set to false, the TabLayout does not rebuild itself when the adapter
        // reports changes.
        tabLayout.setupWithViewPager(tabView, false);
    }

    @Override
    public void setTabs(List tabs) {
        adapter.tabs.clear();
        adapter.tabs.addAll(tabs);
        adapter.notifyDataSetChanged();
        tabView.clearDisappearingChildren();
    }

    @Override
    public void unregisterObserver() {
        DataSetObserver dataSetObserver = dataObserver;
        if (dataSetObserver != null) {
            PagerAdapter pagerAdapter = tabView.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(dataSetObserver);
            }

            dataObserver = null;
        }
    }

    @Override
    public void setCurrentItem(int index) {
        // false jumps straight to the page without a smooth scroll.
        tabView.setCurrentItem(index, false);
    }

    @Override
    public void registerObserver(ControllerHolder callback) {
        // Each onChanged from the adapter reaches callback.onDataChanged through TabDataObserver.
        this.dataObserver = new TabDataObserver(callback);
        PagerAdapter pagerAdapter = tabView.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(dataObserver);
        }
    }
}
