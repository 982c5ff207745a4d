/*
 * Turns each CompositionDiff into a decision about whether the added sound changed, then rebuilds
 * the selected track and starts background loads for the current ScheduleEvent. A change is
 * detected in steps. A missing side counts as changed. Otherwise the video assets are compared,
 * and if they match, either device keys or audio timings are compared. When the sound changed or
 * the diff is an upgrade, the event's SoundSettings feed a SelectedTrackBuilder. The same settings
 * then decide whether an inflate task and a metadata refresh are scheduled. Every collaborator it
 * reaches comes from the shared CacheLoaderContext, and the call always returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/** Responsible for observing changes to the added sound assets. */
public final class AddedSoundCmpAction implements Function1 {
  /**
   * Shared context: invoke reads its executor flags, networkClient, logger, clock, playerState and
   * scope, so every scheduled load and pending task goes through it.
   */
  public final CacheLoaderContext listener;

  public AddedSoundCmpAction(CacheLoaderContext listener) {
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object p0) {
    // The argument must be a CompositionDiff; any other type fails this cast with
    // ClassCastException.
    CompositionDiff diff = (CompositionDiff) p0;
    diff.getClass();

    boolean hasMissingSide = diff.hasMissingSide;
    CacheLoaderContext listener = this.listener;
    FeatureFlags executor = listener.executor;
    // Read once here to pick the tie-breaker used when the video assets are equal: device keys
    // when set, audio timings otherwise.
    boolean useDeviceKeys = executor.isFlag45856122();
    boolean hasChanged;

    // If either previous or current state is null while no side is missing, nothing counts as
    // changed.
    if (!hasMissingSide) {
      ScheduleEvent prevAudioSource = diff.previousState;
      if (prevAudioSource != null) {
        ScheduleEvent currentAudioSource = diff.currentState;
        if (currentAudioSource != null) {
          // An event whose state is 102 carries a VideoIdAsset in value; any other state is
          // compared as the default asset, so two events that are both not 102 match here.
          VideoIdAsset productInfoA = prevAudioSource.state == 102 ? (VideoIdAsset) prevAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE;
          VideoIdAsset productInfoB = currentAudioSource.state == 102 ? (VideoIdAsset) currentAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE;

          if (!Intrinsics.areEqual(productInfoA, productInfoB)) {
            hasChanged = true;
          } else if (useDeviceKeys) {
            if (!Intrinsics.areEqual(SpanUtils.extractDeviceKey(prevAudioSource), SpanUtils.extractDeviceKey(currentAudioSource))) {
              hasChanged = true;
            } else {
              hasChanged = false;
            }
          } else {
            SoundSettings oldSettings = diff.previousSettings;
            AudioTiming prevAudioTiming;
            // Settings that exist but lack a style compare as the default timing, while absent
            // settings compare as null, so absent versus present-without-style still counts as a
            // change.
            if (oldSettings != null) {
              prevAudioTiming = oldSettings.style;
              if (prevAudioTiming == null) {
                prevAudioTiming = AudioTiming.DEFAULT_INSTANCE;
              }
            } else {
              prevAudioTiming = null;
            }

            SoundSettings newSettings = diff.currentSettings;
            AudioTiming newAudioTiming;
            if (newSettings != null) {
              newAudioTiming = newSettings.style;
              if (newAudioTiming == null) {
                newAudioTiming = AudioTiming.DEFAULT_INSTANCE;
              }
            } else {
              newAudioTiming = null;
            }

            if (!Intrinsics.areEqual(prevAudioTiming, newAudioTiming)) {
              hasChanged = true;
            } else {
              hasChanged = false;
            }
          }
        } else {
          hasChanged = false;
        }
      } else {
        hasChanged = false;
      }
    } else {
      hasChanged = true;
    }

    ScheduleEvent newAudioSource = diff.currentState;

    // An upgrade forces the rebuild and the loads even when nothing compared as changed.
    if (hasChanged || diff.isUpgrade) {
      if (newAudioSource != null) {
        ProtobufList entries = newAudioSource.entries;
        entries.getClass();
        GeneratedMessageLite.GeneratedExtension settingsExtension = SoundSettings.messageExtension;
        settingsExtension.getClass();
        // The SoundSettings extension is looked up among the event's entries; without it no track
        // is rebuilt, though the loads below may still run.
        SoundSettings settings = (SoundSettings) SpanUtils.parseMessage(entries, settingsExtension);

        if (settings != null) {
          SelectedTrackBuilder selectedTrack;

          // Settings that carry a timing rebuild the track from the timing, clamped to 15 seconds.
          if ((settings.flags & 0x80) != 0) {
            AudioTiming timing = settings.style;
            if (timing == null) {
              timing = AudioTiming.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.Builder builder = timing.toBuilder();
            com.google.protobuf.Duration rawStart = timing.rawStart;
            // Example: a 20000 ms start becomes min(20000, 15000) = 15000 ms, while a 4000 ms
            // start is kept; a missing start counts as the default duration.
            com.google.protobuf.Duration fromMillis =
                ProtoTimeUtil.fromMillis(Math.min(ProtoTimeUtil.toMillis(rawStart == null ? com.google.protobuf.Duration.getDefaultInstance() : rawStart), 15000L));

            // The builder's instance is copied before writing so the timing it came from is not
            // altered; bit 0x80 marks the clamped duration as present.
            BuilderAccess.copyOnWrite(builder);
            AudioTiming timingInstance = (AudioTiming) BuilderAccess.instance(builder);
            fromMillis.getClass();
            timingInstance.clampedDuration = fromMillis;
            timingInstance.bits |= 0x80;

            AudioTiming rawTiming = (AudioTiming) builder.build();

            SelectedTrackBuilder trackBuilder = ShortsCreationSelectedTrack.createDefault();
            trackBuilder.dynamicMusicAsset = rawTiming;
            trackBuilder.setStartTimeMs(rawTiming.rawEnd);
            ShortsCreationSelectedTrack track = trackBuilder.build();
            selectedTrack = new SelectedTrackBuilder(track);
          } else {
            // Without a timing, the track is filled field by field, each field copied only when
            // its presence bit in the source message is set.
            selectedTrack = ShortsCreationSelectedTrack.createDefault();

            selectedTrack.videoId = (newAudioSource.state == 102 ? (VideoIdAsset) newAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE).videoId;
            int state = newAudioSource.state;

            if (((state == 102 ? (VideoIdAsset) newAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE).bits & 2) != 0) {
              selectedTrack.artist = (state == 102 ? (VideoIdAsset) newAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE).artist;
            }

            TrackAsset trackAsset = settings.start;
            if (((trackAsset == null ? TrackAsset.DEFAULT_INSTANCE : trackAsset).bits & 2) != 0) {
              TrackAsset trackAsset1 = settings.start;
              ProtoImageAsset asset = (trackAsset1 == null ? TrackAsset.DEFAULT_INSTANCE : trackAsset1).asset;
              selectedTrack.assetProto = asset == null ? ProtoImageAsset.DEFAULT_INSTANCE : asset;
            }

            TrackAsset trackAsset2 = settings.start;
            if (((trackAsset2 == null ? TrackAsset.DEFAULT_INSTANCE : trackAsset2).bits & 1) != 0) {
              selectedTrack.musicTrackId = (trackAsset2 == null ? TrackAsset.DEFAULT_INSTANCE : trackAsset2).musicTrackId;
            }

            if ((settings.flags & 0x10) != 0) {
              selectedTrack.setInitialSelectedDurationMs(settings.duration);
            }

            // Bit 0x100 means the center field holds the maximum audio duration;
            // DerivedSourceRefresher writes it there from the remix command.
            if ((settings.flags & 0x100) != 0) {
              com.google.protobuf.Duration center = settings.center;
              if (center == null) {
                center = com.google.protobuf.Duration.getDefaultInstance();
              }
              center.getClass();
              selectedTrack.setMaxAudioDurationMs(DurationConverter.toDuration(center).toMillis());
            }

            if ((settings.flags & 0x20) != 0) {
              GeneratedMessageLite.Builder builder10 = ShortsDraftText.DEFAULT_INSTANCE.newBuilderForType();
              builder10.getClass();
              String label = settings.label;
              label.getClass();

              BuilderAccess.copyOnWrite(builder10);
              ShortsDraftText text = (ShortsDraftText) BuilderAccess.instance(builder10);
              text.b |= 2;
              text.text = label;

              GeneratedMessageLite built = builder10.build();
              built.getClass();

              selectedTrack.draftText = (ShortsDraftText) built;
            }

            // Bit 0x40 means the translation field holds the original audio command.
            if ((settings.flags & 0x40) != 0) {
              CommandProto translation = settings.translation;
              selectedTrack.originalAudioProto = translation == null ? CommandProto.DEFAULT_INSTANCE : translation;
            }

            // Only a positive audio duration is kept.
            if ((settings.flags & 2) != 0) {
              com.google.protobuf.Duration end = settings.end;
              if (end == null) {
                end = com.google.protobuf.Duration.getDefaultInstance();
              }
              end.getClass();
              long durationMs = DurationConverter.toDuration(end).toMillis();
              if (durationMs > 0L) {
                selectedTrack.audioDurationMs = Optional.of(durationMs);
              }
            }
          }

          // The first item of the remix source list is taken as the provenance.
          ProtobufList sourceEntries = newAudioSource.entries;
          sourceEntries.getClass();
          GeneratedMessageLite.GeneratedExtension messageExtension = RemixSourceList.messageExtension;
          messageExtension.getClass();
          // The remix source list is read from the same entries as the settings; an absent list or
          // empty items leave the track's provenance unset.
          RemixSourceList sources = (RemixSourceList) SpanUtils.parseMessage(sourceEntries, messageExtension);
          ProtobufList items;
          IntPairMessage aiProvenance;
          if (sources != null && (items = sources.items) != null) {
            aiProvenance = (IntPairMessage) CollectionsKt.firstOrNull(items);
          } else {
            aiProvenance = null;
          }
          if (aiProvenance != null) {
            selectedTrack.aiProvenance = aiProvenance;
          }

          com.google.protobuf.Duration timestamp = newAudioSource.timestamp;
          if (timestamp == null) {
            timestamp = com.google.protobuf.Duration.getDefaultInstance();
          }
          timestamp.getClass();
          // A missing timestamp, start or end falls back to the default protobuf Duration, which
          // converts to zero milliseconds.
          selectedTrack.setStartTimeMs(DurationConverter.toDuration(timestamp).toMillis());
          selectedTrack.setVolume(newAudioSource.scale);

          com.google.protobuf.Duration start = newAudioSource.start;
          if (start == null) {
            start = com.google.protobuf.Duration.getDefaultInstance();
          }
          start.getClass();
          selectedTrack.setRelativeStartTime(DurationConverter.toDuration(start));

          com.google.protobuf.Duration relativeDuration = newAudioSource.end;
          if (relativeDuration == null) {
            relativeDuration = com.google.protobuf.Duration.getDefaultInstance();
          }
          relativeDuration.getClass();

          Duration duration = DurationConverter.toDuration(relativeDuration);
          selectedTrack.setRelativeDuration(duration);
          // The relative duration's milliseconds are used both as the relative duration and as the
          // input to the start-time clamp.
          selectedTrack.setStartTimeAndClampAsset(duration.toMillis());
          selectedTrack.build();
        }
      }

      if (newAudioSource != null) {
        ProtobufList serverEntries = newAudioSource.entries;
        serverEntries.getClass();
        GeneratedMessageLite.GeneratedExtension settingsExtension = SoundSettings.messageExtension;
        settingsExtension.getClass();
        SoundSettings serverSettings = (SoundSettings) SpanUtils.parseMessage(serverEntries, settingsExtension);

        // Loads run only when the settings are absent or lack the timing bit 0x80, so a track
        // rebuilt from a timing triggers no network work.
        if (serverSettings == null || (serverSettings.flags & 0x80) == 0) {
          PendingCounter store = listener.networkClient;
          // Runs the task on the store's scope through transformAsync; the mapping, logging and
          // coroutine steps below all share the resulting future.
          SuspendableTask block = new SuspendableTask(store, newAudioSource, null, 1);
          Object storeScope = store.scope;
          ListenableFutureBuilder sliceInfoFuture = ListenableFutureBuilder.wrap(FutureUtils.transformAsync((TaskScope) storeScope, block));
          sliceInfoFuture.getClass();

          // Step 1: inflate the video ID asset.
          TaskScheduler logger = listener.logger;
          AssetResultMapper successAction = new AssetResultMapper(19);
          // The mapping runs on the direct executor, so it runs on whatever thread completes the
          // future; the logger receives it under a fresh random UUID tag.
          TaskTag taskTag = TaskTag.fromListenable(sliceInfoFuture.transform(new MediaFunctionAdapter(successAction, 4), MoreExecutors.directExecutor()));
          String uuid = UUID.randomUUID().toString();
          TaskTag taskTag2 = new TaskTag(uuid, null);
          EffectsOptionsOrBuilder clock = listener.clock;
          logger.schedule(taskTag, taskTag2, clock);

          PendingTask sliceInfoTask = new PendingTask(null, "[AddedSoundCmpListener] Inflate video ID asset.", 63);
          PlayerStateController playerState = listener.playerState;
          // The pending task is registered before the launch, and the completion handler built
          // with it runs on any completion of the job, whether it finishes, fails or is cancelled.
          playerState.upsertItem(sliceInfoTask);

          TaskScope scope = listener.scope;
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheLoadCoroutine(listener, sliceInfoFuture, null, 1, null))
              .invokeOnCompletion(new TaskCompletionHandler(listener, sliceInfoTask, 19, null));

          // The refresh is skipped only when nothing changed and the settings already carry the
          // maximum-duration bit 0x100.
          if (hasChanged || serverSettings == null || (serverSettings.flags & 0x100) == 0) {
            // Step 2: refresh the GSSV metadata and rebuild the source mixin.
            ListenableFutureBuilder refreshFuture =
                ListenableFutureBuilder.wrap(FutureUtils.transformAsync((TaskScope) storeScope, new SourceMetadataTask(newAudioSource, store, null, 20)));
            refreshFuture.getClass();

            long sourceTimestamp = newAudioSource.sourceTimestamp;
            // The event's source timestamp becomes the timestamp of the rebuilt mixin.
            DerivedSourceRefresher adapter = new DerivedSourceRefresher(sourceTimestamp);
            TaskTag imageTaskTag = TaskTag.fromListenable(refreshFuture.transform(new MediaFunctionAdapter(adapter, 5), MoreExecutors.directExecutor()));
            String imageUuid = UUID.randomUUID().toString();
            logger.schedule(imageTaskTag, new TaskTag(imageUuid, null), clock);

            PendingTask thumbnailTask = new PendingTask(null, "[AddedSoundCmpListener] Refresh GSSV metadata.", 63);
            playerState.upsertItem(thumbnailTask);

            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheLoadCoroutine(listener, refreshFuture, null, 0))
                .invokeOnCompletion(new TaskCompletionHandler(listener, thumbnailTask, 18, null));
          }
        }
      }
    }

    if (diff.differs && newAudioSource != null) {
      if (executor.isFlag45856122()) {
        SpanUtils.extractDeviceKey(newAudioSource);
      } else {
        (newAudioSource.state == 102 ? (VideoIdAsset) newAudioSource.value : VideoIdAsset.DEFAULT_INSTANCE).videoId.getClass();
      }

      com.google.protobuf.Duration start = newAudioSource.start;
      if (start == null) {
        start = com.google.protobuf.Duration.getDefaultInstance();
      }
      start.getClass();
      DurationConverter.toDuration(start);

      com.google.protobuf.Duration end = newAudioSource.end;
      if (end == null) {
        end = com.google.protobuf.Duration.getDefaultInstance();
      }
      end.getClass();
      DurationConverter.toDuration(end);

      com.google.protobuf.Duration timestamp = newAudioSource.timestamp;
      if (timestamp == null) {
        timestamp = com.google.protobuf.Duration.getDefaultInstance();
      }
      timestamp.getClass();
      DurationConverter.toDuration(timestamp);
    }

    // Returns Unit whichever branches ran; the scheduled work reports through the launched
    // coroutines and their handlers.
    return Unit.INSTANCE;
  }
}
