/*
 * Click handler that sets the fragment's pager to a fixed position and calls scrollToTop on the
 * StickerCatalogFragment at that position. A nonzero caseId selects a path that tolerates nulls;
 * caseId 0 selects a path that requires the pager, the adapter and the page fragment to exist.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    private final int caseId;
    public final ConcreteFragment fragment;
    public final int position;

    public PageClickListener(ConcreteFragment concreteFragment, int i, int i2) {
        this.caseId = i2;
        this.fragment = concreteFragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each missing piece ends the click quietly; the pager still moves when only the adapter
        // or the page fragment is missing.
        if (this.caseId != 0) {
            StickerCatalogFragment stickerCatalogFragment = null;
            ViewPager pager = this.fragment.pager;
            if (pager != null) {
                pager.setCurrentItem(this.position);
            }
            PagerFragmentAdapter pagerFragmentAdapter = this.fragment.pagerAdapter;
            if (pagerFragmentAdapter != null) {
                StickerCatalogFragment stickerCatalogFragment2 = (StickerCatalogFragment) pagerFragmentAdapter.getFragmentAt(this.position);
                if (stickerCatalogFragment2 == null) {
                    return;
                }
                stickerCatalogFragment = stickerCatalogFragment2;
            }
            if (stickerCatalogFragment == null) {
                return;
            }
            stickerCatalogFragment.scrollToTop();
            return;
        }
        ConcreteFragment concreteFragment = this.fragment;
        ViewPager pager2 = concreteFragment.pager;
        // getClass() makes a null pager or adapter throw NullPointerException at once, before it
        // is used.
        pager2.getClass();
        pager2.setCurrentItem(this.position);
        PagerFragmentAdapter pagerFragmentAdapter2 = concreteFragment.pagerAdapter;
        pagerFragmentAdapter2.getClass();
        ((StickerCatalogFragment) pagerFragmentAdapter2.getFragmentAt(this.position)).scrollToTop();
    }
}
