/*
 * Handles each move event of a gesture on a focused segment by comparing the incoming
 * MotionEventSnapshot with the previous snapshot held by this handler. When the pointer count
 * changes, it rebuilds the focused state from the hit tester and clears guidelines and the ghost
 * overlay. Otherwise it turns the two snapshots into a step diff and folds that into the
 * cumulative diff. It then decides whether the gesture is still a tap, and while dragging it
 * drives the trash-can highlight, ghost overlay, segment transform and guidelines through the
 * controller's executor. The focused state lives in controller.cachedTarget, which each call reads
 * and usually replaces, so events must be handled in order with previousEvent being the snapshot
 * just before.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import java.time.Duration;
import java.util.Optional;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class GestureMoveHandler implements Consumer {
    /**
     * Owns the shared focused state (cachedTarget), the hit tester, the edit sessions and the
     * executor that receives every visual update made here.
     */
    public final MediaEngineGestureController controller;
    /**
     * Snapshot of the event before the one passed to accept. The step diff, the single-pointer tap
     * test, the pointer mode passed to computeLayout and the trash-can flag all come from it.
     */
    public final MotionEventSnapshot previousEvent;
    /**
     * Used only when the segment is found in the composition, where it is passed on to
     * executor.applyTransform.
     */
    public final boolean seekEnabled;

    public GestureMoveHandler(MediaEngineGestureController controller, MotionEventSnapshot previousEvent, boolean seekEnabled) {
        this.controller = controller;
        this.previousEvent = previousEvent;
        this.seekEnabled = seekEnabled;
    }

    /**
     * Reads the cached focused state with Optional.get, so cachedTarget must hold a value before
     * the first move. The state built here is written back to cachedTarget unless the reset path
     * fails and returns early.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MotionEventSnapshot motionEventSnapshot = (MotionEventSnapshot) obj;
        FocusedState2 focusedState = (FocusedState2) this.controller.cachedTarget.get();
        // A change in pointer count computes no step for this event; the focused state is replaced
        // instead, so later diffs build on the rebuilt state.
        if (motionEventSnapshot.numPointers != this.previousEvent.numPointers) {
            // The pointer count changed: rebuild the focused state from the segment's current transform.
            Optional findTransform = this.controller.gestureHitTester.findTransform(focusedState.referenceId, focusedState.playerDimensions);
            SwitchFunction5 switchFunction5 = new SwitchFunction5(this.controller, focusedState, 13, null);
            if (findTransform.isPresent()) {
                // resolveGestureTarget turns the found segment into a new FocusedState2 for the
                // old playerDimensions and may itself give empty.
                findTransform = ((MediaEngineGestureController) switchFunction5.second).resolveGestureTarget((FocusedSegment) findTransform.get(), ((FocusedState2) switchFunction5.first).playerDimensions);
            }
            DispatchingFunction7 dispatchingFunction7 = new DispatchingFunction7(focusedState, 12);
            if (findTransform.isPresent()) {
                FocusedState2 focusedState2 = (FocusedState2) findTransform.get();
                Object arg = dispatchingFunction7.arg;
                // The new state keeps the old tap possibility and trash-can highlight, so both
                // survive a finger being added or lifted.
                FocusedStateBuilder builder = new FocusedStateBuilder(focusedState2);
                FocusedState2 focusedState3 = (FocusedState2) arg;
                builder.setIsTapPossible(focusedState3.isTapPossible);
                builder.setHighlightTrashCan(focusedState3.highlightTrashCan);
                // startBounds and endBounds are carried from the old initial proto into the new
                // one. A null field falls back to the default Duration, and bits 16 and 32 mark
                // the two fields as set.
                SamplingInfoBuilder builder2 = (SamplingInfoBuilder) focusedState2.initialProto.toBuilder();
                InsetsAnimationState insetsAnimationState = focusedState3.initialProto;
                com.google.protobuf.Duration startBounds = insetsAnimationState.startBounds;
                if (startBounds == null) {
                    startBounds = com.google.protobuf.Duration.getDefaultInstance();
                }
                // copyOnWrite is called before each direct field write on the builder's instance,
                // as generated lite builders require.
                BuilderAccess.copyOnWrite(builder2);
                InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(builder2);
                startBounds.getClass();
                insetsAnimationState2.startBounds = startBounds;
                insetsAnimationState2.flags |= 16;
                com.google.protobuf.Duration endBounds = insetsAnimationState.endBounds;
                if (endBounds == null) {
                    endBounds = com.google.protobuf.Duration.getDefaultInstance();
                }
                BuilderAccess.copyOnWrite(builder2);
                InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(builder2);
                endBounds.getClass();
                insetsAnimationState3.endBounds = endBounds;
                insetsAnimationState3.flags |= 32;
                builder.setInitialProto((InsetsAnimationState) builder2.build());
                findTransform = Optional.ofNullable(builder.build());
            }
            // On failure cachedTarget is left as it was and nothing is sent to the executor.
            if (!findTransform.isPresent()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) MediaEngineGestureController.LOG.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/MediaEngineGestureController", "handleMoveWithPrevious", 388, "MediaEngineGestureController.java")).log("Failed to reset focused state on pointer count change.");
                return;
            }
            this.controller.cachedTarget = findTransform;
            // Guidelines and the ghost overlay shown for the old state are reset by sending the
            // default instances of their messages.
            if (!focusedState.activeGuidelines.isEmpty()) {
                this.controller.executor.updateGuidelines(GuidelineSet.DEFAULT_INSTANCE);
            }
            if (focusedState.activeGhostOverlayData.isPresent()) {
                this.controller.executor.updateGhostOverlay(GhostOverlayData.DEFAULT_INSTANCE);
                return;
            }
        } else {
            Optional pointSecondary = motionEventSnapshot.pointSecondary;
            MotionEventDiff stepDiff;
            // With one pointer in both events the step has only a translation. With two in both it
            // has the midpoint translation, rotation and scale. Any other mix gives an empty diff,
            // which leaves the cumulative diff unchanged.
            if (pointSecondary.isEmpty() && this.previousEvent.pointSecondary.isEmpty()) {
                stepDiff = new MotionEventDiff(Optional.of(VectorF.between(motionEventSnapshot.pointPrimary, this.previousEvent.pointPrimary)), Optional.empty(), Optional.empty());
            } else if (pointSecondary.isPresent() && this.previousEvent.pointSecondary.isPresent()) {
                PointF pointF = (PointF) pointSecondary.get();
                PointF pointF2 = (PointF) this.previousEvent.pointSecondary.get();
                VectorF between = VectorF.between(PointGeometry.midpoint(motionEventSnapshot.pointPrimary, pointF), PointGeometry.midpoint(this.previousEvent.pointPrimary, pointF2));
                // Rotation is the previous pair's angle minus the current pair's angle, converted
                // from angleBetween's radians to degrees.
                double degrees = Math.toDegrees(PointGeometry.angleBetween(this.previousEvent.pointPrimary, pointF2) - PointGeometry.angleBetween(motionEventSnapshot.pointPrimary, pointF));
                // Scale is the previous pointer spacing divided by the current spacing, applied
                // equally on both axes; e.g. spacing 100 then 200 gives 0.5. A current spacing of
                // zero keeps 1.0 so there is no division by zero.
                float distance = PointGeometry.distance(this.previousEvent.pointPrimary, pointF2);
                float distance2 = PointGeometry.distance(motionEventSnapshot.pointPrimary, pointF);
                float f = 1.0f;
                if (distance2 != 0.0f) {
                    f = distance / distance2;
                }
                stepDiff = new MotionEventDiff(Optional.of(between), Optional.of(degrees), Optional.of(new SizeF(f, f)));
            } else {
                stepDiff = MotionEventDiff.empty();
            }
            FocusedStateBuilder builder3 = new FocusedStateBuilder(focusedState);
            MotionEventDiff cumulative = focusedState.cumulativeMotionEventDiff;
            // Folds the step into the running total: translations add, rotations add and wrap with
            // %, and scales multiply per axis. E.g. 350° plus a 20° step gives 370 % 360 = 10;
            // Java's % keeps the sign, so -370 gives -10.
            VectorF plus = ((VectorF) cumulative.translation.orElse(MotionEventDiff.ZERO_OFFSET)).plus((VectorF) stepDiff.translation.orElse(MotionEventDiff.ZERO_OFFSET));
            Double zero = 0.0d;
            double doubleValue2 = (Double) cumulative.rotationDegreesClockwise.orElse(zero) + (Double) stepDiff.rotationDegreesClockwise.orElse(zero);
            SizeF sizeF = (SizeF) cumulative.scale.orElse(MotionEventDiff.UNIT_SIZE);
            SizeF sizeF2 = (SizeF) stepDiff.scale.orElse(MotionEventDiff.UNIT_SIZE);
            SizeF scale = new SizeF(sizeF.getWidth() * sizeF2.getWidth(), sizeF.getHeight() * sizeF2.getHeight());
            double rotation = doubleValue2 % 360.0d;
            // A component equal to its identity (zero offset, 0°, unit size) is stored as empty,
            // so the tap check treats it as absent. E.g. scales 0.5 then 2.0 multiply back to unit
            // size and become empty.
            MotionEventDiff motionEventDiff = new MotionEventDiff(plus.equals(MotionEventDiff.ZERO_OFFSET) ? Optional.empty() : Optional.of(plus), rotation == 0.0d ? Optional.empty() : Optional.of(Double.valueOf(rotation)), scale.equals(MotionEventDiff.UNIT_SIZE) ? Optional.empty() : Optional.of(scale));
            builder3.cumulativeMotionEventDiff = motionEventDiff;
            FocusedState2 build = builder3.build();
            tapCheck:
            {
                // The gesture stays a tap only when the previous event had one pointer, the total
                // movement is at most 20, and there is no scale or rotation. E.g. translation (12,
                // 16) has length 20 and stays a tap, while (15, 16) has length about 21.9 and
                // starts a drag.
                if (build.isTapPossible) {
                    MotionEventDiff motionEventDiff2 = build.cumulativeMotionEventDiff;
                    if (this.previousEvent.pointSecondary.isEmpty()) {
                        Optional movedDistance = motionEventDiff2.translation;
                        if (movedDistance.isPresent()) {
                            VectorF vectorF = (VectorF) movedDistance.get();
                            movedDistance = Optional.ofNullable(Math.hypot(vectorF.dx, vectorF.dy));
                        }
                        if ((Double) movedDistance.orElse(zero) <= 20.0d) {
                            Optional scaleDiff = motionEventDiff2.scale;
                            Optional isScaled = scaleDiff.isPresent() ? Optional.ofNullable(Boolean.valueOf(!((SizeF) scaleDiff.get()).equals(MotionEventDiff.UNIT_SIZE))) : scaleDiff;
                            if (!(Boolean) isScaled.orElse(Boolean.FALSE)) {
                                Optional rotationDiff = motionEventDiff2.rotationDegreesClockwise;
                                Optional isRotated = rotationDiff.isPresent() ? Optional.ofNullable(Boolean.valueOf(((Double) rotationDiff.get()).doubleValue() != 0.0d)) : rotationDiff;
                                if (!(Boolean) isRotated.orElse(Boolean.FALSE)) {
                                    // Still within tap tolerance.
                                    break tapCheck;
                                }
                            }
                        }
                    }
                    // Once isTapPossible is cleared here, later events with this state skip this
                    // block. The executor is told that the gesture started and that the segment,
                    // keyed by its initial timestamp, is being dragged.
                    FocusedStateBuilder builder4 = new FocusedStateBuilder(build);
                    builder4.setIsTapPossible(false);
                    build = builder4.build();
                    this.controller.executor.onGestureStarted(build.initialProto.timestamp, Duration.ZERO, this.controller.editSessions.getDuration());
                    this.controller.executor.setSegmentDragging(build.initialProto.timestamp, true, this.previousEvent.hitTrashCan);
                }
            }
            // Runs only while dragging, including for the event that just ended the tap.
            if (!build.isTapPossible) {
                // The executor is called only when the previous event's trash-can hit differs from
                // the stored highlight; the stored flag is then updated to match.
                if (this.previousEvent.hitTrashCan != build.highlightTrashCan) {
                    this.controller.executor.setTrashCanHighlighted(this.previousEvent.hitTrashCan);
                    FocusedStateBuilder builder5 = new FocusedStateBuilder(build);
                    builder5.setHighlightTrashCan(this.previousEvent.hitTrashCan);
                    build = builder5.build();
                }
                // With a ghost overlay helper, the layout uses the segment's current bounding-box
                // size when the hit tester finds it, and otherwise keeps boundSize after logging a
                // warning.
                LayoutSpec3 layoutSpec3 = (LayoutSpec3) build.ghostOverlayHelper.orElse(null);
                Size size = build.boundSize;
                if (layoutSpec3 != null) {
                    Optional findTransformForCurrentSize = this.controller.gestureHitTester.findTransformForCurrentSize(build.referenceId);
                    if (findTransformForCurrentSize.isPresent()) {
                        size = new Size(((FocusedSegment) findTransformForCurrentSize.get()).boundingBox.width(), ((FocusedSegment) findTransformForCurrentSize.get()).boundingBox.height());
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MediaEngineGestureController.LOG.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/MediaEngineGestureController", "handleMoveWithPrevious", 435, "MediaEngineGestureController.java")).log("Unable to find the focused segment ");
                    }
                }
                Size size2 = build.playerDimensions;
                // The layout uses the guidelines and guideline helper from the state read at the
                // start of this call. The pointer mode is 2 when the previous event had a second
                // pointer and 1 otherwise.
                SegmentTransformResult computeLayout = this.controller.computeLayout(focusedState.activeGuidelines, true != this.previousEvent.pointSecondary.isEmpty() ? 2 : 1, build.cumulativeMotionEventDiff, build.initialProto, build.scaleRange, size, size2, focusedState.guidelineHelper);
                if (layoutSpec3 != null) {
                    // Overlay placement takes the initial rectA (default if unset) and shifts its
                    // width and height fields by the cumulative translation, converted with
                    // toPixelScale against the player size. Without a translation the current
                    // rectA is used as is.
                    SwitchFunction5 switchFunction52 = new SwitchFunction5(build.initialProto, size2, 16, null);
                    Optional optional5 = build.cumulativeMotionEventDiff.translation;
                    if (optional5.isPresent()) {
                        Object obj2 = switchFunction52.first;
                        VectorF vectorF = (VectorF) optional5.get();
                        InsetsAnimationState insetsAnimationState4 = (InsetsAnimationState) switchFunction52.second;
                        Size size3 = (Size) obj2;
                        SegmentPlacement defaultPlacement = SegmentPlacement.DEFAULT_INSTANCE;
                        GeneratedMessageLite.Builder createBuilder = defaultPlacement.newBuilderForType();
                        SegmentPlacement placement = insetsAnimationState4.rectA;
                        if (placement == null) {
                            placement = defaultPlacement;
                        }
                        float f2 = placement.width + MediaEngineGestureController.toPixelScale(vectorF.dx, size3);
                        BuilderAccess.copyOnWrite(createBuilder);
                        SegmentPlacement movedPlacement = (SegmentPlacement) BuilderAccess.instance(createBuilder);
                        movedPlacement.flags |= 1;
                        movedPlacement.width = f2;
                        SegmentPlacement placement2 = insetsAnimationState4.rectA;
                        if (placement2 == null) {
                            placement2 = defaultPlacement;
                        }
                        float f3 = placement2.height + MediaEngineGestureController.toPixelScale(vectorF.dy, size3);
                        BuilderAccess.copyOnWrite(createBuilder);
                        SegmentPlacement movedPlacement2 = (SegmentPlacement) BuilderAccess.instance(createBuilder);
                        movedPlacement2.flags |= 2;
                        movedPlacement2.height = f3;
                        optional5 = Optional.ofNullable((SegmentPlacement) createBuilder.build());
                    }
                    SegmentPlacement currentPlacement = build.initialProto.rectA;
                    if (currentPlacement == null) {
                        currentPlacement = SegmentPlacement.DEFAULT_INSTANCE;
                    }
                    // The rectangle checked against each configured guide below.
                    Rect centeredRect = MediaEngineGestureController.centeredRect(size, (SegmentPlacement) optional5.orElse(currentPlacement), size2);
                    GeneratedMessageLite.Builder createBuilder2 = GhostOverlayData.DEFAULT_INSTANCE.newBuilderForType();
                    // Items collect in a HashSet, so a type added by several guides appears only
                    // once.
                    Set overlayItems = new HashSet();
                    GuidelinesRenderer guidelinesRenderer = layoutSpec3.videoDimensions;
                    GuidelineConfig guidelineConfig = guidelinesRenderer.renderer;
                    // Each guide is checked only when its bit is set in the config flags (1 left,
                    // 2 right, 4 top, 8 bottom). An unset guide message falls back to the default
                    // CreationEffect's fraction. The right and bottom checks pass 1 minus the
                    // fraction.
                    Optional optional6 = (guidelineConfig.flags & 1) != 0 ? Optional.of((guidelineConfig.leftGuide == null ? CreationEffect.DEFAULT_INSTANCE : guidelineConfig.leftGuide).fraction) : Optional.empty();
                    if (optional6.isPresent() && GuidelineDataCreator.calculateSnapDistance(guidelinesRenderer, centeredRect.left, ((Float) optional6.get()).floatValue(), layoutSpec3.playerSize.getWidth(), layoutSpec3.width, Range.create(-layoutSpec3.height, Integer.MAX_VALUE), 6, centeredRect, true).isPresent()) {
                        overlayItems.add(LayoutSpec3.typeFour);
                    }
                    Optional optional7 = (guidelineConfig.flags & 2) != 0 ? Optional.of((guidelineConfig.rightGuide == null ? CreationEffect.DEFAULT_INSTANCE : guidelineConfig.rightGuide).fraction) : Optional.empty();
                    if (optional7.isPresent()) {
                        // The right edge is tested against two ranges, one capped by height and
                        // one by maxWidth; a snap in either adds four overlay types.
                        Optional calculateSnapDistance = GuidelineDataCreator.calculateSnapDistance(guidelinesRenderer, centeredRect.right, 1.0f - ((Float) optional7.get()).floatValue(), layoutSpec3.playerSize.getWidth(), layoutSpec3.width, Range.create(Integer.MIN_VALUE, layoutSpec3.height), 7, centeredRect, true);
                        Optional calculateSnapDistance2 = GuidelineDataCreator.calculateSnapDistance(guidelinesRenderer, centeredRect.right, 1.0f - ((Float) optional7.get()).floatValue(), layoutSpec3.playerSize.getWidth(), layoutSpec3.width, Range.create(Integer.MIN_VALUE, layoutSpec3.maxWidth), 7, centeredRect, true);
                        if (calculateSnapDistance.isPresent() || calculateSnapDistance2.isPresent()) {
                            overlayItems.add(LayoutSpec3.typeFour);
                            overlayItems.add(LayoutSpec3.typeFive);
                            overlayItems.add(LayoutSpec3.typeTwo);
                            overlayItems.add(LayoutSpec3.typeThree);
                        }
                    }
                    Optional optional8 = (guidelineConfig.flags & 4) != 0 ? Optional.of((guidelineConfig.topGuide == null ? CreationEffect.DEFAULT_INSTANCE : guidelineConfig.topGuide).fraction) : Optional.empty();
                    if (optional8.isPresent() && GuidelineDataCreator.calculateSnapDistance(guidelinesRenderer, centeredRect.top, ((Float) optional8.get()).floatValue(), layoutSpec3.playerSize.getHeight(), layoutSpec3.width, Range.create(-layoutSpec3.maxWidth, Integer.MAX_VALUE), 4, centeredRect, true).isPresent()) {
                        // The top guide adds a newly built item of type 1 rather than one of the
                        // shared constants.
                        GeneratedMessageLite.Builder createBuilder3 = GhostOverlayItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder3);
                        GhostOverlayItem overlayItem = (GhostOverlayItem) BuilderAccess.instance(createBuilder3);
                        overlayItem.type = 1;
                        overlayItem.flags |= 1;
                        overlayItems.add((GhostOverlayItem) createBuilder3.build());
                    }
                    Optional optional9 = (guidelineConfig.flags & 8) != 0 ? Optional.of((guidelineConfig.bottomGuide == null ? CreationEffect.DEFAULT_INSTANCE : guidelineConfig.bottomGuide).fraction) : Optional.empty();
                    if (optional9.isPresent() && GuidelineDataCreator.calculateSnapDistance(guidelinesRenderer, centeredRect.bottom, 1.0f - ((Float) optional9.get()).floatValue(), layoutSpec3.playerSize.getHeight(), layoutSpec3.width, Range.create(Integer.MIN_VALUE, layoutSpec3.maxWidth), 5, centeredRect, true).isPresent()) {
                        overlayItems.add(LayoutSpec3.typeTwo);
                        overlayItems.add(LayoutSpec3.typeThree);
                        overlayItems.add(LayoutSpec3.typeFour);
                        overlayItems.add(LayoutSpec3.typeFive);
                    }
                    // The overlay is rebuilt, sent and stored on every drag event while the helper
                    // exists, even when no guide snaps and nothing was added.
                    BuilderAccess.copyOnWrite(createBuilder2);
                    GhostOverlayData ghostOverlayData = (GhostOverlayData) BuilderAccess.instance(createBuilder2);
                    Internal.ProtobufList overlayList = ghostOverlayData.overlays;
                    // A list that is not modifiable is replaced by a mutable copy before addAll.
                    if (!overlayList.isModifiable()) {
                        ghostOverlayData.overlays = MessageAccess.mutableCopy(overlayList);
                    }
                    MessageAccess.addAll(overlayItems, ghostOverlayData.overlays);
                    GhostOverlayData ghostOverlay = (GhostOverlayData) createBuilder2.build();
                    this.controller.executor.updateGhostOverlay(ghostOverlay);
                    FocusedStateBuilder builder6 = new FocusedStateBuilder(build);
                    builder6.setActiveGhostOverlayData(ghostOverlay);
                    build = builder6.build();
                }
                // When the composition contains a segment with this timestamp, applyTransform is
                // used together with seekEnabled. Otherwise the initial proto is passed to
                // applySegmentTransform.
                if (CompositionDraftUtils.containsSegment(build.initialProto.timestamp, this.controller.editSessions.getComposition())) {
                    this.controller.executor.applyTransform(computeLayout.translation, computeLayout.scale, computeLayout.rotationDegrees, this.seekEnabled);
                } else {
                    this.controller.executor.applySegmentTransform(build.initialProto, computeLayout.translation, computeLayout.scale, computeLayout.rotationDegrees);
                }
                ImmutableSet set = computeLayout.activeGuidelines;
                // Guidelines are resent only when the computed set differs from the stored one,
                // and the new set is then stored for the next comparison.
                if (!set.equals(build.activeGuidelines)) {
                    CreationEventDispatcher creationEventDispatcher = this.controller.executor;
                    GeneratedMessageLite.Builder createBuilder4 = GuidelineSet.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder4);
                    GuidelineSet guidelineSet = (GuidelineSet) BuilderAccess.instance(createBuilder4);
                    Internal.ProtobufList guidelineList = guidelineSet.guidelines;
                    if (!guidelineList.isModifiable()) {
                        guidelineSet.guidelines = MessageAccess.mutableCopy(guidelineList);
                    }
                    MessageAccess.addAll(set, guidelineSet.guidelines);
                    creationEventDispatcher.updateGuidelines((GuidelineSet) createBuilder4.build());
                    FocusedStateBuilder builder7 = new FocusedStateBuilder(build);
                    builder7.setActiveGuidelines(set);
                    build = builder7.build();
                }
            }
            // Also written while the gesture is still a tap, so the cumulative diff keeps building
            // across events.
            this.controller.cachedTarget = Optional.of(build);
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
