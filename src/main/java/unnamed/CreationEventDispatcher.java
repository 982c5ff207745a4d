/*
 * Fans out callbacks from several listener interfaces to every registered observer. Each callback
 * packs its arguments, often with a fixed integer such as 10 or 9, into a small Consumer. It then
 * hands that Consumer to notifyObservers. This class overrides notifyObservers so that each
 * observer's call is posted to the executor given at construction instead of running on the
 * calling thread. The observer set, add/remove, and the composition commit, rollback and change
 * callbacks come from ObserverSet2. Those inherited callbacks also reach observers through this
 * executor, because they call the overridden notifyObservers.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Dispatches events to registered downstream observers.
 */
public final class CreationEventDispatcher extends ObserverSet2 implements CreationButtonListener,
    PlayerListener2, OverlayListener2 {

  /**
   * Every observer notification is submitted here through ExecutorConsumer, so which thread
   * observers run on, and in what order, is decided entirely by this executor.
   */
  public final Executor executor;

  public CreationEventDispatcher(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void seekTo(long newPosition, boolean resetTimeline, boolean seekProcessed) {
    notifyObservers(new LongFlagsConsumer(newPosition, resetTimeline, seekProcessed));
  }

  @Override
  public final void setDuration(long duration, Duration start, Duration end) {
    notifyObservers(new TimeRangeConsumer(duration, start, end));
  }

  @Override
  public final void setMuted(boolean muted) {
    // FlaggedConsumer is also built by onVisibilityChanged(boolean); only the trailing integer
    // differs, 1 here versus 0 there.
    notifyObservers(new FlaggedConsumer(muted, 1));
  }

  @Override
  public final void setPosition(long playbackTime, Optional keyframes) {
    notifyObservers(new TimestampConsumer(playbackTime, keyframes, 1));
  }

  @Override
  public final void setRepeatMode(int repeatMode) {
    notifyObservers(new ValueConsumer(repeatMode, 4));
  }

  @Override
  public final void onPanelEntry(EffectsSource panelEntry) {
    // onPanelEntryRemoved builds the same DispatchConsumer6 from the same argument type; only the
    // integer differs, 10 here versus 9 there.
    notifyObservers(new DispatchConsumer6(panelEntry, 10));
  }

  @Override
  public final void onPanelEvent(PlayerEvent panelEvent) {
    notifyObservers(new DispatchConsumer6(panelEvent, 6));
  }

  @Override
  public final void onPanelState(PlayerState panelState) {
    notifyObservers(new DispatchConsumer6(panelState, 8));
  }

  @Override
  public final void onPanelEntryRemoved(EffectsSource panelEntry) {
    notifyObservers(new DispatchConsumer6(panelEntry, 9));
  }

  @Override
  public final void onDismissed() {
    notifyObservers(new DispatchConsumer4(9));
  }

  @Override
  public final void onStop() {
    notifyObservers(new DispatchConsumer4(8));
  }

  @Override
  public final void onVisibilityChanged(boolean isVisible) {
    // This overload takes only a boolean; the two-argument overload further down takes a
    // CreationButtonView and builds a different consumer.
    notifyObservers(new FlaggedConsumer(isVisible, 0));
  }

  @Override
  public final void onFocusChanged(boolean hasFocus, boolean isEditing) {
    notifyObservers(new BooleanPairConsumer(hasFocus, isEditing));
  }

  @Override
  public final void onPlaybackState(PlayerState newState) {
    notifyObservers(new DispatchConsumer6(newState, 0));
  }

  @Override
  public final void onPlaybackEvent(PlayerEvent playerEvent) {
    notifyObservers(new DispatchConsumer6(playerEvent, 2));
  }

  @Override
  public final void onOverlayUpdate(InsetsAnimationState overlayState) {
    notifyObservers(new DispatchConsumer6(overlayState, 7));
  }

  @Override
  public final void onCaptionsChanged(InsetsAnimationState availability,
      final Optional primary, final Optional secondary,
      final Optional tertiary) {

    notifyObservers(new OfflinePlaylistConsumer(availability, primary, secondary, tertiary, 4));
  }

  /**
   * The empty check skips creating the wrapper when nobody listens. Each observer gets its own
   * executor task, so this returns before observers run unless the executor runs tasks inline.
   */
  @Override
  protected final void notifyObservers(final Consumer consumer) {
    if (!observers.isEmpty()) {
      observers.forEach(new ExecutorConsumer(this, consumer));
    }
  }

  @Override
  public final void onHide(CreationButtonView button) {
    // onDismiss builds the same ActionConsumer5 with 11 instead of 10.
    notifyObservers(new ActionConsumer5(button, 10));
  }

  @Override
  public final void onDismiss(CreationButtonView button) {
    notifyObservers(new ActionConsumer5(button, 11));
  }

  @Override
  public final void onVisibilityChanged(CreationButtonView button, boolean isVisible) {
    notifyObservers(new ButtonStateConsumer(button, isVisible));
  }

  @Override
  public final void onOptionalsChanged(Optional translation,
      Optional scale, Optional rotationDegrees, boolean force) {

    notifyObservers(new OptionalFlagsConsumer(translation, scale, rotationDegrees, force));
  }
}
