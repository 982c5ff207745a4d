/*
 * Routes each incoming event to a target fixed at construction, and caseId picks both the expected
 * event type and the action taken on the target. Every branch casts the event and the target to
 * fixed types, so a mismatched pair throws ClassCastException. The actions include refreshing a
 * cache session, posting a queue manager to its event bus and signalling its provider, tracking ad
 * state on an overlay manager, and opening startup gates. isEnabled always reports false.
 */
package unnamed;

import java.util.Objects;

import java.util.Set;

public final class EventConsumer2 implements Consumer6 {

  /**
   * Values 0 to 8 have their own branches; any other value falls to the default branch, which
   * treats the target as a DeviceStateMonitor.
   */
  private final int caseId;
  public final Object target;

  public EventConsumer2(final Object target, final int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    switch (this.caseId) {
      default: {
        final ScrollEventDetailed scrollEventDetailed = (ScrollEventDetailed)o;
        ((DeviceStateMonitor)this.target).sendStatus(scrollEventDetailed);
        break;
      }
      case 8: {
        final ScrollEventDefault scrollEventDefault = (ScrollEventDefault)o;
        ((DeviceStateMonitor)this.target).onTaskEvent(scrollEventDefault);
        break;
      }
      case 7: {
        ((PlaybackEvent2)o).getClass();
        ((CacheSession)this.target).refresh();
        break;
      }
      case 6: {
        ((PlaybackEvent)o).getClass();
        ((CacheSession)this.target).refresh();
        break;
      }
      case 5: {
        final AdPlaybackEventSignal adPlaybackEventSignal = (AdPlaybackEventSignal)o;
        final AdOverlayManager adOverlayManager = (AdOverlayManager)this.target;
        if (adOverlayManager.isEnabled()) {
          // An end event clears the stored ad state only when nothing is stored or the slot ids
          // match. For example, stored slot X with an end event for slot Y leaves the state in
          // place. Any other event replaces the stored source.
          if (adPlaybackEventSignal.event == AdPlaybackEvent.AD_VIDEO_ENDED) {
            final AdPlaybackEventSignal adStateSource = adOverlayManager.adStateSource;
            if (adStateSource == null || Objects.equals(adStateSource.getSlotId(), adPlaybackEventSignal.getSlotId())) {
              adOverlayManager.adStateSource = null;
              adOverlayManager.adStateInfo = null;
            }
          }
          else {
            adOverlayManager.adStateSource = adPlaybackEventSignal;
          }
        }
        // Listeners are notified on every ad event, even when the manager is disabled.
        for (final AdDismissListener adDismissListener : (Set<AdDismissListener>)adOverlayManager.listeners) {
          adDismissListener.onDismissed();
        }
        break;
      }
      case 4: {
        final RestartEvent restartEvent = (RestartEvent)o;
        ((ViewOverlayController)this.target).reset();
        break;
      }
      case 3: {
        ((LoadStartEvent)o).getClass();
        final PlaybackQueueManager2 playbackQueueManager2 = (PlaybackQueueManager2)this.target;
        ((EventBus)playbackQueueManager2.executor).post(playbackQueueManager2);
        ((Disposable)playbackQueueManager2.provider).signal();
        break;
      }
      case 2: {
        ((LoadEndEvent)o).getClass();
        final PlaybackQueueManager2 playbackQueueManager3 = (PlaybackQueueManager2)this.target;
        ((EventBus)playbackQueueManager3.executor).post(playbackQueueManager3);
        ((Disposable)playbackQueueManager3.provider).signal();
        break;
      }
      case 1: {
        // Only this exact page id opens the foreground gate; other configs are ignored, and a null
        // pageId throws NullPointerException.
        if (((ConfigHolder2)o).config.pageId.equals("FEmusic_home")) {
          ((ApplicationBootstrap)this.target).foregroundGate.signal();
        }
        break;
      }
      case 0: {
        final LoadEndEvent loadEndEvent = (LoadEndEvent)o;
        ((ApplicationBootstrap)this.target).backgroundGate.signal();
        break;
      }
    }
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
