/*
 * Routes each incoming event to one of many handlers chosen by the caseId fixed at construction;
 * the target is cast to the type that case expects, so the pair given to the constructor must
 * match or accept throws ClassCastException. The cases update a video stream controller, switch a
 * frame source's delegate, drive playback logging, refresh a presenter, record stage data on a
 * player view controller, forward to a Kotlin function or set a watch state monitor's visibility.
 * Any caseId above 19 takes the visibility handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.util.Pair;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

import java.time.Duration;
import java.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingConsumer implements Consumer {
  private final int caseId;
  public final Object target;

  public SwitchingConsumer(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void accept(Object event) {
    int caseId = this.caseId;
    Object target = this.target;

    switch (caseId) {
      case 0: {
        PlayerMode mode = ((PlaybackStatusRequest)event).mode;
        VideoStreamController player = (VideoStreamController) target;
        player.qualityLevel.set(mode);
        // The previous style is kept aside only when entering picture-in-picture or minimized mode
        // while pip is enabled.
        if ((mode == PlayerMode.PICTURE_IN_PICTURE || mode == PlayerMode.MINIMIZED) && player.pipEnabled.get()) {
          player.lastStyleCopy.set((FilterMode) player.lastStyle.get());
        }
        break;
      }
      case 1: {
        CueRangesEvent service = (CueRangesEvent) event;
        // An empty range list leaves the timestamp untouched.
        if (!((List) service.ranges.items).isEmpty()) {
          VideoStreamController player = (VideoStreamController) target;
          player.clearTimestamp();
        }
        break;
      }
      case 2: {
        FormatChange format = (FormatChange) event;
        AccountSource source = format.format;
        // A change without a format is ignored, so width, height and the refresh flag keep their
        // earlier values.
        if (source != null) {
          VideoStreamController player = (VideoStreamController) target;
          player.widthRequest.set(source.getWidth());
          player.heightRequest.set(source.getHeight());
          player.forceRefresh.set(true);
          if (player.pipEnabled.get()) {
            AtomicReference refState = player.lastStyle;
            Object frameDelta = refState.get();
            // The style is derived from the previous style and the new height, so it follows
            // resolution changes only while pip is enabled.
            refState.set(VideoStreamController.pickStyle((FilterMode) frameDelta, source.getHeight()));
          }
          if (player.sessionRequest.isDefaultLayoutEnabled()) {
            StitchedLayout surface = player.defaultLayout;
            // The default layout is locked the same way the layout providers lock theirs before
            // resizing.
            synchronized (surface) {
              surface.setWidth(source.getWidth());
              surface.setHeight(source.getHeight());
            }
          }
        }
        break;
      }
      case 3: {
        AccountSource format = null;
        StitchedMetadataEvent info = (StitchedMetadataEvent) event;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList metadata = info.metadata;
        VideoStreamController player = (VideoStreamController) target;
        LayoutProvider layoutProvider = player.layoutProvider;
        // Layouts are prepared only for video tracks that carry at least one metadata entry and
        // only once a provider is set; only the first entry's portions are used.
        if (metadata.getTrackType() == TrackType.TRACK_TYPE_VIDEO && metadata.getMetadataCount() != 0 && layoutProvider != null) {
          // Only TimelineLayoutProvider gets the format; other providers get null, and
          // CueLayoutProvider does not read that argument.
          if (layoutProvider instanceof TimelineLayoutProvider) {
            format = info.format;
          }
          // Without a format and with that flag on, preparation waits until both requested
          // dimensions are positive.
          if (format == null && player.sessionRequest.flags.isEnabled(504, 45856296L) && (player.widthRequest.get() <= 0 || player.heightRequest.get() <= 0)) {
            break;
          }
          RepeatedFieldList portions = metadata.getMetadata(0).b;
          AtomicInteger widthRef = player.widthRequest;
          AtomicInteger heightRef = player.heightRequest;
          layoutProvider.prepare(portions, widthRef.get(), heightRef.get(), format);
          return;
        }
        break;
      }
      case 4: {
        PlayerResponseEvent pair = (PlayerResponseEvent) event;
        PlayerResponse response = pair.response;
        boolean retriable = response.supportsPrimaryFilter();
        DelegatingFrameSource frameSource = (DelegatingFrameSource) target;
        FilterProvider desired;
        // Providers are tried in the order primary, fallback, secondary; when the response
        // supports none, the delegate becomes null.
        if (retriable) {
          desired = frameSource.primary;
        } else if (response.supportsFallbackFilter()) {
          desired = frameSource.fallback;
        } else if (response.supportsSecondaryFilter()) {
          desired = frameSource.secondary;
        } else {
          desired = null;
        }
        // The old delegate is released before the new one starts, and nothing is restarted when
        // the choice is unchanged, including null to null.
        if (!Objects.equals(frameSource.delegate, desired)) {
          if (frameSource.delegate != null) {
            frameSource.delegate.release();
          }
          frameSource.delegate = desired;
          if (frameSource.delegate != null) {
            frameSource.delegate.start();
          }
        }
        break;
      }
      case 5: {
        PlayerStateEvent event3 = (PlayerStateEvent) event;
        PlayerState mode = event3.state;
        int ordinal = mode.ordinal();
        // Ordinals 0 and 9 both reach the end handling below; ordinal 1 is handled on its own and
        // every other ordinal returns without updating the stored state.
        if (ordinal != 0) {
          if (ordinal == 1) {
            PlaybackEventDriver driver = (PlaybackEventDriver) target;
            PlayerConfig config = driver.eventLogger.getConfig().playerConfig;
            // A missing player config falls back to the default instance, so the flag test below
            // never dereferences null.
            if (config == null) config = PlayerConfig.DEFAULT_INSTANCE;
            boolean idle = (config.styleFlags & 0x20000000) == 0;
            if (idle) {
              driver.notifyCue("vl");
            }
            driver.state = mode;
            return;
          }
          if (ordinal != 9) {
            return;
          }
        }
        PlaybackEventDriver driver = (PlaybackEventDriver) target;
        // The ended notification is skipped while the driver is bound, but the state is recorded
        // either way.
        if (!driver.isBound) {
          driver.notifyEnded();
        }
        driver.state = mode;
        return;
      }
      case 6: {
        FeatureToggleEvent orientation = (FeatureToggleEvent) event;
        boolean locked = orientation.enabled;
        // The presenter is refreshed only when the toggle turns off.
        if (!locked) {
          Presenter stage = (Presenter) target;
          stage.refresh();
        }
        break;
      }
      case 7: {
        TimedEvent seek = (TimedEvent) event;
        long startTs = seek.startMs;
        long delta = 0L;
        // The duration is end minus start only for a non-negative start and an end not before it:
        // 2000 to 5000 gives 3000, while a start of -1 or an end of 1500 gives 0.
        if (startTs >= 0L) {
          long endTs = seek.endMs;
          if (endTs >= startTs) {
            delta = endTs - startTs;
          }
        }
        StreamLoader loader = (StreamLoader) target;
        Presenter stage = (Presenter) loader.presenter;
        stage.duration = delta;
        PresenterView view = stage.context;
        view.setDuration(delta);
        stage.updateState();
        view.setProgress(stage.currentPosition(), stage.totalDuration);
        StreamFormat2 formats = (StreamFormat2) stage.sizeSupplier.get();
        // The view's size is the supplied stream size minus the presenter's width and height
        // offsets.
        int heightDelta = formats.height - stage.heightOffset;
        view.setSize(formats.width - stage.widthOffset, heightDelta);
        view.setLatency(((PlayerTimeInfo) ApiModelHelper.invoke(stage.timeInfoSource, stage.statsSource)).liveEndToEndLatencyMs);
        stage.render();
        break;
      }
      case 8: {
        PlaybackResetEvent reset = (PlaybackResetEvent) event;
        PlayerViewController controller = (PlayerViewController) target;
        controller.resetIfNotRemote();
        break;
      }
      case 9: {
        Pair info = (Pair) event;
        StageDescriptor descriptor = (StageDescriptor) info.second;
        MediaTrack stream = (MediaTrack) info.first;
        int index = stream.getIndex();

        Object holder = target;
        String traceKey;
        if (descriptor != null) {
          traceKey = descriptor.cpn;
        } else {
          traceKey = null;
        }
        // The trace span is opened before any controller field changes and closed on both the
        // normal and the failing path.
        String builtKey = EventKeys.buildKey("SOP", traceKey);
        FutureListener trace =
            AndroidUtils.beginSpan(TraceEvent2.HANDLE_RX_VIDEO_STAGE_EVENT, builtKey);

        try {
          String cpn = traceKey;
          ((PlayerViewController)holder).currentAdId = cpn;
          // The current key follows only the track at index 0.
          if (index == 0 && descriptor != null) {
            if (descriptor.getVideo() != null) {
              String ref = descriptor.getVideo().getKey();
              ((PlayerViewController) holder).currentKey = ref;
            }
          }
          // A cache entry needs both the video and its cue range manager; otherwise nothing is
          // cached.
          if (descriptor != null && descriptor.getVideo() != null
              && descriptor.getCueRangeManager() != null) {
            String ref = descriptor.getVideo().getKey();
            CueRangeManager manager = descriptor.getCueRangeManager();
            ((PlayerViewController) holder).cacheEntry(ref, manager);
          }
        } catch (Throwable throwable) {
          try {
            trace.close();
          } catch (Throwable closeError) {
            // A failure while closing the span is attached to the original error so the first
            // exception is the one thrown.
            throwable.addSuppressed(closeError);
          }
          throw throwable;
        }
        trace.close();
        break;
      }
      case 10: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 11: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 12: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 13: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 14: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 15: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 16: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 17: {
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 18: {
        Duration timeout = StageTimeouts.DEFAULT_TIMEOUT;
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      case 19: {
        Duration timeout = StageTimeouts.DEFAULT_TIMEOUT;
        Function1 func = (Function1) target;
        func.invoke(event);
        break;
      }
      default: {
        VisibilityEvent signal = (VisibilityEvent) event;
        int state = signal.state;
        // Hidden and loaded come from the same state number, 1 and 2, so at most one of them is
        // true, and both are set before the watch state is recomputed.
        boolean hidden = state == 1;
        WatchStateMonitor monitor = (WatchStateMonitor) target;
        monitor.isHidden = hidden;
        boolean visible = signal.visible;
        boolean ready = state == 2;
        monitor.isLoaded = ready;
        monitor.updateWatchState();
        break;
      }
    }
  }
}
