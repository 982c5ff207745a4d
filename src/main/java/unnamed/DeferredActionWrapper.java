/*
 * Ties a fragment and an optional page to start and stop events: start hides and releases the
 * fragment's tooltip while the fragment is attached, and stop reports the page as rendered.
 */
package unnamed;

import java.util.Optional;

final class DeferredActionWrapper implements ActionCallback2 {

    final Optional page;
    final TopLevelBrowseFragment fragment;
    
    public DeferredActionWrapper(TopLevelBrowseFragment fragment, Optional page) { 
        
        this.page = page;
        this.fragment = fragment;
    }
    @Override
    public void onStart() {
        TopLevelBrowseFragment fragment = this.fragment;
        // Skipped for a detached fragment; the tooltip is hidden before it is released.
        if (!UiHelpers3.isDetached(fragment)) {
            ShelfPresenter3 tooltip = fragment.tooltipPresenter;
            if (tooltip != null) {
                tooltip.hide();
                fragment.tooltipPresenter.release();
            }
        }
    }
    @Override
    public void onStop() {
        // Runs whether or not the fragment is still attached.
        this.fragment.onPageRendered(page);
    }
}
