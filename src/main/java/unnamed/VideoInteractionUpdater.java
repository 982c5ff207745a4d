/*
 * Handles the end of a single-pointer gesture on a focused editor item and sends the result to the
 * layout's event dispatcher. A tap computes a matrix that maps the target segment into normalized
 * video coordinates and dispatches it as a transform. Any other gesture dispatches the item's time
 * range and a drag end. Both paths then clear the active guidelines and ghost overlay and reset
 * the layout's cached target, so the next gesture starts fresh.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.time.Duration;
import java.util.Optional;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoInteractionUpdater implements Function {

    public final MediaEngineGestureLayout owner;
    public final MotionEventSnapshot state;

    public VideoInteractionUpdater(MediaEngineGestureLayout owner, MotionEventSnapshot state) {
        this.owner = owner;
        this.state = state;
    }

    /**
     * Always returns Boolean.TRUE. When a secondary pointer is present it returns TRUE without
     * dispatching anything.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        MotionEventSnapshot motionEventSnapshot = this.state;
        Optional optional = motionEventSnapshot.pointSecondary;
        FocusedState2 focusedState = (FocusedState2) obj;
        if (optional.isPresent()) {
            return Boolean.TRUE;
        }
        MediaEngineGestureLayout mediaEngineGestureLayout = this.owner;
        // Tap path: interaction type 1, with a transform that may be empty if no target is found
        // or a matrix step fails.
        if (focusedState.isTapPossible) {
            CreationEventDispatcher creationEventDispatcher = mediaEngineGestureLayout.executor;
            long j = focusedState.initialProto.timestamp;
            Optional optional2 = focusedState.referenceId;
            Size size = focusedState.playerDimensions;
            Optional<FocusedSegment> findTarget = mediaEngineGestureLayout.gestureHitTester.findTarget(optional2, size);
            DispatchingFunction7 dispatchingFunction7 = new DispatchingFunction7(size, 14);
            Optional matrixOptional = Optional.empty();
            if (true == findTarget.isPresent()) {
                FocusedSegment segment = findTarget.get();
                Size size2 = (Size) dispatchingFunction7.arg;
                Rect rect = segment.localBoundingBox;
                Matrix matrix = segment.inverseTransformMatrix;
                Matrix matrix2 = null;
                RectF rectF = new RectF(rect);
                Matrix matrix3 = new Matrix();
                // The matrix is built as postScale · inverse · translate · scale, so a unit-square
                // point is scaled to the box, moved to its top-left, mapped through the inverted
                // matrix and then divided by the frame size. Example with an identity segment
                // matrix, a 100x50 box at (10, 20) and a 1000x500 frame: (1, 1) → (100, 50) →
                // (110, 70) → (0.11, 0.14).
                if (!matrix.invert(matrix3)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil", "calculateVideoRelativeMatrix", 261, "VideoInteractionRegionMatrixUtil.java")).log("calculateVideoRelativeMatrix: Failed to invert matrix");
                } else if (!matrix3.preTranslate(rectF.left, rectF.top)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil", "calculateVideoRelativeMatrix", 266, "VideoInteractionRegionMatrixUtil.java")).log("calculateVideoRelativeMatrix: Failed to translate matrix to local top left");
                } else if (!matrix3.preScale(rectF.width(), rectF.height())) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil", "calculateVideoRelativeMatrix", 272, "VideoInteractionRegionMatrixUtil.java")).log("calculateVideoRelativeMatrix: Failed to scale up matrix from unit rect to local bounds");
                } else if (!matrix3.postScale(1.0f / size2.getWidth(), 1.0f / size2.getHeight())) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil", "calculateVideoRelativeMatrix", 278, "VideoInteractionRegionMatrixUtil.java")).log("calculateVideoRelativeMatrix: Failed to scale down matrix to normalized video frame");
                } else {
                    matrix2 = matrix3;
                }
                // A failed step leaves matrix2 null, so the transform is dispatched as empty.
                matrixOptional = Optional.ofNullable(matrix2);
            }
            if (true == matrixOptional.isPresent()) {
                Matrix matrix4 = (Matrix) matrixOptional.get();
                float[] fArr = new float[9];
                matrix4.getValues(fArr);
                GeneratedMessageLite.Builder createBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                FloatListMessage floatListMessage = (FloatListMessage) BuilderAccess.instance(createBuilder);
                floatListMessage.b |= 2;
                // The nine row-major values from getValues are packed as a 3x3x1 float list.
                floatListMessage.height = 3;
                BuilderAccess.copyOnWrite(createBuilder);
                floatListMessage = (FloatListMessage) BuilderAccess.instance(createBuilder);
                floatListMessage.b |= 1;
                floatListMessage.width = 3;
                BuilderAccess.copyOnWrite(createBuilder);
                floatListMessage = (FloatListMessage) BuilderAccess.instance(createBuilder);
                floatListMessage.depth = 1;
                floatListMessage.b |= 4;
                createBuilder.addAllValues(new FloatArrayWindow(fArr, 0, 9));
                matrixOptional = Optional.ofNullable((FloatListMessage) createBuilder.build());
            }
            creationEventDispatcher.dispatchTransform(j, matrixOptional);
            creationEventDispatcher.setInteractionType(1);
        } else {
            // Drag path: interaction type 2.
            InsetsAnimationState emptySelectionState = focusedState.initialProto;
            com.google.protobuf.Duration startOffset = emptySelectionState.startOffset;
            // Missing start offset or length protos fall back to the default Duration.
            com.google.protobuf.Duration startOffsetOrDefault = startOffset == null ? com.google.protobuf.Duration.getDefaultInstance() : startOffset;
            CreationEventDispatcher creationEventDispatcher2 = mediaEngineGestureLayout.executor;
            Duration duration = TimeProtos.toDuration(startOffsetOrDefault);
            long j2 = emptySelectionState.timestamp;
            com.google.protobuf.Duration length = emptySelectionState.length;
            // The range ends at start plus length. Example: a start of 2 s and a length of 3 s
            // dispatch [2 s, 5 s]. A drag end follows, carrying whether the trash can was hit.
            creationEventDispatcher2.dispatchTimeRange(j2, duration, duration.plus(TimeProtos.toDuration(length == null ? com.google.protobuf.Duration.getDefaultInstance() : length)));
            creationEventDispatcher2.dispatchDragEnd(emptySelectionState.timestamp, false, motionEventSnapshot.hitTrashCan);
            creationEventDispatcher2.setInteractionType(2);
        }
        // Clear commands are sent only when guidelines or a ghost overlay are showing, which
        // avoids redundant dispatches.
        if (!focusedState.activeGuidelines.isEmpty()) {
            mediaEngineGestureLayout.executor.dispatchGuidelinesCommand(GuidelinesCommand.DEFAULT_INSTANCE);
        }
        if (focusedState.activeGhostOverlayData.isPresent()) {
            mediaEngineGestureLayout.executor.dispatchGhostOverlayCommand(GhostOverlayCommand.DEFAULT_INSTANCE);
        }
        mediaEngineGestureLayout.cachedTarget = Optional.empty();
        return Boolean.TRUE;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
