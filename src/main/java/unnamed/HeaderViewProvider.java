/*
 * Captures the presenter bound to one specific model object and exposes that presenter's view as
 * the header view. onBind matches by identity, not equals, and a later match replaces the earlier
 * presenter. Until a match arrives, getHeaderView returns null.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public final class HeaderViewProvider implements PresenterBindListener {
    public final Object anchor;
    private Optional presenter = Optional.empty();

    public HeaderViewProvider(Object anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void onBind(ViewPresenter presenter, Object model) {
        if (model == this.anchor) {
            this.presenter = Optional.of(presenter);
        }
    }

    public final View getHeaderView() {
        if (this.presenter.isPresent()) {
            View view = ((ViewPresenter) this.presenter.get()).getView2();
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
