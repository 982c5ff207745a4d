/*
 * Turns a focused segment and per-frame gesture deltas into updated segment transforms. hitTestAt
 * asks the hit tester for the segment under a touch point, and resolveGestureTarget filters out
 * segments that cannot be gesture targets before packaging the rest with a snap context and an
 * optional overlay. The playerSize, fallbackRegion and rangeSettings fields are read at resolve
 * time, so they must be set before a target is resolved for snapping to be available.
 * computeLayout then adds a motion diff to the segment's stored offset, scale and rotation.
 * Depending on mode and on which snap source the context carries, it snaps translation or rotation
 * and reports the guideline transforms that were hit.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Translates, scales and rotates gestures into MediaEngine segment transforms, snapping them to guidelines.
 */
public final class MediaEngineGestureLayout {
  public static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/gesture/MediaEngineGestureController");
  public Optional cachedTarget = Optional.empty();
  public Optional cachedRegion = Optional.empty();
  /**
   * When present, holds the PlayerSpec that both the guidelines renderer and the overlay's minimum
   * size are built from. It takes precedence over fallbackRegion when the snap context is chosen.
   */
  public Optional playerSize = Optional.empty();
  public Optional fallbackRegion = Optional.empty();
  /**
   * The overlay is built only when this and playerSize are both present.
   */
  public Optional rangeSettings = Optional.empty();
  public final EditSessionRepository editSessions;
  public final PlaybackController6 gestureHitTester;
  public final CreationEventDispatcher executor;
  public final DisplayMetrics displayMetrics;

  public MediaEngineGestureLayout(EditSessionRepository editSessions, PlaybackController6 gestureHitTester, DisplayMetrics displayMetrics) {
    this.editSessions = editSessions;
    this.gestureHitTester = gestureHitTester;
    // Guava's direct executor runs each task on the thread that submits it, so dispatched work is
    // not deferred to another thread.
    this.executor = new CreationEventDispatcher(MoreExecutors.directExecutor());
    this.displayMetrics = displayMetrics;
  }

  /**
   * Narrowed to float because DimensionPair offsets are stored as floats.
   */
  public static final float toPixelScale(double value, Size size) {
    return (float) MatrixUtil.normalizeHeight(size, value);
  }

  /**
   * Builds a rect of the given bounds around the origin, then moves it to the screen centre plus
   * the scaled offset. Example: bounds 200x100, offset (0.5, -0.2), screen 1080x1920 gives
   * (-100,-50,100,50) moved by (540+480, 960-192), which is (920,718,1120,818). Odd sizes lose a
   * pixel, because halving uses integer division.
   */
  public static final Rect centeredRect(Size bounds, DimensionPair translationOffset, Size screenSize) {
    int halfWidth = bounds.getWidth() / 2;
    int halfHeight = bounds.getHeight() / 2;
    int translatedX = scaledOffset(translationOffset.width, screenSize);
    int translatedY = scaledOffset(translationOffset.height, screenSize);
    Rect baseRect = new Rect(-halfWidth, -halfHeight, halfWidth, halfHeight);
    baseRect.offset(screenSize.getWidth() / 2 + translatedX, screenSize.getHeight() / 2 + translatedY);
    return baseRect;
  }

  /**
   * Both axes are scaled by half the height, so x and y offsets share one unit. Example: 0.25 on a
   * height of 1920 gives round(240.0) = 240.
   */
  private static final int scaledOffset(double fraction, Size bounds) {
    return (int) Math.round(fraction * bounds.getHeight() / 2.0);
  }

