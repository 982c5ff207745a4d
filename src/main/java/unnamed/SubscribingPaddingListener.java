/*
 * Panel view callback that, on attach, zeroes a view's top padding and sets its bottom padding
 * from the bottom of inset 527, then subscribes to the helper's settings with a consumer bound to
 * this listener and that view.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.view.View;

public final class SubscribingPaddingListener implements PanelViewCallback {
    private Disposable subscription;
    final SideloadedPlaylistHelper dimens;

    public SubscribingPaddingListener(SideloadedPlaylistHelper sideloadedPlaylistHelper) {
        this.dimens = sideloadedPlaylistHelper;
    }

    @Override // unnamed.PanelViewCallback
    public final void attachView(View view) {
        applyBottomPadding(view);
        Disposable subscription2 = this.subscription;
        // Subscribe again only when there is no live subscription.
        if (subscription2 == null || subscription2.isDisposed()) {
            // While that subscription lives, attaching another view only pads it once; the
            // consumer stays bound to the first view.
            this.subscription = this.dimens.getSettings().subscribe(new DispatchConsumer3(this, view, 1, null), new FailureConsumer(1));
        }
    }

    public final void applyBottomPadding(View view) {
        int paddingStart = view.getPaddingStart();
        view.setPadding(paddingStart, 0, view.getPaddingEnd(), this.dimens.getSdkCompat().getInsets(527).bottom);
    }
}
