/*
 * ViewPager adapter over a mutable list of TabEntry items. Each page's key object is the entry's
 * content view itself, so instantiation, lookup and removal all work on that view.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class TabListAdapter extends PagerAdapter {

    /**
     * Mutated directly by LegacyTabContainer; changes take effect only after notifyDataSetChanged.
     */
    public final List tabs = new ArrayList();

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the key, so identity is enough here.
        return view == obj;
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Finds the page's view by identity after a data change, so a surviving page keeps or
        // moves to its new slot. A view moved from slot 2 to slot 0 returns 0; a missing one
        // returns -2, POSITION_NONE, and the pager destroys it.
        int index = 0;
        while (index < this.tabs.size()) {
            if (((TabEntry) this.tabs.get(index)).content == obj) {
                return index;
            }

            index++;
        }

        // The page is no longer present.
        return -2;
    }

    @Override
    public final CharSequence getPageTitle(int pos) {
        // Out-of-range positions return null. The title is the kind field of the tab's
        // actionNonce, which must be a CacheRequest3.
        return pos >= 0 && pos < this.tabs.size()
                ? ((CacheRequest3) ((TabEntry) this.tabs.get(pos)).tab.actionNonce).kind
                : null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pos) {
        // The content view must have no parent here, since addView throws IllegalStateException
        // for a child that already has one.
        View v = ((TabEntry) this.tabs.get(pos)).content;
        container.addView(v);
        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int pos, Object obj) {
        container.removeView((View) obj);
    }
}
