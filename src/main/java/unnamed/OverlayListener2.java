/*
 * Callback interface for overlay panel events: dismissal, focus and visibility changes, overlay
 * updates, and panel entries, events and state. CreationOverlayPanel implements it, and
 * BooleanPairConsumer and case 0 of FlaggedConsumer deliver calls to it.
 */
package unnamed;

public interface OverlayListener2 {
    void onDismissed();
    void onFocusChanged(boolean z, boolean z2);
    void onOverlayUpdate(InsetsAnimationState overlay);
    void onPanelEntry(EffectsSource entry);
    void onPanelEntryRemoved(EffectsSource entry);
    void onPanelEvent(PanelEvent event);
    void onPanelState(PanelState state);
    void onVisibilityChanged(boolean z);
}
