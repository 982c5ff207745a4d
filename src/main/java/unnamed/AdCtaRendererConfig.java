/*
 * Describes the overlay view for the ad call-to-action: a fixed view id and container id, always
 * enabled, and a layout chosen on each call from the presenter's current media id.
 */
package unnamed;

import android.text.TextUtils;
import javax.inject.Provider;

public final class AdCtaRendererConfig implements OverlayViewSpec {
    private final Provider presenterProvider;

    public AdCtaRendererConfig(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final int getLayoutResId() {
        // Fetches a presenter from the provider on every call. A non-empty media id selects the
        // first layout; a null or empty one selects the second.
        return !TextUtils.isEmpty(((AdOverlayPresenter2) presenterProvider.get()).view.getMediaId()) ? 2131623987 : 2131623988;
    }

    @Override
    public final int getViewId() {
        return 2131427835;
    }

    @Override
    public final int getContainerViewId() {
        return R.id.mdx_multizone_indicator_container;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
