/*
 * Runs one-shot cleanup when a view leaves its window, in one of two modes picked by type. With
 * type 0 the fields hold a FadeState, FadeEffectApplier and EdgeFadeDrawer, and detach clears the
 * view's render effect, its per-view fade state and the drawer caches. With any other type they
 * hold a SharedHelper, RequestAnimator and String key; the animation stops and the key leaves the
 * helper's map under the helper's lock. Both paths unregister the listener, so it fires once per
 * registration.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import java.util.Map;

/**
 * Cleans up fade or animation state when a view is detached.
 */
public final class DetachCleanupListener implements View.OnAttachStateChangeListener {

    /**
     * The fields are untyped so both constructors fit; the casts on detach rely on type being 0
     * exactly when the first constructor was used.
     */
    private final int type;
    final Object state;
    final Object applier;
    final Object host;

    public DetachCleanupListener(FadeState state, FadeEffectApplier applier,
                                 EdgeFadeDrawer drawer, int type) {
        this.type = type;
        this.applier = applier;
        this.host = drawer;
        this.state = state;
    }

    public DetachCleanupListener(SharedHelper host, RequestAnimator applier,
                                 String state, int type) {
        this.type = type;
        this.applier = applier;
        this.state = state;
        this.host = host;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // no-op
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (type != 0) {
            handleClean(v);
            return;
        }
        // The finally block unregisters the listener and releases the state even when a cleanup
        // step throws.
        try {
            // 1) Best-effort clear of RenderEffect on detach
            ((FadeEffectApplier) applier).release(v);

            // 2) Reset per-view fade state used by drawable fade
            FadeState.clearViewState(v);

            // 3) Reset drawer caches and fade state
            EdgeFadeDrawer drawer = (EdgeFadeDrawer) host;
            drawer.reset();
            final FadeState fadeState = (FadeState) state;
            fadeState.cachedStart = fadeState.cachedEnd = -1;
            fadeState.offsetX = fadeState.offsetY = 0;
        } finally {
            // 4) Detach this listener
            v.removeOnAttachStateChangeListener(this);
            FadeState fs = (FadeState) state;
            // The state is released only while it still refers to this view.
            if (fs.viewRef != null && Objects.equals(fs.viewRef.get(), v)) {
                FadeState.releaseState(fs);
            }
        }
    }

    private void handleClean(View v) {
        synchronized (host) {
            RequestAnimator an = (RequestAnimator) applier;
            if (an.mainThreadOnly) {
                an.cancelAnimation();
            } else
                an.endAnimation();
            ((Map) ((SharedHelper) host).delegate).remove(state);
        }
        v.removeOnAttachStateChangeListener(this);
    }
}
