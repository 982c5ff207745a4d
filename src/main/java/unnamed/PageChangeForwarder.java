/*
 * Page-change listener with two roles chosen by caseId. For any nonzero caseId the target is an
 * RtlAwareViewPager, and every event is relayed to its own pageChangeListeners with positions
 * passed through toLogicalPosition. For caseId 0 the target is a ConcreteFragment and only page
 * selection is handled: the chosen page is loaded if needed, then ab(0) is called on its
 * recyclerView.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import com.google.android.libraries.youtube.common.ui.RtlAwareViewPager;

import java.util.List;

public final class PageChangeForwarder implements ViewPager.OnPageChangeListener {
    private final int caseId;
    final Object target;

    public PageChangeForwarder(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        if (this.caseId != 0) {
            // Scroll state carries no position, so it is relayed unchanged.
            for (ViewPager.OnPageChangeListener listener : (List<ViewPager.OnPageChangeListener>) ((RtlAwareViewPager) this.target).pageChangeListeners) {
                listener.onPageScrollStateChanged(i);
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        if (this.caseId != 0) {
            RtlAwareViewPager rtlAwareViewPager = (RtlAwareViewPager) this.target;
            for (ViewPager.OnPageChangeListener listener : (List<ViewPager.OnPageChangeListener>) rtlAwareViewPager.pageChangeListeners) {
                // Only the page index is converted; the offset fraction and pixel offset pass
                // through as they are.
                listener.onPageScrolled(rtlAwareViewPager.toLogicalPosition(i), f, i2);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        if (this.caseId != 0) {
            RtlAwareViewPager rtlAwareViewPager = (RtlAwareViewPager) this.target;
            for (ViewPager.OnPageChangeListener listener : (List<ViewPager.OnPageChangeListener>) rtlAwareViewPager.pageChangeListeners) {
                listener.onPageSelected(rtlAwareViewPager.toLogicalPosition(i));
            }
        } else {
            ConcreteFragment concreteFragment = (ConcreteFragment) this.target;
            // An empty item list means there are no pages to prepare, so the selection is ignored.
            if (concreteFragment.itemList.getCount() == 0) {
                return;
            }
            PagerFragmentAdapter pagerFragmentAdapter = concreteFragment.pagerAdapter;
            pagerFragmentAdapter.getClass();
            StickerCatalogFragment stickerCatalogFragment = (StickerCatalogFragment) pagerFragmentAdapter.getFragmentAt(i);
            // A page whose data is not loaded puts the fragment into its loading state and
            // requests page i; loaded pages skip both.
            if (!stickerCatalogFragment.dataLoaded) {
                concreteFragment.setPageLoading(true);
                concreteFragment.loadPage(i);
            }
            stickerCatalogFragment.recyclerView.ab(0);
        }
    }
}
