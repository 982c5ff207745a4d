/*
 * A single java.util.function.Function whose behaviour is chosen by caseId: twenty numbered
 * branches plus a default. Each branch casts the captured arg and the apply input to the types it
 * needs. Branches parse response bytes and read proto extensions. They also build cache configs
 * and focused segments, shrink a Size to a limit, and map matrices between video pixels and
 * normalized frame coordinates. Others merge focused editor state and do small conversions. Case 7
 * builds a case-10 instance on the same controller to turn a hit-test result into segment state.
 * andThen and compose always defer to the interface defaults.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchingFunction7 implements Function {
    public final Object arg;
    /**
     * Selects the branch in apply. Any value outside 0 to 19 takes the default branch, which
     * expects arg to be a Class.
     */
    private final int caseId;

    public DispatchingFunction7(Object arg, int caseId) {
        this.caseId = caseId;
        this.arg = arg;
    }

    @Override
    public final Function andThen(Function function) {
        // Every case delegates to the interface default, so chaining works the same for all
        // caseIds.
        switch (caseId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Optional optional;
        switch (caseId) {
            case 0:
                byte[] bArr = (byte[]) obj;
                // Parses the raw bytes against ResponseMessage's default instance, using the store
                // held by the shared holder in arg.
                return (ResponseMessage) ((InnerTubeManager) ((SharedStateHolder) this.arg).store)
                        .parseResponse(bArr, ResponseMessage.DEFAULT_INSTANCE);
            case 1:
                GeneratedMessageLite.ExtendableMessage extensionMessage = (GeneratedMessageLite.ExtendableMessage) obj;
                ExtensionLite extensionRegistry = (ExtensionLite) this.arg;
                int flags = FieldConstants.FLAGS;
                // Returns whatever readExtension yields for the extension given in arg.
                return PlaybackUtils.readExtension(extensionMessage, extensionRegistry);
            case 2:
                ResponseMessage responseMessage = (ResponseMessage) obj;
                ModelContext modelContext = (ModelContext) ((SharedStateHolder) this.arg).source;
                // Wraps the parsed response in a PlaybackModel with 0L and the context taken from
                // the holder's source.
                return new PlaybackModel(responseMessage, 0L, modelContext);
            case 3:
                // The provider may yield null, and then the result is an empty Optional rather
                // than a config.
                SimpleCache simpleCache = (SimpleCache) ((Provider) obj).get();
                RemoteCacheConfig remoteCacheConfig = null;
                if (simpleCache != null) {
                    Object source = this.arg;
                    StickerBuilder stickerBuilder =
                        RemoteCacheConfig.defaultConfig();
                    stickerBuilder.primary = simpleCache;
                    stickerBuilder.secondary = source;
                    remoteCacheConfig = stickerBuilder.buildCache();
                }
                return Optional.ofNullable(remoteCacheConfig);
            case 4:
                Map.Entry entry1 = (Map.Entry) obj;
                Size size2 = (Size) this.arg;
                GoogleLogger logger6 = MediaEnginePlaybackController.LOGGER;
                // Turns a UUID-to-Matrix map entry into a focused segment: an empty first
                // Optional, the UUID key, its matrix and the Size from arg.
                return FocusedSegment.createFocusedSegment(
                        Optional.empty(),
                        Optional.of((UUID) entry1.getKey()),
                        (Matrix) entry1.getValue(),
                        size2);
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                Size size1 = (Size) this.arg;
                GoogleLogger logger5 = MediaEnginePlaybackController.LOGGER;
                // Same construction as case 4.
                return FocusedSegment.createFocusedSegment(
                        Optional.empty(),
                        Optional.of((UUID) entry.getKey()),
                        (Matrix) entry.getValue(),
                        size1);
            case 6:
                Integer integer = (Integer) obj;
                GoogleLogger logger = MediaEnginePlaybackController.LOGGER;
                int iIntValue = integer.intValue();
                // A limit of 0 means no limit, so arg is returned unchanged.
                if (iIntValue == 0) return this.arg;
                Size size = (Size) this.arg;
                // Sizes that already fit are returned as is, so they are never scaled up.
                if (size.getWidth() <= iIntValue && size.getHeight() <= iIntValue) return size;
                // Scale down so that neither side exceeds the limit, keeping the aspect ratio.
                float fWidth = size.getWidth();
                float fHeight = size.getHeight();
                float f = iIntValue;
                // The smaller ratio binds. For 1920x1080 with limit 720 the ratios are 0.375 and
                // 0.667, so both sides scale by 0.375 to 720x405; the int cast truncates
                // fractions.
                float fMin = Math.min(f / fWidth, f / fHeight);
                return new Size((int) (size.getWidth() * fMin), (int) (size.getHeight() * fMin));
            case 7:
                MediaEngineEffectsController
                        mediaEngineEffectsController4 =
                        (MediaEngineEffectsController) obj;
                // With the flag unset no hit test is made and the result is empty.
                if (!mediaEngineEffectsController4.flags.isSet()) {
                    return Optional.empty();
                }
                // Hit-tests a copy of the point in arg against the controller's video size.
                Optional optional2 = mediaEngineEffectsController4.
                        interactionHelper.
                        findTransformAtPoint(new PointF(((PointF) this.arg).x, ((PointF) this.arg).y), mediaEngineEffectsController4.videoSize);
                DispatchingFunction7 segmentLookup =
                        new DispatchingFunction7(
                                mediaEngineEffectsController4,
                                10);
                // A hit is resolved by a case-10 instance on the same controller; a miss passes
                // the empty Optional through.
                return true == optional2.isPresent() ? segmentLookup.apply(optional2.get()) : optional2;
            case 8:
                // Picks the snapshot at the cursor's itemIndex from the accessor's list. An index
                // outside the list throws IndexOutOfBoundsException.
                return (ImageEditSnapshot) ((ArrayList) ((DataAccessor) obj).data).get(((NavigationCursor) this.arg).itemIndex);
            case 9:
                FloatListMessage floatListMessage = (FloatListMessage) obj;
                // A float list that cannot form a matrix yields an empty result.
                Optional optionalMatrix = MatrixUtil.toMatrix(floatListMessage);
                if (optionalMatrix.isEmpty()) {
                    optional = Optional.empty();
                } else {
                    Matrix matrix = (Matrix) optionalMatrix.get();
                    // Scale and rotation are read before postScale below mutates the same matrix,
                    // so they describe the matrix as converted.
                    SizeF scaledSize = MatrixUtil.getScaledSize(matrix);
                    float rotationDegrees = MatrixUtil.getRotationDegrees(matrix);
                    Size size3 = ((MediaEngineEffectsController) this.arg).videoSize;
                    // Scales by the video width and height so the unit square maps into video
                    // pixel coordinates. A false return yields an empty result.
                    if (!matrix.postScale(size3.getWidth(), size3.getHeight())) {
                        optional = Optional.empty();
                    } else {
                        // The translation is the center of the mapped unit square. If it maps to x
                        // 100..300 and y 50..150, the center (200, 100) is rounded and then
                        // normalized against the video size.
                        RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        matrix.mapRect(rectF);
                        double normalizedX =
                                MatrixUtil.normalizeX(
                                        size3, Math.round(rectF.centerX()));
                        double normalizedY =
                                MatrixUtil.normalizeY(
                                        size3, Math.round(rectF.centerY()));
                        GeneratedMessageLite.Builder translationBuilder =
                                NormalizedSize.DEFAULT_INSTANCE.
                                        createBuilder();
                        // copyOnWrite precedes each direct field write so the builder holds its
                        // own message. Bit 1 marks width as set and bit 2 marks height.
                        BuilderAccess.copyOnWrite(translationBuilder);
                        NormalizedSize instance2 = (NormalizedSize) BuilderAccess.instance(translationBuilder);
                        instance2.bits |= 1;
                        instance2.width = (float) normalizedX;
                        BuilderAccess.copyOnWrite(translationBuilder);
                        NormalizedSize instance3 = (NormalizedSize) BuilderAccess.instance(translationBuilder);
                        instance3.bits |= 2;
                        instance3.height = (float) normalizedY;
                        NormalizedSize build = (NormalizedSize) translationBuilder.build();
                        // The scaled size is built the same way from the width and height read off
                        // the matrix.
                        GeneratedMessageLite.Builder scaleBuilder =
                                ScaledSize.DEFAULT_INSTANCE.
                                        createBuilder();
                        float width = scaledSize.getWidth();
                        BuilderAccess.copyOnWrite(scaleBuilder);
                        ScaledSize instance = (ScaledSize) BuilderAccess.instance(scaleBuilder);
                        instance.bits |= 1;
                        instance.width = width;
                        float height = scaledSize.getHeight();
                        BuilderAccess.copyOnWrite(scaleBuilder);
                        ScaledSize instance1 = (ScaledSize) BuilderAccess.instance(scaleBuilder);
                        instance1.bits |= 2;
                        instance1.height = height;
                        optional = Optional.of(new Transformation2(build, (ScaledSize) scaleBuilder.build(), rotationDegrees));
                    }
                }
                // Only the translation part of the transformation is returned; scale and rotation
                // are dropped.
                return true == optional.isPresent() ? Optional.ofNullable(((Transformation2) optional.get()).translation) : optional;
            case 10:
                // Optional.get throws NoSuchElementException when the focused segment has no UUID.
                // An unknown UUID yields an empty result.
                FocusedSegment focusedSegment = (FocusedSegment) obj;
                MediaEngineEffectsController
                        mediaEngineEffectsController3 =
                        (MediaEngineEffectsController) this.arg;
                Optional optional1 = mediaEngineEffectsController3.
                        segmentStore.
                        findSegment((UUID) focusedSegment.uuid.get());
                return true == optional1.isPresent()
                        ? Optional.ofNullable(mediaEngineEffectsController3.stateForSegment(
                                (InsetsAnimationState) optional1.get(), focusedSegment))
                        : optional1;
            case 11:
                InsetsAnimationState
                        insetsAnimationState4 =
                        (InsetsAnimationState) obj;
                // Adds the state as a segment on the controller in arg and returns that call's
                // result.
                return ((MediaEngineEffectsController)
                        this.arg).addSegment(insetsAnimationState4);
            case 12:
                FocusedState2 focusedState1 =
                        (FocusedState2) obj;
                // Keeps the incoming state but takes the tap and trash-can flags and the start and
                // end bounds from the state in arg. All other proto fields keep their incoming
                // values.
                FocusedStateBuilder focusedStateBuilder1 = new FocusedStateBuilder(focusedState1);
                FocusedState2 focusedState2 =
                        (FocusedState2) this.arg;
                focusedStateBuilder1.setIsTapPossible(focusedState2.isTapPossible);
                focusedStateBuilder1.setHighlightTrashCan(focusedState2.highlightTrashCan);
                InsetsAnimationStateBuilder builder = (InsetsAnimationStateBuilder) focusedState1.initialProto.toBuilder();
                InsetsAnimationState insetsAnimationState = focusedState2.initialProto;
                BoundsProto boundsProto = insetsAnimationState.startBounds;
                // Absent bounds fall back to the default instance, so the field is never written
                // as null. Flag bits 16 and 32 then mark start and end bounds as present.
                if (boundsProto == null) {
                    boundsProto = BoundsProto.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder);
                InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(builder);
                boundsProto.getClass();
                insetsAnimationState2.startBounds = boundsProto;
                insetsAnimationState2.flags |= 16;
                BoundsProto boundsProto2 = insetsAnimationState.endBounds;
                if (boundsProto2 == null) boundsProto2 = BoundsProto.DEFAULT_INSTANCE;
                BuilderAccess.copyOnWrite(builder);
                InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(builder);
                boundsProto2.getClass();
                insetsAnimationState3.endBounds = boundsProto2;
                insetsAnimationState3.flags |= 32;
                focusedStateBuilder1.setInitialProto((InsetsAnimationState) builder.build());
                return focusedStateBuilder1.build();
            case 13:
                // Adds arg's duration to the input. For example, 1.5 plus a duration of 2.0 gives
                // 3.5.
                return Double.valueOf(((InsetsAnimationState) this.arg).duration + ((Double) obj).doubleValue());
            case 14:
                FocusedSegment focusedSegment1 = (FocusedSegment) obj;
                // Inverts the stored inverse transform, then pre-applies a translation to the
                // box's top-left and a scale to its size, so the unit square lands on the box.
                // Last, it divides by the video size. With an identity transform, a 100x50 box at
                // (10,20) and a 1000x500 video, the unit point (1,1) goes to (110,70) and then to
                // (0.11,0.14).
                Rect rect = focusedSegment1.localBoundingBox;
                Matrix matrix2 = focusedSegment1.inverseTransformMatrix;
                RectF rectF2 = new RectF(rect);
                Matrix matrix3 = new Matrix();
                // Every failing step logs a warning and returns empty, so callers never get a
                // partly built matrix.
                if (!matrix2.invert(matrix3)) {
                    ((GoogleLogger.Api)
                            ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                            "calculateVideoRelativeMatrix",
                                            261,
                                            "VideoInteractionRegionMatrixUtil.java"))
                            .log("calculateVideoRelativeMatrix: Failed to invert matrix");
                    return Optional.empty();
                }
                if (!matrix3.preTranslate(rectF2.left, rectF2.top)) {
                    ((GoogleLogger.Api)
                            ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                            "calculateVideoRelativeMatrix",
                                            266,
                                            "VideoInteractionRegionMatrixUtil.java"))
                            .log(
                                    "calculateVideoRelativeMatrix: Failed to translate matrix to local top left");
                    return Optional.empty();
                }
                if (!matrix3.preScale(rectF2.width(), rectF2.height())) {
                    ((GoogleLogger.Api)
                            ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                            "calculateVideoRelativeMatrix",
                                            272,
                                            "VideoInteractionRegionMatrixUtil.java"))
                            .log(
                                    "calculateVideoRelativeMatrix: Failed to scale up matrix from unit rect to local bounds");
                    return Optional.empty();
                }
                Size size4 = (Size) this.arg;
                if (!matrix3.postScale(1.0f / size4.getWidth(), 1.0f / size4.getHeight())) {
                    ((GoogleLogger.Api)
                            ((GoogleLogger.Api) MatrixUtil.LOGGER.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil",
                                            "calculateVideoRelativeMatrix",
                                            278,
                                            "VideoInteractionRegionMatrixUtil.java"))
                            .log(
                                    "calculateVideoRelativeMatrix: Failed to scale down matrix to normalized video frame");
                    return Optional.empty();
                }
                return Optional.of(matrix3);
            case 15:
                // Fits the renderer in obj to the Size held in arg.
                return GuidelineDataCreator.
                        fitToAspectRatio(
                                (GuidelinesRenderer) obj,
                                (Size) this.arg);
            case 16:
                // Adapts the Kotlin Function1 in arg to this interface.
                return ((Function1) this.arg).invoke(obj);
            case 17:
                // Resolves a color resource id to a color int; an unknown id throws
                // Resources.NotFoundException.
                return ((Resources) this.arg).getColor(((Integer) obj).intValue());
            case 18:
                Float factor = (Float) obj;
                // Scales the text size in pixels by the factor and truncates. For example, 1.5
                // times 14.0 gives 21.
                return (int)
                        (factor *
                                ((TextEditorController) this.arg).
                                        textView.
                                        getTextSize());
            case 19:
                SessionHolder2 sessionHolder = (SessionHolder2) obj;
                // The holder's secondary must be a String and its primary an EngagementPanel.
                return new EngagementPanelState((PanelRegistry) this.arg, (String) sessionHolder.secondary, (EngagementPanel) sessionHolder.primary);
            default:
                // Class.cast throws ClassCastException for an object of another type and passes
                // null through.
                return (View) ((Class) this.arg).cast(obj);
        }
    }

    @Override
    public final Function compose(Function function) {
        // Like andThen, every case uses the interface default.
        switch (caseId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
