/*
 * Forwards overlay and panel callbacks to the host's hover listener. A panel entry, an overlay
 * update and a focus change each call invalidateRoot on the host's stateListener when one is set.
 * The remaining callbacks do nothing.
 */
package unnamed;

final class ShortsPlayerStateListener implements OverlayListener2 {

  final ShortsPlayerComponents shortsPlayer;

  public ShortsPlayerStateListener(ShortsPlayerComponents shortsPlayer) {
    this.shortsPlayer = shortsPlayer;
  }

  @Override
  public void onPanelState(PanelState state) {

  }

  @Override
  public void onPanelEvent(PanelEvent event) {

  }

  @Override
  public void onPanelEntry(EffectsSource entry) {
    // The field is read on each call, so a listener set after construction is picked up; while it
    // is null the event is dropped.
    HoverListener hoverListener = this.shortsPlayer.stateListener;
    if (hoverListener != null) {
      hoverListener.invalidateRoot();
    }
  }

  @Override
  public void onPanelEntryRemoved(EffectsSource entry) {

  }

  @Override
  public void onOverlayUpdate(InsetsAnimationState state) {
    HoverListener hoverListener = this.shortsPlayer.stateListener;
    if (hoverListener != null) {
      hoverListener.invalidateRoot();
    }
  }

  @Override
  public void onDismissed() {

  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {

  }

  @Override
  public void onFocusChanged(boolean hasFocus, boolean isVisible) {
    HoverListener hoverListener = this.shortsPlayer.stateListener;
    if (hoverListener != null) {
      hoverListener.invalidateRoot();
    }
  }
}
