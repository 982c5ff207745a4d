/*
 * Mirrors each committed composition onto the adapter's media-engine timeline by diffing the
 * previous context against a new context built from the committed composition. onCommit first
 * hands every mutation the shared id mapper. It then reconciles graphical items and schedule
 * events by timestamp, adding, updating or removing segments and keeping the id mapper's
 * timestamp-to-segment-id entries in step. After that it rebuilds the overlay video segment,
 * retimes and redistributes effects, re-adds Skottie effects, clips and transitions, and only at
 * the very end replaces adapter.converter. Any exception is caught and logged with the mutation
 * list; timeline edits made before the failure stay, while converter keeps the old context.
 * Rollbacks change nothing.
 */
package unnamed;

import kotlin.jvm.optionals.OptionalsKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class CompositionAdapterListener implements CompositionTransactionListener {

   /**
    * Supplies the timeline, id mapper, previous context (converter), experiment flags and the
    * find/apply helpers; onCommit updates its converter, segments and id mapper state.
    */
   private final CreationSegmentConverter adapter;


   public CompositionAdapterListener(CreationSegmentConverter adapter) {
      this.adapter = adapter;
   }

   /**
    * A rolled-back transaction leaves the timeline as it was after the last successful commit.
    */
   @Override
   public final void onRollback(Composition journal, List<MutationOutcome> outcomes) {
   }

   @Override
   public final void onCommit(Composition journal, List<MutationOutcome> outcomes) {
      // Done outside the try block, so every mutation gets the id mapper even when reconciliation
      // later fails.
      for (MutationOutcome outcome : outcomes) {
         outcome.mutation.attachIdMapper(adapter.idMapper);
      }

      try {
         final CompositeTrack timeline = adapter.timeline;
         // The composition's own colour is used only when flag bit 16 is set.
         boolean isLoadingComposition = (journal.flags & 16) != 0;
         // Opaque black when the composition carries no colour of its own.
         timeline.color = isLoadingComposition
                 ? journal.color
                 : -16777216;
         // The previous context stays the diff baseline for the whole method; it is replaced only
         // after every step below succeeds.
         final CompositionContext oldContext = adapter.converter;
         final Composition oldComposition = oldContext.composition;
         final Map<Long, TransientSegmentDecoration> oldDecorations = oldContext.segmentDecorations;
         final Map<Long, InsetsAnimationState> oldItemsById = oldContext.itemsById;
         final CompositionStorage idMapper = adapter.idMapper;
         // The id mapper's pending entries and attachment segments must both be non-null;
         // otherwise requireNonNull throws and the commit ends in the catch block.
         CompositionContext newContext =
                 new CompositionContext(journal, Objects.requireNonNull(idMapper.pendingEntries),
                         Objects.requireNonNull(idMapper.segmentsByAttachment));
         final Map<Long, TransientSegmentDecoration> newDecorations = newContext.segmentDecorations;
         final Map<Long, InsetsAnimationState> newItemsById = newContext.itemsById;

         // The union of old and new keys visits each addition, change and removal once; for
         // example old {1,2} and new {2,3} removes 1, updates 2 if its item or decoration differs,
         // and adds 3.
         Set<Long> graphicalTimestamps = (Set<Long>) SetsKt.plus(oldItemsById.keySet(), newItemsById.keySet());
         for (Long timestamp : graphicalTimestamps) {
            final InsetsAnimationState oldItem = oldItemsById.get(timestamp);
            final TransientSegmentDecoration oldDecoration = oldDecorations.get(timestamp);
            final InsetsAnimationState newItem = newItemsById.get(timestamp);
            final TransientSegmentDecoration newDecoration = newDecorations.get(timestamp);

            // Present in the new context: either skipped as unchanged, applied to its existing
            // segment, or given a new segment.
            if (newItem != null) {

               // A missing old item never equals the new one, so newly added items always pass
               // this test.
               if (!Intrinsics.areEqual(newItem, oldItem)
                       || !Intrinsics.areEqual(oldDecoration, newDecoration)) {

                  final Map<Long, InsetsAnimationState> newTimestampedItems = newContext.itemsByName;
                  // The item's own timestamp is the key that registerIds below pairs with the
                  // segment id.
                  GraphicalSegment segment = adapter.findGraphicalSegment(newItem.timestamp);

                  if (segment != null) {
                     adapter.applyGraphicalProperties(newItem, segment, newDecoration, newTimestampedItems);
                  } else {

                     // Segment types are one-based; zero marks an unrecognised value.
                     final int segmentType = SegmentTypeMapper.mapSegmentType(newItem.c);
                     // An unrecognised type aborts the whole commit through the catch block.
                     if (segmentType == 0) {
                        throw new NullPointerException();
                     }

                     // Cases are zero-based: mapped type 8 becomes case 7 and yields a video
                     // segment, while types 4 and 13 (cases 3 and 12) are rejected; the
                     // media-backed cases start from Uri.EMPTY.
                     switch (segmentType - 1) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                           segment = new ImageSegment(new ImageUriSource(Uri.EMPTY, false));
                           break;
                        case 3:
                        case 12:
                           throw new IllegalArgumentException("Unsupported graphical segment type");
                        case 7:
                           segment = new VideoSegment2(new VideoMetadata2(UriAdapter.wrap(Uri.EMPTY), adapter.context));
                           break;
                        case 9:
                           segment = new TextSegment();
                           break;
                        case 10:
                           segment = new EmptySegment();
                           break;
                        case 11:
                           segment = new SkottieSegment(new SkottieSource(Uri.EMPTY, adapter.context));
                           break;
                        default:
                           throw new NoWhenBranchMatchedException();
                     }

                     // With this experiment flag on, a new video segment takes its hidden state
                     // from the item's visibility and a new image segment is marked as a
                     // placeholder; with it off both keep their defaults.
                     if (adapter.experimentFlags.flags.getBoolean(365, 45743532L, false)) {

                        if (segment instanceof VideoSegment2) {
                           VideoSegment2 videoSegment = (VideoSegment2) segment;
                           videoSegment.hidden = !newItem.visible;
                        } else if (segment instanceof ImageSegment) {
                           ImageSegment imageSegment = (ImageSegment) segment;
                           imageSegment.isPlaceholder = true;
                        }
                     }

                     // Adding to the timeline and registering the id both happen before properties
                     // are applied, pairing the item's timestamp with the new segment's id.
                     timeline.addItem(segment);

                     idMapper.registerIds(newItem.timestamp, segment.id);

                     adapter.applyGraphicalProperties(newItem, segment, newDecoration, newTimestampedItems);
                  }
               }
            } else {

               // An item gone from the new context must still have a segment; if it has none,
               // IllegalStateException aborts the commit.
               GraphicalSegment segment = adapter.findGraphicalSegment(timestamp);
               if (segment == null) throw new IllegalStateException("Required value was null.");

               // Both the timeline entry and the timestamp's id mapping are dropped together.
               timeline.removeItem(segment);
               idMapper.removeUuid(timestamp);
            }
         }

         // Schedule events are diffed the same way; adapter.converter still holds the old context
         // at this point.
         final Map<Long, ScheduleEvent> oldEffects = adapter.converter.trackItemsById;
         final Map<Long, ScheduleEvent> newEffects = newContext.trackItemsById;

         Set<Long> eventTimestamps = (Set<Long>) SetsKt.plus(oldEffects.keySet(), newEffects.keySet());
         for (Long timestamp : eventTimestamps) {
            final ScheduleEvent oldEvent = oldEffects.get(timestamp);
            final ScheduleEvent newEvent = newEffects.get(timestamp);

            if (newEvent != null) {

               final TransientSegmentDecoration oldDecoration = oldDecorations.get(timestamp);
               final TransientSegmentDecoration newDecoration = newDecorations.get(timestamp);
               // An otherwise identical sticker event still needs an update when its asset maps to
               // a different entry in the old and new contexts.
               final CompositionContext currentContext = adapter.converter;
               // Value case 102 holds a sticker asset.
               final boolean shouldUpdateStickerAssetUri = newEvent.state == 102
                       && !Intrinsics.areEqual(currentContext.assetsBySticker.get((StickerAsset) newEvent.value),
                               newContext.assetsBySticker.get((StickerAsset) newEvent.value));

               // Events whose value, decoration and sticker asset mapping are all unchanged are
               // skipped.
               if (!Intrinsics.areEqual(newEvent, oldEvent)
                       || !Intrinsics.areEqual(oldDecoration, newDecoration)
                       || shouldUpdateStickerAssetUri) {

                  // Value case 100 holds a link.
                  final Uri tappableTextUri;
                  if (newEvent.state == 100) {
                     String link = ((LinkEffect) newEvent.value).uri;
                     tappableTextUri = Uri.parse(link);
                  } else {
                     tappableTextUri = null;
                  }

                  // An event with an external link skips the audio path and falls through to the
                  // removal below.
                  if (tappableTextUri == null || !SpanUtils.isExternalUri(tappableTextUri)) {

                     // A sticker event gets an audio segment only when the id mapper already has a
                     // segment for its asset; every other event reaching here gets one.
                     if (newEvent.state != 102
                             || idMapper.getSegmentByAttachment((StickerAsset) newEvent.value) != null) {
                        AudioSegment segment = adapter.findAudioSegment(newEvent.timestamp);
                        if (segment == null) {

                           // A new audio segment starts from an empty-string source and is
                           // registered under the event's timestamp before its properties are
                           // applied.
                           AudioMetadataSource audioSource = AudioMetadataSource.fromString("", adapter.context);
                           segment = new AudioSegment(audioSource);

                           timeline.addItem(segment);
                           idMapper.registerIds(newEvent.timestamp, segment.id);

                           adapter.applyAudioProperties(newEvent, segment, newDecoration);
                        } else {
                           adapter.applyAudioProperties(newEvent, segment, newDecoration);
                        }

                        // Skips the removal step below, which is meant only for events not handled
                        // here.
                        continue;
                     }
                  }

                  // Reached for external links and for sticker events without a mapped segment:
                  // any existing audio segment for the event is removed.
                  AudioSegment segment = adapter.findAudioSegment(newEvent.timestamp);
                  if (segment != null) {

                     timeline.removeItem(segment);
                     idMapper.removeUuid(newEvent.timestamp);
                  }
               }
            } else {
               // Unlike a removed graphical item, a removed event with no audio segment is
               // tolerated.
               AudioSegment segment = adapter.findAudioSegment(timestamp);

               if (segment != null) {
                  timeline.removeItem(segment);
                  idMapper.removeUuid(timestamp);
               }
            }
         }

         // Effect targets are compared as sets, so a change of order or a duplicate alone does not
         // count as a change.
         final ImmutableList oldStickers = CompositionDraftUtils.getEffectTargets(oldComposition);
         final Set<InsetsAnimationState> oldStickerItems = (Set<InsetsAnimationState>) CollectionsKt.toSet(oldStickers);
         final ImmutableList newStickers = CompositionDraftUtils.getEffectTargets(journal);
         final Set<InsetsAnimationState> newStickerItems = (Set<InsetsAnimationState>) CollectionsKt.toSet(newStickers);
         // The name counts only when flag bit 1 is set and there are no effect targets; for
         // example, the flag set with two targets gives null.
         final boolean oldStickerListCleared = (oldComposition.flags & 1) != 0 && oldStickerItems.isEmpty();
         final boolean newStickerListCleared = (journal.flags & 1) != 0 && newStickerItems.isEmpty();
         final String oldStickerUri = oldStickerListCleared ? oldComposition.name : null;
         final String newStickerUri = newStickerListCleared ? journal.name : null;

         // Going from null to a name, from a name to null, or from one name to another replaces
         // the overlay segment.
         final boolean stickerUriChanged = !Intrinsics.areEqual(oldStickerUri, newStickerUri);

         if (stickerUriChanged) {

            // A recorded overlay id must match an item on the timeline; if none does,
            // NoSuchElementException aborts the commit.
            UUID uuid = (UUID) OptionalsKt.getOrNull(idMapper.overlayId);
            if (uuid != null) {

               Iterator<?> items = timeline.getItemList().iterator();
               Object overlaySegment;
               do {
                  if (!items.hasNext()) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
                  overlaySegment = items.next();
               } while (!Intrinsics.areEqual(((BaseSegment) overlaySegment).id, uuid));

               timeline.removeItem((GraphicalSegment) overlaySegment);
               idMapper.overlayId = Optional.empty();
            }

            // The new overlay is a muted video segment as long as the composition; an unset
            // duration falls back to the zero-length default proto.
            if (newStickerUri != null) {

               com.google.protobuf.Duration durationProto = journal.duration;
               if (durationProto == null) {
                  durationProto = com.google.protobuf.Duration.getDefaultInstance();
               }
               Duration length = AssetDetailTypes.toDuration(durationProto);

               VideoSegment segment = new VideoSegment();
               segment.setDuration(length);
               segment.volume = 0;
               timeline.addItem(segment);

               // Recording the id lets a later commit find and remove this overlay.
               idMapper.overlayId = Optional.of(segment.id);
            }
         }

         // Each engine effect is retimed from its proto: with flag bit 2 set it spans lower to
         // upper bound, so 2s to 5s gives start 2s and duration 3s; without the flag both are
         // zero.
         for (EffectPair pair : idMapper.snapshots) {
            final Effect2 engineEffect = pair.mediaEngineEffect;
            final EffectProto proto = pair.effectProto;

            if (engineEffect != null) {
               if ((proto.flags & 2) != 0) {
                  final TimeRange target = proto.target != null ? proto.target : TimeRange.DEFAULT_INSTANCE;
                  final com.google.protobuf.Duration lowerValue = target.lowerValue != null ? target.lowerValue : com.google.protobuf.Duration.getDefaultInstance();
                  final Duration startTime = AssetDetailTypes.toDuration(lowerValue);

                  engineEffect.setStartTime(startTime);
                  final com.google.protobuf.Duration upperValue = target.upperValue != null ? target.upperValue : com.google.protobuf.Duration.getDefaultInstance();
                  engineEffect.setDuration(AssetDetailTypes.toDuration(upperValue).minus(startTime));
               } else {
                  engineEffect.setStartTime(Duration.ZERO);
                  engineEffect.setDuration(Duration.ZERO);
               }
            }
         }

         // Non-null engine effects, in snapshot order, form the list compared with
         // adapter.segments and stored there later.
         final ImmutableList effectSnapshots = idMapper.snapshots;
         final List<Effect2> newEffectList = new ArrayList<>();
         for (EffectPair pair : effectSnapshots) {
            if (pair.mediaEngineEffect != null) newEffectList.add(pair.mediaEngineEffect);
         }

         final List<Effect2> currentEffectList = adapter.segments;
         boolean effectsUnchanged;
         // Order matters: the lists count as unchanged only with equal sizes and a match at every
         // index, so [A,B] against [B,A] is a change unless each pair matches.
         if (currentEffectList == newEffectList) {
            effectsUnchanged = true;
         } else if (currentEffectList.size() == newEffectList.size()) {
            effectsUnchanged = true;
            List<?> effectPairs = CollectionsKt.zip(currentEffectList, newEffectList);
            for (Object item : effectPairs) {
               Pair effectPair = (Pair) item;
               if (!((Effect2) effectPair.getFirst()).matches((Effect2) effectPair.getSecond())) {
                  effectsUnchanged = false;
                  break;
               }
            }
         } else {
            effectsUnchanged = false;
         }
         final boolean haveEffectsChanged = !effectsUnchanged;
         final boolean haveStickersChanged = !Intrinsics.areEqual(oldStickerItems, newStickerItems);
         final boolean haveCaptionsChanged = stickerUriChanged;
         // Effects are redistributed when the composition id, the effect targets, the overlay or
         // the effect list changed.
         final boolean haveTransitionsChanged = (!Intrinsics.areEqual(oldComposition.id, journal.id)
           || haveStickersChanged
           || haveCaptionsChanged
           || haveEffectsChanged);

         if (haveTransitionsChanged) {

            // Effects are reconciled per segment only when some snapshot doesn't match the composition.
            boolean applyIncrementally = false;
            // Without the experiment, or when every snapshot matches the committed composition,
            // the clear-and-refill branch runs instead.
            if (adapter.experimentFlags.shouldApplyIncrementally()) {
               final ImmutableList snapshots = idMapper.snapshots;
               if (!snapshots.isEmpty()) {
                  for (EffectPair pair : snapshots) {
                     if (!SpanUtils.matchesEffect(pair.effectProto, journal)) {
                        applyIncrementally = true;
                        break;
                     }
                  }
               }
            }

            if (applyIncrementally) {

               // Targets without a segment are skipped.
               for (InsetsAnimationState item : newStickerItems) {
                  GraphicalSegment segment = adapter.findGraphicalSegment(item.timestamp);
                  if (segment == null) continue;

                  final ImmutableList effects = idMapper.snapshots;

                  // endBounds is added to the start as a length: start 4s with endBounds 2s gives
                  // the window 4s to 6s.
                  final com.google.protobuf.Duration startBounds = item.startBounds != null ? item.startBounds : com.google.protobuf.Duration.getDefaultInstance();
                  Duration startTime = AssetDetailTypes.toDuration(startBounds);
                  final com.google.protobuf.Duration endBounds = item.endBounds != null ? item.endBounds : com.google.protobuf.Duration.getDefaultInstance();
                  Duration endTime = startTime.plus(AssetDetailTypes.toDuration(endBounds));

                  List<Effect2> desiredEffects = new ArrayList<>();
                  for (EffectPair pair : effects) {
                     Effect2 effect = pair.mediaEngineEffect;
                     if (effect != null) {
                        final TimeRange target = pair.effectProto.target != null
                                ? pair.effectProto.target
                                : TimeRange.DEFAULT_INSTANCE;
                        final int targetFlags = target.flags;

                        // Effects without both bounds always apply.
                        if ((targetFlags & 2) != 0 && (targetFlags & 4) != 0) {
                           final com.google.protobuf.Duration lowerValue = target.lowerValue != null ? target.lowerValue : com.google.protobuf.Duration.getDefaultInstance();
                           final Duration lower = AssetDetailTypes.toDuration(lowerValue);
                           final com.google.protobuf.Duration upperValue = target.upperValue != null ? target.upperValue : com.google.protobuf.Duration.getDefaultInstance();

                           // Ends are exclusive: with window 4s–6s an effect spanning 6s–8s is
                           // dropped, while one spanning 5s–8s is kept.
                           if (startTime.compareTo(AssetDetailTypes.toDuration(upperValue)) >= 0
                                   || lower.compareTo(endTime) >= 0) {
                              effect = null;
                           }
                        }
                     }

                     if (effect != null) desiredEffects.add(effect);
                  }

                  // Collecting into a separate list lets effects be removed from the segment while
                  // looping.
                  List<XenoEffect> effectsToRemove = StreamSupport.stream(segment.getEffectList().spliterator(), false)
                     .filter(effect -> effect instanceof XenoEffect)
                     .map(it -> (XenoEffect) it)
                     .collect(Collectors.toList());

                  // An existing XenoEffect stays only if some desired effect matches it; with no
                  // desired effects all of them go.
                  for (XenoEffect effect : effectsToRemove) {
                     if (desiredEffects.isEmpty()) {
                        segment.removeEffect(effect);
                        continue;
                     }

                     boolean reusable = desiredEffects.stream().anyMatch(e -> e.matches(effect));
                     if (!reusable) segment.removeEffect(effect);
                  }

                  // A copy is added only when no existing effect matches; the effect list is read
                  // again on each pass, so an effect added earlier in this loop counts.
                  for (Effect2 effect : desiredEffects) {
                     List<Effect2> existingEffects = segment.getEffectList();
                     if (existingEffects.isEmpty()) {
                        segment.addEffect(SpanUtils.copyEffect(effect));
                        continue;
                     }

                     boolean alreadyApplied = existingEffects.stream().anyMatch(e -> e.matches(effect));
                     if (!alreadyApplied) segment.addEffect(SpanUtils.copyEffect(effect));
                  }
               }

            } else {

               // Every old target loses all its effects, then each new target gets a copy of every
               // effect in the new list, in order.
               for (InsetsAnimationState item : oldStickerItems) {
                  GraphicalSegment segment = adapter.findGraphicalSegment(item.timestamp);
                  if (segment != null) segment.clearEffects();
               }

               for (InsetsAnimationState item : newStickerItems) {
                  GraphicalSegment segment = adapter.findGraphicalSegment(item.timestamp);
                  if (segment != null) {
                     for (Effect2 effect : newEffectList) {
                        segment.addEffect(SpanUtils.copyEffect(effect));
                     }
                  }
               }
            }

            // The overlay gets the same effects as the targets; a recorded id with no matching
            // item aborts the commit.
            UUID uuid = (UUID) OptionalsKt.getOrNull(idMapper.overlayId);
            if (uuid != null) {
               Iterator<?> items = timeline.getItemList().iterator();
               Object found;
               do {
                  if (!items.hasNext()) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
                  found = items.next();
               } while (!Intrinsics.areEqual(((BaseSegment) found).id, uuid));

               GraphicalSegment overlaySegment = (GraphicalSegment) found;
               overlaySegment.clearEffects();
               for (Effect2 effect : newEffectList) {
                  overlaySegment.addEffect(SpanUtils.copyEffect(effect));
               }
            }

            // The next commit compares its effect list against this one.
            adapter.segments = newEffectList;
         }

         // Every secondary item is removed, looping over a copied list so the removals don't
         // disturb the iteration.
         ImmutableSet secondarySegments = timeline.getSecondaryItems();
         for (TransitionPlaceholder segment : (List<TransitionPlaceholder>) CollectionsKt.toList(secondarySegments)) {
            timeline.secondaryItems.remove(segment);
         }

         for (InsetsAnimationState item : journal.graphicalSegments) {
            GraphicalSegment segment = adapter.findGraphicalSegment(item.timestamp);
            if (segment != null) {
               // Skottie effects are dropped and re-added from the item's effect protos on every
               // commit, whether or not the item changed.
               List<SkottieEffect> skottieEffects = StreamSupport.stream(segment.getEffectList().spliterator(), false)
                  .filter(effect -> effect instanceof SkottieEffect)
                  .map(it -> (SkottieEffect) it)
                  .collect(Collectors.toList());

               for (SkottieEffect effect : skottieEffects) {
                  segment.removeEffect(effect);
               }

               for (EffectProto effect : item.types) {
                  // Mode 3 may add a clip and mode 5 may add a Skottie effect; other modes are
                  // ignored here.
                  switch (effect.mode) {
                     case 3:
                        TimeRange target = effect.target != null ? effect.target : TimeRange.DEFAULT_INSTANCE;
                        int targetKind = EnumConverters.toTargetKind(target.kind);
                        // Kind zero becomes 1, which matches neither case below, so no clip is
                        // added for it.
                        if (targetKind == 0) {
                           targetKind = 1;
                        }
                        switch (targetKind) {
                           // Kind 5 passes the segment as the first segment argument of addClip,
                           // kind 4 as the second.
                           case 5:
                              adapter.addClip(effect, segment, null);
                              break;
                           case 4:
                              adapter.addClip(effect, null, segment);
                              break;
                        }
                        break;
                     case 5:
                        ChoiceProto choice = (ChoiceProto) effect.details;
                        // Only choice kind 1 is handled; its text is parsed as the Skottie source
                        // URI.
                        if (choice.kind == 1) {

                           String text = ((TextLeaf) choice.value).text;
                           Uri uri = UriUtil.parse(text);

                           segment.addEffect(new SkottieEffect(new SkottieSource(uri, adapter.context)));
                        }
                        break;
                  }
               }
            }
         }

         // Each transition joins the segment at its start timestamp to the one at its end; if
         // either is missing, IllegalStateException aborts the commit.
         for (MediaEngineTransition transition : journal.mediaTransitions) {
            GraphicalSegment front = adapter.findGraphicalSegment(transition.start);
            if (front == null) {
               throw new IllegalStateException("Media Engine segment not found for incoming segment " + transition.start);
            }

            GraphicalSegment rear = adapter.findGraphicalSegment(transition.end);
            if (rear == null) {
               throw new IllegalStateException("Media Engine segment not found for outgoing segment " + transition.end);
            }

            // An unset effect falls back to the default proto.
            final EffectProto effect = transition.effect != null ? transition.effect : EffectProto.DEFAULT_INSTANCE;

            adapter.addClip(effect, front, rear);
         }

         // Done last, so a failure anywhere above leaves the old context as the baseline for the
         // next diff.
         adapter.converter = newContext;

      } catch (Exception e) {

         // The mutations are joined one per line with no length limit.
         String transactionLog = CollectionsKt.joinToString(outcomes, "\n", "", "", -1, "...", null);
         String exceptionMessage = "Failed to apply composition after transaction with mutations: [\n"
                 + transactionLog + "\n]";
         // The exception is logged, not rethrown, so onCommit returns normally.
         LogUtil2.wtf("MCompositionAdapterLstnr", 6, exceptionMessage, e);
      }
   }
}