  /**
   * Requires focusedSegment.uuid to be present, because get() is called unconditionally. Returns
   * empty if the UUID has no editor segment or if the segment is filtered out below.
   */
  public final Optional resolveGestureTarget(FocusedSegment focusedSegment, Size playerDimensions) {
    Optional uuidOptional = focusedSegment.uuid;
    EditSessionRepository ops = this.editSessions;
    Composition composition = ops.getComposition();
    Optional result = ops.getEditorSegmentByUuid((UUID) uuidOptional.get());
    if (result.isPresent()) {
      // The segment's timestamp serves as its id, both for the composition lookup and for matching
      // against guideline entries.
      long segmentId = ((InsetsAnimationState) result.get()).timestamp;
      ItemList guidelines = (ItemList) ProtoUtil.getExtension((CompositionOrBuilder) composition, ItemList.messageExtension);
      Stream guidelineStream = guidelines.entries.stream();
      Optional activeSegment = CompositionDraftUtils.findSegmentAt(composition, segmentId);
      // If no segment is found at that id, visible stays empty, and orElse(TRUE) below then treats
      // the segment as visible.
      Optional visible = activeSegment.isPresent()
          ? Optional.ofNullable(Boolean.valueOf(!SpanUtils.hasTag((InsetsAnimationState) activeSegment.get(), SegmentTag.NOT_SHOW_IN_TIMELINE)))
          : activeSegment;
      // Hidden segments and segments referenced by a guideline entry are not gesture targets.
      if (!(Boolean) visible.orElse(Boolean.TRUE) || !guidelineStream.noneMatch(new EventPredicate(segmentId, 0))) {
        result = Optional.empty();
      }
    }
    if (result.isPresent()) {
      InsetsAnimationState segment = (InsetsAnimationState) result.get();
      GestureTargetBuilder builder = new GestureTargetBuilder();
      builder.segmentUuid = focusedSegment.uuid;
      Rect bounds = focusedSegment.bounds;
      builder.size = new Size(bounds.width(), bounds.height());
      builder.setSegment(segment);
      builder.motion = MotionEventDiff.empty();
      builder.setSelected(true);
      builder.setInteracting(false);
      builder.setActiveGuidelines(EmptyCodecs.EMPTY);
      builder.timeRange = CompositionDraftUtils.getTimeRange(CompositionDraftUtils.getSegmentById(composition, segment.timestamp));
      ServiceHelper snapContext;
      // Only one of the two optional snap sources is filled. That choice decides whether
      // computeLayout snaps against guideline bounds or against a grid config.
      if (this.playerSize.isPresent()) {
        Optional renderer = Optional.of(GuidelinesRenderer.create((PlayerSpec) this.playerSize.get(), this.displayMetrics));
        snapContext = new ServiceHelper(renderer, Optional.empty(), playerDimensions);
      } else {
        snapContext = new ServiceHelper(Optional.empty(), this.fallbackRegion, playerDimensions);
      }
      builder.snapContext = snapContext;
      Optional overlay;
      if (!this.rangeSettings.isEmpty() && !this.playerSize.isEmpty()) {
        GuidelinesRenderer renderer = GuidelinesRenderer.create((PlayerSpec) this.playerSize.get(), this.displayMetrics);
        MarginSpec margin = (MarginSpec) this.rangeSettings.get();
        // Uses the larger of the spec's pixel minimum and minSizeDp converted to pixels. Example:
        // 48 dp at density 2.625 is 126 px, which beats a spec minimum of 100.
        int minSize = Math.max(
            ProtoUtil.minSizePx((PlayerSpec) this.playerSize.get(), this.displayMetrics),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((MarginSpec) this.rangeSettings.get()).minSizeDp, this.displayMetrics));
        overlay = Optional.of(new GuidelineOverlay(renderer, new OverlayMargin(margin, minSize), playerDimensions));
      } else {
        overlay = Optional.empty();
      }
      builder.overlay = overlay;
      // This check runs after playerDimensions has already been handed to the snap context and
      // overlay constructors, so a null value still reaches them first.
      if (playerDimensions == null) {
        throw new NullPointerException("Null playerDimensions");
      }
      builder.playerDimensions = playerDimensions;
      result = Optional.ofNullable(builder.build());
    }
    return result;
  }

  /**
   * Returns empty when nothing is hit at the point, or when the hit segment is rejected by
   * resolveGestureTarget.
   */
  public final Optional hitTestAt(PointF point, Size size) {
    Optional gesture = this.gestureHitTester.findTransformAtPoint(point, size);
    if (gesture.isPresent()) {
      gesture = resolveGestureTarget((FocusedSegment) gesture.get(), size);
    }
    return gesture;
  }

  /**
   * Each of translation, scale and rotation stays empty unless the motion diff carries it, and an
   * empty component is passed through unchanged. Mode 1 snaps translation; any other mode snaps
   * rotation.
   */
  public final SegmentTransformResult computeLayout(TransformSet excludedLines, int mode, MotionEventDiff motion, InsetsAnimationState segment, Range scaleRange, Size size, Size playerDimensions, ServiceHelper snapContext) {
    Optional translation = motion.translation;
    if (translation.isPresent()) {
      TranslationDelta delta = (TranslationDelta) translation.get();
      DimensionPair defaultOffset = DimensionPair.DEFAULT_INSTANCE;
      GeneratedMessageLite.Builder builder = defaultOffset.newBuilderForType();
      DimensionPair currentOffset = segment.rectA == null ? defaultOffset : segment.rectA;
      // The new offset is the stored offset (or the default when none is stored) plus the pixel
      // delta normalized against playerDimensions. This uses the same unit as scaledOffset.
      float width = currentOffset.width + toPixelScale(delta.dx, playerDimensions);
      // copyOnWrite must precede each direct write to the builder's instance, so that a shared or
      // already-built message is not mutated.
      BuilderAccess.copyOnWrite(builder);
      DimensionPair instance = (DimensionPair) BuilderAccess.instance(builder);
      // Sets the presence bit for width; bit 2 below marks height.
      instance.bits |= 1;
      instance.width = width;
      DimensionPair latestOffset = segment.rectA == null ? defaultOffset : segment.rectA;
      float height = latestOffset.height + toPixelScale(delta.dy, playerDimensions);
      BuilderAccess.copyOnWrite(builder);
      DimensionPair instance1 = (DimensionPair) BuilderAccess.instance(builder);
      instance1.bits |= 2;
      instance1.height = height;
      translation = Optional.ofNullable((DimensionPair) builder.build());
    }
    Optional selectionRange = motion.scale;
    if (selectionRange.isPresent()) {
      ScaleProto currentScale = segment.scale;
      if (currentScale == null) {
        currentScale = ScaleProto.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.Builder builder = ScaleProto.DEFAULT_INSTANCE.newBuilderForType();
      SizeF factor = (SizeF) selectionRange.get();
      // Each axis is scaled separately and clamped into scaleRange. Example: a stored 1.5 times a
      // factor of 2 gives 3, which becomes 2 under a range ending at 2.
      float width = (Float) scaleRange.clamp(currentScale.width * factor.getWidth());
      BuilderAccess.copyOnWrite(builder);
      ScaleProto instance = (ScaleProto) BuilderAccess.instance(builder);
      instance.presenceBits |= 1;
      instance.width = width;
      float height = (Float) scaleRange.clamp(currentScale.height * factor.getHeight());
      BuilderAccess.copyOnWrite(builder);
      ScaleProto instance1 = (ScaleProto) BuilderAccess.instance(builder);
      instance1.presenceBits |= 2;
      instance1.height = height;
      selectionRange = Optional.ofNullable((ScaleProto) builder.build());
    }
    Optional rotation = motion.rotationDegreesClockwise;
    if (rotation.isPresent()) {
      // The delta is added to the stored angle, so rotation becomes an absolute value from here
      // on.
      rotation = Optional.ofNullable(segment.rotation + (Double) rotation.get());
    }
    DimensionPair fallbackDpOffset = segment.rectA;
    // The segment's frame at its new position, or at its stored position if there is no
    // translation. Snapping below measures against this frame.
    Rect frame = centeredRect(size, (DimensionPair) translation.orElse(fallbackDpOffset == null ? DimensionPair.DEFAULT_INSTANCE : fallbackDpOffset), playerDimensions);
    if (mode == 1) {
      Optional fallbackTransforms = (Optional) snapContext.secondary;
      if (fallbackTransforms.isPresent()) {
        if (!fallbackTransforms.isEmpty() && !translation.isEmpty()) {
          GuidelinesRenderer guidelines = (GuidelinesRenderer) fallbackTransforms.get();
          DimensionPair offset = (DimensionPair) translation.get();
          TranslationGuidelineState2 fallbackState = snapContext.computeBounds(guidelines, frame, true, false);
          GuidelineStates horizontalCandidates = fallbackState.horizontalGuidelineStates;
          Optional snappedWidth;
          // An axis snaps only when exactly one candidate is found. Zero or several candidates
          // leave the raw width.
          if (horizontalCandidates.size() == 1) {
            Optional firstCandidate = horizontalCandidates.stream().findFirst();
            if (firstCandidate.isPresent()) {
              SnapCandidate candidate = (SnapCandidate) firstCandidate.get();
              Optional value;
              // A line with snapping disabled keeps the raw value but still counts as hit.
              if (!candidate.line.snapEnabled) {
                value = Optional.of(offset.width);
              } else if (excludedLines.stream().anyMatch(new GuidelineMatchPredicate(candidate, 14))) {
                value = Optional.empty();
              } else {
                value = Optional.of(offset.width + snapContext.snapOffset(candidate.position));
              }
              firstCandidate = Optional.ofNullable(value);
            }
            // The inner value is always wrapped when a candidate exists, so this fallback only
            // covers an empty findFirst.
            snappedWidth = (Optional) firstCandidate.orElse(Optional.of(offset.width));
          } else {
            snappedWidth = Optional.of(offset.width);
          }
          // The horizontal states are re-mapped only when the width survived. An excluded line
          // leaves the state as computed.
          if (snappedWidth.isPresent() && horizontalCandidates.size() == 1) {
            StickerBuilder builder = new StickerBuilder(0);
            builder.setHorizontalGuidelines((GuidelineStates) horizontalCandidates.stream().map(new TypedFunction(10)).collect(CollectorsCompat.LIST));
            builder.setVerticalGuidelines(fallbackState.verticalGuidelineStates);
            fallbackState = builder.buildGuidelines();
          }

          GuidelineStates verticalCandidates = fallbackState.verticalGuidelineStates;
          Optional snappedHeight;
          if (verticalCandidates.size() == 1) {
            Optional firstCandidate = verticalCandidates.stream().findFirst();
            if (firstCandidate.isPresent()) {
              SnapCandidate candidate = (SnapCandidate) firstCandidate.get();
              Optional value;
              if (!candidate.line.snapEnabled) {
                value = Optional.of(offset.height);
              } else if (excludedLines.stream().anyMatch(new GuidelineMatchPredicate(candidate, 13))) {
                value = Optional.empty();
              } else {
                value = Optional.of(offset.height + snapContext.snapOffset(candidate.position));
              }
              firstCandidate = Optional.ofNullable(value);
            }
            snappedHeight = (Optional) firstCandidate.orElse(Optional.of(offset.height));
          } else {
            snappedHeight = Optional.of(offset.height);
          }
          // The horizontal states carried over here may already have been rewritten above, so the
          // vertical pass must come second to keep them.
          if (snappedHeight.isPresent() && verticalCandidates.size() == 1) {
            StickerBuilder builder = new StickerBuilder(0);
            builder.setHorizontalGuidelines(fallbackState.horizontalGuidelineStates);
            builder.setVerticalGuidelines((GuidelineStates) verticalCandidates.stream().map(new TypedFunction(11)).collect(CollectorsCompat.LIST));
            fallbackState = builder.buildGuidelines();
          }

          DimensionPair snappedOffset;
          // If both axes were excluded, the translation in the result is empty. Otherwise a
          // missing axis keeps its default with its presence bit unset.
          if (!snappedWidth.isPresent() && !snappedHeight.isPresent()) {
            snappedOffset = null;
          } else {
            GeneratedMessageLite.Builder builder = DimensionPair.DEFAULT_INSTANCE.newBuilderForType();
            if (snappedWidth.isPresent()) {
              float value = (Float) snappedWidth.get();
              BuilderAccess.copyOnWrite(builder);
              DimensionPair instance = (DimensionPair) BuilderAccess.instance(builder);
              instance.bits |= 1;
              instance.width = value;
            }
            if (snappedHeight.isPresent()) {
              float value = (Float) snappedHeight.get();
              BuilderAccess.copyOnWrite(builder);
              DimensionPair instance = (DimensionPair) BuilderAccess.instance(builder);
              instance.bits |= 2;
              instance.height = value;
            }
            snappedOffset = (DimensionPair) builder.build();
          }

          // Every horizontal and vertical guideline state, including re-mapped ones, is converted
          // into the set of active lines returned to the caller.
          ImmutableSet.Builder ghostTransformAccumulator = new ImmutableSet.Builder();
          fallbackState.horizontalGuidelineStates.stream()
              .map(new LayoutConverter())
              .forEach(line -> ghostTransformAccumulator.add((SegmentTransform) line));
          fallbackState.verticalGuidelineStates.stream()
              .map(new LayoutConverter())
              .forEach(line -> ghostTransformAccumulator.add((SegmentTransform) line));
          Optional snappedOrSuppressed = Optional.ofNullable(snappedOffset);
          TransformSet activeLines = ghostTransformAccumulator.build();
          return new SegmentTransformResult(snappedOrSuppressed, selectionRange, rotation, activeLines);
        }
        // With a guidelines source but no translation, nothing is snapped and no lines are
        // reported.
        return new SegmentTransformResult(translation, selectionRange, rotation, EmptyCodecs.EMPTY);
      }

      Optional relativeScale = (Optional) snapContext.primary;
      if (!relativeScale.isEmpty() && ((SnapConfig) relativeScale.get()).enabled && !translation.isEmpty()) {
        SnapConfig spacing = (SnapConfig) relativeScale.get();
        DimensionPair offset = (DimensionPair) translation.get();
        int gridSize = spacing.gridSize;
        float gridX = spacing.horizontalFrac;
        // Tries the centre lookup first, then the two edge suppliers in order. Optional.or calls a
        // supplier only when everything before it came back empty, so the first hit wins.
        Optional resolvedWidth = snapContext.findOffsetWidth(frame.centerX(), 0.5F, gridSize, 3)
            .or(new EdgeGuidelineSupplier(snapContext, frame, gridX, gridSize, 2))
            .or(new EdgeGuidelineSupplier(snapContext, frame, gridX, gridSize, 3));
        float gridY = spacing.verticalFrac;
        Optional resolvedHeight = snapContext.findOffsetHeight(frame.centerY(), 0.5F, gridSize, 2)
            .or(new EdgeGuidelineSupplier(snapContext, frame, gridY, gridSize, 1))
            .or(new EdgeGuidelineSupplier(snapContext, frame, gridY, gridSize, 0));

        Optional foundWidth;
        if (!resolvedWidth.isPresent()) {
          foundWidth = resolvedWidth;
        } else {
          SnapCandidate candidate = (SnapCandidate) resolvedWidth.get();
          Optional value;
          // Unlike the guideline branch, there is no snapEnabled check here; only exclusion stops
          // the snap.
          if (excludedLines.contains(candidate.line)) {
            value = Optional.empty();
          } else {
            value = Optional.of(offset.width + snapContext.snapOffset(candidate.position));
          }
          foundWidth = Optional.ofNullable(value);
        }
        // No candidate at all keeps the raw offset width.
        Optional workingWidth = (Optional) foundWidth.orElse(Optional.of(offset.width));

        Optional foundHeight;
        if (!resolvedHeight.isPresent()) {
          foundHeight = resolvedHeight;
        } else {
          SnapCandidate candidate = (SnapCandidate) resolvedHeight.get();
          Optional value;
          if (excludedLines.contains(candidate.line)) {
            value = Optional.empty();
          } else {
            value = Optional.of(offset.height + snapContext.snapOffset(candidate.position));
          }
          foundHeight = Optional.ofNullable(value);
        }
        Optional workingHeight = (Optional) foundHeight.orElse(Optional.of(offset.height));

        DimensionPair snappedOffset;
        if (!workingWidth.isPresent() && !workingHeight.isPresent()) {
          snappedOffset = null;
        } else {
          GeneratedMessageLite.Builder builder = DimensionPair.DEFAULT_INSTANCE.newBuilderForType();
          if (workingWidth.isPresent()) {
            float value = (Float) workingWidth.get();
            BuilderAccess.copyOnWrite(builder);
            DimensionPair instance = (DimensionPair) BuilderAccess.instance(builder);
            instance.bits |= 1;
            instance.width = value;
          }
          if (workingHeight.isPresent()) {
            float value = (Float) workingHeight.get();
            BuilderAccess.copyOnWrite(builder);
            DimensionPair instance = (DimensionPair) BuilderAccess.instance(builder);
            instance.bits |= 2;
            instance.height = value;
          }
          snappedOffset = (DimensionPair) builder.build();
        }

        // The matched lines are reported even when exclusion dropped their axis from the
        // translation.
        ImmutableSet.Builder lineBuilder = new ImmutableSet.Builder();
        if (resolvedWidth.isPresent()) {
          resolvedWidth = Optional.ofNullable(((SnapCandidate) resolvedWidth.get()).line);
        }
        if (resolvedWidth.isPresent()) {
          lineBuilder.add((SegmentTransform) resolvedWidth.get());
        }
        if (resolvedHeight.isPresent()) {
          resolvedHeight = Optional.ofNullable(((SnapCandidate) resolvedHeight.get()).line);
        }
        if (resolvedHeight.isPresent()) {
          lineBuilder.add((SegmentTransform) resolvedHeight.get());
        }
        Optional snappedTranslation = Optional.ofNullable(snappedOffset);
        TransformSet activeLines = lineBuilder.build();
        return new SegmentTransformResult(snappedTranslation, selectionRange, rotation, activeLines);
      }
      return new SegmentTransformResult(translation, selectionRange, rotation, EmptyCodecs.EMPTY);
    }

    // Rotation path: translation is never snapped here, only reported together with the guideline
    // states.
    Optional fallbackTransforms = (Optional) snapContext.secondary;
    if (fallbackTransforms.isPresent()) {
      if (fallbackTransforms.isEmpty()) {
        return new SegmentTransformResult(translation, selectionRange, rotation, EmptyCodecs.EMPTY);
      }
      GuidelinesRenderer guidelines = (GuidelinesRenderer) fallbackTransforms.get();
      TranslationGuidelineState2 layoutFallback = snapContext.computeBounds(guidelines, frame, false, true);
      // Without a rotation delta, the guideline states from the bounds are returned as lines and
      // nothing is snapped.
      if (rotation.isEmpty()) {
        TransformSet activeLines = (TransformSet) Stream.concat(
            layoutFallback.horizontalGuidelineStates.stream().map(new LayoutConverter()),
            layoutFallback.verticalGuidelineStates.stream().map(new LayoutConverter())
        ).collect(CollectorsCompat.SET);
        return new SegmentTransformResult(translation, selectionRange, rotation, activeLines);
      }
      double rotationDegrees = (Double) rotation.get();
      PlayerSpec playerSpec = guidelines.renderer;
      Optional snappedRotation = Optional.empty();
      // Walks the spec's steps in order and stops at the first one whose grid snap succeeds.
      // matchedStep is null if none do.
      Iterator steps = playerSpec.steps.iterator();
      GuidelineSpec matchedStep;
      do {
        if (!steps.hasNext()) {
          matchedStep = null;
          break;
        }
        matchedStep = (GuidelineSpec) steps.next();
        snappedRotation = ServiceHelper.snapToGrid(rotationDegrees, matchedStep.stepValue, playerSpec.gridSize);
      } while (!snappedRotation.isPresent());
      Point rotationAnchor = new Point(frame.centerX(), frame.centerY());
      if (snappedRotation.isPresent()) {
        ImmutableSet.Builder fragmentBuilder = new ImmutableSet.Builder();
        fragmentBuilder.addAll(layoutFallback.horizontalGuidelineStates.stream().map(new LayoutConverter()).iterator());
        fragmentBuilder.addAll(layoutFallback.verticalGuidelineStates.stream().map(new LayoutConverter()).iterator());
        double snapped = (Double) snappedRotation.get();
        // Adds a crop transform, centred on the frame and drawn at the snapped angle, to the
        // guideline lines.
        fragmentBuilder.add(ServiceHelper.buildCropTransform((Size) snapContext.tertiary, snapped, rotationAnchor, Optional.ofNullable(matchedStep)));
        Optional snappedRotationResult = Optional.of(snappedRotation.get());
        TransformSet activeLines = fragmentBuilder.build();
        return new SegmentTransformResult(translation, selectionRange, snappedRotationResult, activeLines);
      }
      TransformSet activeLines = (TransformSet) Stream.concat(
          layoutFallback.horizontalGuidelineStates.stream().map(new LayoutConverter()),
          layoutFallback.verticalGuidelineStates.stream().map(new LayoutConverter())
      ).collect(CollectorsCompat.SET);
      return new SegmentTransformResult(translation, selectionRange, rotation, activeLines);
    }

    Optional relativeScale = (Optional) snapContext.primary;
    // Grid rotation snap runs only when the config is present, enabled, and a rotation delta
    // exists.
    if (!relativeScale.isEmpty() && ((SnapConfig) relativeScale.get()).enabled && !rotation.isEmpty()) {
      SnapConfig config = (SnapConfig) relativeScale.get();
      double rotationVal = (Double) rotation.get();
      Optional snapped = ServiceHelper.snapToGrid(rotationVal, config.gridStep, config.gridOffset);
      Point center = new Point(frame.centerX(), frame.centerY());
      if (snapped.isPresent()) {
        double snappedRotation = (Double) snapped.get();
        // The result reports only this crop transform; no step applies in the grid case.
        SegmentTransform transform = ServiceHelper.buildCropTransform((Size) snapContext.tertiary, snappedRotation, center, Optional.empty());
        return new SegmentTransformResult(translation, selectionRange, Optional.of(snapped.get()), ImmutableSet.of(transform));
      }
      return new SegmentTransformResult(translation, selectionRange, rotation, EmptyCodecs.EMPTY);
    }
    // With no usable snap source, the components are returned as computed, with no lines.
    return new SegmentTransformResult(translation, selectionRange, rotation, EmptyCodecs.EMPTY);
  }
}
