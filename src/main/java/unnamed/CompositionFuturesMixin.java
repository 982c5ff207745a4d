/*
 * Tracks asynchronous editor-result operations by a pending id and applies their parsed results to
 * the current composition. onSuccess records a PendingTask for the id, and onFailure logs and
 * drops it. onParsedResult decodes an EditorStateProto and applies one of three payload kinds as a
 * composition mutation: a source start time, an added audio segment or a derived source mixin. It
 * drops the id afterwards on every path. Each mutation goes through a manager's
 * applyMutationFactory, whose boolean result decides between logging a failure and committing the
 * change.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Duration;

public final class CompositionFuturesMixin implements EffectsOptionsOrBuilder {
   private final Context context;
   /**
    * Passed to the parser so that extension fields in the result proto are decoded.
    */
   private final ExtensionRegistryLite extensionRegistry;
   /**
    * Supplies the current project state for the source and mixin payloads, and may report none.
    */
   private final EditorStateFacade compositionSupplier;
   /**
    * Its instance field holds the initialized audio editor state, and its experiments field holds
    * the flags read by the audio payload.
    */
   private final Logger7 editorHolder;
   /**
    * Keyed store of pending items: ids are upserted on success and removed on failure or after
    * parsing.
    */
   private final SessionController2 errorReporter;
   private final ClientErrorListener videoAssetRepository;

   public CompositionFuturesMixin(
      Context context,
      ExtensionRegistryLite extensionRegistry,
      EditorStateFacade compositionSupplier,
      Logger7 editorHolder,
      SessionController2 errorReporter,
      ClientErrorListener videoAssetRepository
   ) {
      this.context = context;
      this.extensionRegistry = extensionRegistry;
      this.compositionSupplier = compositionSupplier;
      this.editorHolder = editorHolder;
      this.errorReporter = errorReporter;
      this.videoAssetRepository = videoAssetRepository;
   }

   @Override
   public final void onFailure(Object result, Throwable throwable) {
      // A null id skips the bookkeeping, so such failures are only logged.
      String id = (String)result;
      LogUtil2.logWithLevel("EditorCmpFuturesMixin", 6, "CompositionFuturesMixinResult failed", throwable);
      if (id != null) {
         this.errorReporter.removeItem(id);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // Only non-null ids are recorded, and each entry stays until onFailure or onParsedResult
      // removes it.
      String id = (String)result;
      if (id != null) {
         PendingTask pendingTask = new PendingTask(id, "EditorCmpFuturesMixin", 62);
         this.errorReporter.upsertItem(pendingTask);
      }
   }

   @Override
   public final void onParsedResult(Object result, Object parsed) {
      ProtoParsers$InternalDontUse parser = (ProtoParsers$InternalDontUse)parsed;
      // getClass() here and below acts as a null check that throws NullPointerException on null.
      parser.getClass();
      String id = (String)result;

      try {
         // A parse failure propagates out of this method, but the finally block still removes the
         // pending id.
         EditorStateProto editorState = (EditorStateProto)parser.a(EditorStateProto.DEFAULT_INSTANCE, this.extensionRegistry);
         int payloadCase = editorState.b;
         if (DurationMath.toPayloadCase(payloadCase) == 0) {
            throw null;
         }
         // Dispatch on which result payload is set.
         switch (DurationMath.toPayloadCase(payloadCase) - 1) {
            // Source payload: editorState.c is read only when the raw case is 1, otherwise the
            // default instance is used, and then the source start time is adjusted in the media
            // composition.
            case 0:
               SourceProto source = payloadCase == 1 ? (SourceProto)editorState.c : SourceProto.DEFAULT_INSTANCE;
               source.getClass();
               EditorProjectState projectState = this.compositionSupplier.getProjectState();
               // Without a project state the result is logged and dropped, and nothing retries it.
               if (projectState == null) {
                  LogUtil2.logWithLevel(
                     "EditorCmpFuturesMixin",
                     6,
                     "CompositionSupplier has no composition manager, ignoring CompositionFuturesMixinResult",
                     null
                  );
               } else {
                  EditSessionRepository manager = projectState.mediaCompositionManager;
                  Context context = this.context;
                  DeviceInfo6 deviceInfo6 = source.video;
                  if (deviceInfo6 == null) {
                     deviceInfo6 = DeviceInfo6.DEFAULT_INSTANCE;
                  }
                  deviceInfo6.getClass();
                  ClientErrorListener clientErrorListener = this.videoAssetRepository;
                  // applyComposition runs only after the transaction succeeds, so a failed
                  // transaction leaves the applied composition unchanged by this method.
                  if (!manager.applyMutationFactory(new SourceStartTimeAdjuster(context, source, clientErrorListener))) {
                     LogUtil2.logWithLevel(
                        "EditorCmpFuturesMixin", 6, "Transaction to update video ID asset failed", null
                     );
                  } else {
                     projectState.applyComposition();
                  }
               }
               break;
            // Audio payload: builds a segment for the added sound from the incoming segment and
            // upserts it into the initialized editor's composition.
            case 1:
               Logger7 editorHolder = this.editorHolder;
               ScheduleEvent segment = (payloadCase == 2 ? (SegmentProto)editorState.c : SegmentProto.DEFAULT_INSTANCE).segment;
               if (segment == null) {
                  segment = ScheduleEvent.DEFAULT_INSTANCE;
               }

               segment.getClass();
               // A null instance means the editor is not initialized, and the request is logged
               // and ignored in the else branch.
               Object instance = editorHolder.instance;
               if (instance != null) {
                  EditSessionRepository compositionManager = ((InitializedState2)instance).compositionManager;
                  Composition composition = compositionManager.getComposition();
                  composition.getClass();
                  ScheduleEvent existingSegment = SpanUtils.findAudioSegment(composition);
                  boolean replaceExisting;
                  // The existing segment's timing is reused only when an experiment flag is
                  // enabled and an audio segment already exists. Otherwise a fresh segment that
                  // starts at zero is built.
                  if (!((ExperimentFlags2)editorHolder.experiments).primaryFlags.getBooleanFlagSafe(354, 45737994L, false) || existingSegment == null) {
                     replaceExisting = false;
                  } else {
                     replaceExisting = true;
                  }

                  MediaUtil2 audioController = (MediaUtil2)((InitializedState2)instance).audioController;
                  Duration compositionDuration = CompositionDraftUtils.getDuration(composition);
                  compositionDuration.getClass();
                  // Volume comes from the added-music volume of the audio controller's
                  // composition, defaults to 1.0 when absent, and is written into the new segment.
                  float volume = (Float)CompositionDraftUtils.getVolume(((EditSessionRepository)audioController.delegate).getComposition(), VolumeType.VOLUME_TYPE_ADDED_MUSIC)
                     .orElse(1.0F);
                  ScheduleEvent updatedSegment;
                  if (replaceExisting) {
                     // The replacement keeps the existing segment's start position.
                     com.google.protobuf.Duration start = existingSegment.start;
                     if (start == null) {
                        start = com.google.protobuf.Duration.getDefaultInstance();
                     }

                     start.getClass();
                     // Offset computed from the incoming segment, the composition length and the
                     // existing start; it may be capped further down.
                     Comparable startOffset = DurationMath.computeStartOffset(segment, compositionDuration, AssetDetailTypes.toDuration(start));
                     EntryList entries = existingSegment.entries;
                     entries.getClass();
                     SessionExtension extension = Session3.messageExtension;
                     extension.getClass();
                     Session3 session = (Session3)SpanUtils.findExtension(entries, extension);
                     // There are two candidate limits: the session center when flag bit 256 is
                     // set, and the session end when bit 2 is set and that end is positive. Unset
                     // or non-positive entries stay null.
                     Duration[] limits = new Duration[2];
                     Session3 centerSession = session;
                     if (centerSession != null && (centerSession.flags & 256) == 0) {
                        centerSession = null;
                     }

                     Duration centerDuration;
                     if (centerSession != null) {
                        com.google.protobuf.Duration center = centerSession.center;
                        if (center == null) {
                           center = com.google.protobuf.Duration.getDefaultInstance();
                        }

                        if (center != null) {
                           centerDuration = AssetDetailTypes.toDuration(center);
                        } else {
                           centerDuration = null;
                        }
                     } else {
                        centerDuration = null;
                     }

                     limits[0] = centerDuration;
                     if (session != null && (session.flags & 2) == 0) {
                        session = null;
                     }

                     Duration endDuration;
                     if (session != null) {
                        com.google.protobuf.Duration end = session.end;
                        if (end == null) {
                           end = com.google.protobuf.Duration.getDefaultInstance();
                        }

                        if (end != null) {
                           endDuration = AssetDetailTypes.toDuration(end);
                           if (!SharedHelpers.isPositiveDuration(endDuration)) {
                              endDuration = null;
                           }
                        } else {
                           endDuration = null;
                        }
                     } else {
                        endDuration = null;
                     }

                     limits[1] = endDuration;
                     // The smallest non-null limit, or null when both are null; for example, a
                     // center of 12s and an end of 9s give 9s.
                     Duration limit = (Duration)CollectionsKt.minOrNull(ArrayHelper.listOfNotNull(limits));
                     com.google.protobuf.Duration segmentEnd = existingSegment.end;
                     if (segmentEnd == null) {
                        segmentEnd = com.google.protobuf.Duration.getDefaultInstance();
                     }

                     segmentEnd.getClass();
                     Duration segmentEndDuration = AssetDetailTypes.toDuration(segmentEnd);
                     boolean reachesLimit;
                     // The existing segment counts as at its limit only when its end equals that
                     // minimum exactly.
                     if (limit != null && Intrinsics.areEqual(segmentEndDuration, limit)) {
                        reachesLimit = true;
                     } else {
                        reachesLimit = false;
                     }

                     com.google.protobuf.Duration segmentStart = existingSegment.start;
                     if (segmentStart == null) {
                        segmentStart = com.google.protobuf.Duration.getDefaultInstance();
                     }

                     segmentStart.getClass();
                     // True when the existing start plus the existing end equals the composition
                     // length exactly; for example, start 2s, end 18s and composition 20s.
                     boolean reachesCompositionEnd = Intrinsics.areEqual(AssetDetailTypes.toDuration(segmentStart).plus(segmentEndDuration), compositionDuration);
                     Comparable cappedOffset = startOffset;
                     // The offset is capped at the existing end only when that end is positive and
                     // neither boundary case holds. Example: offset 8s, start 2s, end 5s,
                     // composition 20s, limit 9s; 7s is not 20s and 5s is not 9s, so the offset
                     // becomes 5s.
                     if (SharedHelpers.isPositiveDuration(segmentEndDuration) && !reachesCompositionEnd && !reachesLimit) {
                        cappedOffset = ComparisonsKt.minOf(startOffset, (Comparable) segmentEndDuration);
                     }

                     // The replacement keeps the existing timestamp and start, sets the current
                     // volume and stores the possibly capped offset.
                     ScheduleEventBuilder builder = segment.toBuilder();
                     builder.getClass();
                     ScheduleEventHelper.setTimestamp(existingSegment.timestamp, builder);
                     ScheduleEventHelper.setScale(volume, builder);
                     ScheduleEventHelper.setPrimary(start, builder);
                     ScheduleEventHelper.setPayload(AssetDetailTypes.fromDuration((Duration)cappedOffset), builder);
                     updatedSegment = ScheduleEventHelper.buildEvent(builder);
                  } else {
                     // A fresh segment reuses the existing timestamp if a segment exists,
                     // otherwise takes the manager's next id, and always starts at zero.
                     ScheduleEventBuilder builder = segment.toBuilder();
                     builder.getClass();
                     long timestamp;
                     if (existingSegment != null) {
                        timestamp = existingSegment.timestamp;
                     } else {
                        timestamp = compositionManager.getNextId();
                     }

                     ScheduleEventHelper.setTimestamp(timestamp, builder);
                     ScheduleEventHelper.setScale(volume, builder);
                     com.google.protobuf.Duration zero = ProtoTimeUtil.ZERO;
                     zero.getClass();
                     ScheduleEventHelper.setPrimary(zero, builder);
                     Duration zeroDuration = Duration.ZERO;
                     zeroDuration.getClass();
                     // This offset uses zero as the start and is never capped.
                     ScheduleEventHelper.setPayload(AssetDetailTypes.fromDuration(DurationMath.computeStartOffset(segment, compositionDuration, zeroDuration)), builder);
                     updatedSegment = ScheduleEventHelper.buildEvent(builder);
                  }

                  // The upsert is applied on the editor's own composition manager. A history
                  // commit is recorded only when the mutation succeeds and a history controller
                  // exists.
                  if (!compositionManager.applyMutationFactory(new ItemFilterFactory(updatedSegment, 0))) {
                     LogUtil2.logWithLevel(
                        "AddedSoundCompCtrl",
                        6,
                        "Mutation failed to upsert added sound segment from CreationAudioSegment.",
                        null
                     );
                  } else {
                     InitializedState2 initializedState = (InitializedState2)instance;
                     if (initializedState.compositionHistoryController != null) {
                        initializedState.compositionHistoryController.recordCommit(null);
                     }
                  }
               } else {
                  LogUtil2.logWithLevel(
                     "AddedSoundCompCtrl", 5, "Controller is not initialized, ignoring request.", null
                  );
               }
               break;
            // Derived source mixin payload: forwards the offset in microseconds and the source
            // session, using the default instance when it is missing, to a mutation on the media
            // composition.
            case 2:
               SourceMixinProto mixin = payloadCase == 3 ? (SourceMixinProto)editorState.c : SourceMixinProto.DEFAULT_INSTANCE;
               mixin.getClass();
               EditorProjectState mixinProjectState = this.compositionSupplier.getProjectState();
               if (mixinProjectState == null) {
                  LogUtil2.logWithLevel(
                     "EditorCmpFuturesMixin",
                     6,
                     "CompositionSupplier has no composition manager, ignoring CompositionFuturesMixinResult",
                     null
                  );
               } else {
                  EditSessionRepository mixinManager = mixinProjectState.mediaCompositionManager;
                  long offsetMicros = mixin.offsetMicros;
                  Session3 mixinSource = mixin.source;
                  if (mixinSource == null) {
                     mixinSource = Session3.DEFAULT_INSTANCE;
                  }

                  mixinSource.getClass();
                  if (!mixinManager.applyMutationFactory(new DerivedSourceUpdater(offsetMicros, mixinSource))) {
                     LogUtil2.logWithLevel(
                        "EditorCmpFuturesMixin",
                        6,
                        "Transaction to update derived source mixin failed",
                        null
                     );
                  } else {
                     // As in the source branch, the composition is applied only after a successful
                     // transaction.
                     mixinProjectState.applyComposition();
                  }
               }
               break;
            // This case is logged without any change, and the finally block still clears the id.
            case 3:
               LogUtil2.logWithLevel(
                  "EditorCmpFuturesMixin", 6, "Unrecognized CompositionFuturesMixinResult", null
               );
               break;
            // Any other mapped value throws, and the finally block still runs.
            default:
               throw new NoWhenBranchMatchedException();
         }
      } finally {
         // Runs on every exit, including thrown exceptions, so no parsed or failed result leaves
         // its id pending.
         if (id != null) {
            this.errorReporter.removeItem(id);
         }
      }
   }
}
