/*
 * Hides a reel top bar view in response to overlay events. Depending on a feature flag read in
 * attachToView, it does so through an Rx subscription or as a registered PrefetchListener.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import android.view.View;

public final class ReelTopBarController implements PrefetchListener
{
    /**
     * Holds the visibility subscription made in attachToView.
     */
    public final CompositeDisposable disposables;
    public ReelTopBarCallback callback;
    public View topBarView;
    public final AutoOfflineController featureFlags;
    public final ReelOverlayHost overlayHost;
    public RendererProto renderer;
    public final CommandRouter2 resourceSource;
    public final LayersInteractionLoggerProvider navigator;
    public final SpanSizeProvider uiManager;
    
    public ReelTopBarController(final SpanSizeProvider uiManager, final CommandRouter2 resourceSource, final LayersInteractionLoggerProvider navigator, final ReelOverlayHost overlayHost, final AutoOfflineController featureFlags) {
        this.disposables = new CompositeDisposable();
        this.uiManager = uiManager;
        this.resourceSource = resourceSource;
        this.navigator = navigator;
        this.overlayHost = overlayHost;
        this.featureFlags = featureFlags;
    }
    
    /**
     * The top bar is looked up by view id under the given view. If it is absent, the method
     * returns before storing the callback or subscribing.
     */
    public final void attachToView(final View topBarView, final ReelTopBarCallback callback) {
        this.topBarView = topBarView.findViewById(2131430041);
        if (this.topBarView == null) {
            return;
        }
        this.callback = callback;
        // With the flag on, filtered visibility events reach hideTopBar through
        // DispatchingConsumer3 case 0. Otherwise the controller registers itself and
        // onPrefetchStopped does the hiding.
        if (this.featureFlags.isEnabled()) {
            final CompositeDisposable disposables = this.disposables;
            disposables.add(this.overlayHost.getVisibilityObservable().filter(new PlaybackPredicate(16)).subscribe(new DispatchingConsumer3(this, 0), new ErrorConsumer(5)));
        }
        else {
            this.overlayHost.addListener(this);
        }
    }
    
    public final void hideTopBar() {
        // Relies on topBarView, which stays null until attachToView finds it.
        CommonUtils.setVisibleOrGone(this.topBarView, false);
    }
    
    @Override
    public final void onPrefetchStopped() {
        this.hideTopBar();
    }
}
