/*
 * Implements TabContainer on a ViewPager2 backed by a TabPageAdapter. User swiping is off until
 * setSwipeEnabled(true). Tab edits mutate the adapter's list, then call notifyDataSetChanged. A
 * TabLayoutMediator links a TabLayout to the pager, and one PagerDataObserver at a time relays
 * adapter changes to a ControllerHolder.
 */
package unnamed;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.common.collect.ImmutableList;

public final class ViewPager2TabContainer implements TabContainer {
    public final TabPageAdapter adapter;

    /**
     * Null until registerObserver runs, and null again after unregisterObserver.
     */
    private RecyclerView.AdapterDataObserver pageCallback;

    /**
     * Kept so a later attachTabLayout can detach it before creating a replacement.
     */
    private TabLayoutMediator mediator;

    private final ViewPager2 viewPager;

    public ViewPager2TabContainer(Context context) {
        this.viewPager = new ViewPager2(context);
        // Starts with swiping off, whereas the legacy pager starts with it on.
        viewPager.setUserInputEnabled(false);
        this.adapter = new TabPageAdapter();
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getCount() {
        return adapter.getItemCount();
    }

    @Override
    public View getView() {
        return viewPager;
    }

    @Override
    public ImmutableList getTabs() {
        return ImmutableList.copyOf(adapter.tabs);
    }

    @Override
    public void addTab(int index, TabEntry tab) {
        adapter.tabs.add(index, tab);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearTabs() {
        adapter.tabs.clear();
        adapter.notifyDataSetChanged();
        viewPager.clearDisappearingChildren();
    }

    @Override
    public void removeTab(TabEntry tab) {
        // Matches by TabEntry.equals and removes only the first equal entry.
        if (adapter.tabs.indexOf(tab) != -1) {
            adapter.tabs.remove(tab);
            adapter.notifyDataSetChanged();
        }

        viewPager.clearDisappearingChildren();
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Toggles user swiping only; setCurrentItem still changes pages.
        viewPager.setUserInputEnabled(enabled);
    }

    @Override
    public void attachTabLayout(TabLayout tabLayout) {
        // Detach the previous mediator before attaching a new one.
        if (mediator != null && mediator.isAttached()) {
            // Detaching stops the old mediator from syncing tabs with this pager.
            mediator.detach();
        }

        // attach() needs the ViewPager2 to already have an adapter, which the constructor sets.
        mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurationCallback(this, null));
        mediator.attach();
    }

    @Override
    public void setTabs(List list) {
        adapter.tabs.clear();
        adapter.tabs.addAll(list);
        adapter.notifyDataSetChanged();
        viewPager.clearDisappearingChildren();
    }

    @Override
    public void unregisterObserver() {
        RecyclerView.AdapterDataObserver pageCallback = this.pageCallback;
        if (pageCallback != null) {
            adapter.unregisterAdapterDataObserver(pageCallback);
            this.pageCallback = null;
        }
    }

    @Override
    public void setCurrentItem(int index) {
        // false switches pages without a smooth scroll.
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public void registerObserver(ControllerHolder callback) {
        // Replaces any earlier reference, so unregisterObserver removes only this latest observer.
        this.pageCallback = new PagerDataObserver(callback);
        adapter.registerAdapterDataObserver(pageCallback);
    }
}
