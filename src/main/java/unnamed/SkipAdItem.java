/*
 * Skip-ad overlay action with a fixed icon, title and id. It is active only while its presenter's
 * state is 1. On click it passes -1, -1 to the presenter's current display-mode listener. The
 * presenter refreshes it through the host given to setHost.
 */
package unnamed;
import com.google.common.base.Optional;

import java.util.Set;

public final class SkipAdItem implements OverlayAction {
    private final AdOverlayPresenter2 presenter;
    /**
     * Null until setHost is called; AdOverlayPresenter2.setDisplayMode skips items whose binding
     * is null.
     */
    public ActionItemHost binding;

    public SkipAdItem(AdOverlayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.quantum_ic_skip_next_white_24;
    }

    @Override
    public final int getTitleResId() {
        return R.string.button_skip_ad;
    }

    @Override
    public final Optional getExtra() {
        return Optional.absent();
    }

    @Override
    public final String getId() {
        return "skip_ad";
    }

    @Override
    public final Set getIds() {
        return IndexingUtil.wrapIds(this);
    }

    @Override
    public final void onClick() {
        // Read at click time, so the listener most recently passed to setDisplayMode receives the
        // call.
        AdProgressListener displayMode = this.presenter.displayMode;
        displayMode.onProgress(-1, -1);
    }

    @Override
    public final void onHidden() {}

    @Override
    public final boolean matches(String mediaId) {
        return IndexingUtil.removeIfMatches(this, mediaId);
    }

    @Override
    public final boolean isActive() {
        // Reflects the presenter's state at the moment of the call.
        return this.presenter.state == 1;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setHost(ActionItemHost binding) {
        this.binding = binding;
    }
}
