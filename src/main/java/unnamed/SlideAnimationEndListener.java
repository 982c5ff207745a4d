/*
 * Completes a slide-out once its animation ends: it resets the translations, hides and collapses
 * the panel, clears the pending animation, unregisters the listener handle, and asks for insets to
 * be applied again.
 */
package unnamed;

import android.view.View;

final class SlideAnimationEndListener extends AnimationEndAdapter {
    final SlidingPanelHost host;

    public SlideAnimationEndListener(SlidingPanelHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(View view) {
        SlidingPanelHost host = this.host;
        // Translation is reset only when translateEnabled is set and a target exists, so the next
        // slide starts from a zero offset.
        if (host.translateEnabled) {
            View translateTarget = host.translateTarget;
            if (translateTarget != null) {
                translateTarget.setTranslationY(0.0F);
                host.panel.setTranslationY(0.0F);
            }
        }
        // 8 is View.GONE, so the hidden panel also stops taking layout space.
        host.panel.setVisibility(8);
        host.panel.setExpanded(false);
        host.pendingAnimation = null;
        ListenerRegistry registry = host.listenerRegistry;
        if (registry != null) {
            // The handle and registry are cleared together, so the removal runs at most once per
            // registration.
            registry.removeListener(host.listenerHandle);
            host.listenerHandle = null;
            host.listenerRegistry = null;
        }
        View insetsTarget = host.insetsTarget;
        if (insetsTarget != null) {
            int value = AccessibilityUtils.DEFAULT_VALUE;
            insetsTarget.requestApplyInsets();
        }
    }
}
