/*
 * Turns a bitmap snapshot of a text sticker into a saved sticker once a
 * MediaEngineEffectsController is given to accept. It builds an InsetsAnimationState spec through
 * a SamplingInfoBuilder. When the text element has no source, the spec is new and spans the whole
 * clip; when there is one, the stored spec is updated for the new bitmap size and font size. It
 * then starts language detection of the text and a bitmap task. When both have completed, a
 * TextStickerSaveTask gets the futures, the unbuilt builder and the renderer on the controller's
 * executor.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SnapshotConsumer implements Consumer {
  public final Activity activity;
  public final Bitmap bitmap;
  public final EditableTextElement shortsState;
  public final Optional focusPoint;
  public final TaskHolder2 renderer;
  public final Optional editListener;
  public final Optional cropState;
  public final Optional overrideBounds;

  public SnapshotConsumer(Activity activity, Bitmap bitmap, EditableTextElement shortsState, Optional focusPoint, TaskHolder2 renderer, Optional editListener, Optional cropState, Optional overrideBounds) {
    this.activity = activity;
    this.bitmap = bitmap;
    this.shortsState = shortsState;
    this.focusPoint = focusPoint;
    this.renderer = renderer;
    this.editListener = editListener;
    this.cropState = cropState;
    this.overrideBounds = overrideBounds;
  }

  @Override
  public final void accept(Object obj) {
    MediaEngineEffectsController effectsController = (MediaEngineEffectsController) obj;
    Bitmap bitmap = this.bitmap;
    // The bitmap's own dimensions drive the fit transform and the stored sizes.
    Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
    ContentTransform fitTransform = effectsController.computeFitScale(size);
    Optional overrideBounds = this.overrideBounds;
    overrideBounds.isPresent();
    // overrideBounds, when present, replaces the fitted transform as the starting transform of a
    // new spec.
    ContentTransform initialTransform = (ContentTransform) overrideBounds.orElse(fitTransform);
    EditableTextElement shortsState = this.shortsState;
    EffectsSource source = shortsState.source;
    SamplingInfoBuilder builder;

    if (source == null) {
      // No existing sticker: build a fresh spec for the whole clip.
      Optional cropState = this.cropState;
      Optional focusPoint = this.focusPoint;
      builder = (SamplingInfoBuilder) InsetsAnimationState.DEFAULT_INSTANCE.newBuilderForType();
      cropState.isPresent();
      // The new spec covers the clip from zero to the segment store's duration; bits 16 and 32
      // mark these bounds as set.
      TimeSpan startBounds = ProtoTimeUtil.ZERO;
      // copyOnWrite comes before every write to BuilderAccess.instance(builder), so the builder never mutates an
      // instance it shares.
      BuilderAccess.copyOnWrite(builder);
      // The instance is read again after each copyOnWrite, since that call may put a new instance
      // in the builder.
      InsetsAnimationState state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.startBounds = startBounds;
      state.flags |= 16;
      cropState.isPresent();
      TimeSpan endBounds = CommonUtils.toProtoTime(effectsController.segmentStore.getDuration());
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.endBounds = endBounds;
      state.flags |= 32;
      overrideBounds.isPresent();
      // A focus point becomes a PointValue with bit 1 for x and bit 2 for y; without one,
      // DEFAULT_TRANSFORM is used.
      if (true == focusPoint.isPresent()) {
        Object value = focusPoint.get();
        GeneratedMessageLite.Builder pointBuilder = PointValue.DEFAULT_INSTANCE.newBuilderForType();
        PointF point = (PointF) value;
        float x = point.x;
        BuilderAccess.copyOnWrite(pointBuilder);
        PointValue pointX = (PointValue) BuilderAccess.instance(pointBuilder);
        pointX.flags |= 1;
        pointX.x = x;
        float y = point.y;
        BuilderAccess.copyOnWrite(pointBuilder);
        PointValue pointY = (PointValue) BuilderAccess.instance(pointBuilder);
        pointY.flags |= 2;
        pointY.y = y;
        focusPoint = Optional.ofNullable((PointValue) pointBuilder.build());
      }

      Optional editListener = this.editListener;
      PointValue focusTransform = (PointValue) focusPoint.orElse(MediaEngineEffectsController.DEFAULT_TRANSFORM);
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.rectA = focusTransform;
      state.flags |= 64;
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.rectB = initialTransform;
      state.flags |= 128;
      overrideBounds.isPresent();
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      // Bit 1024 marks duration as explicitly set to 0.0.
      state.flags |= 1024;
      state.duration = 0.0;
      // The bitmap size is stored with bit 4096 so that a later pass can see whether a new
      // snapshot differs in size.
      GeneratedMessageLite.Builder sizeBuilder = SizeValue.DEFAULT_INSTANCE.newBuilderForType();
      int width = size.getWidth();
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeValue sizeWidth = (SizeValue) BuilderAccess.instance(sizeBuilder);
      sizeWidth.flags |= 1;
      sizeWidth.width = width;
      int height = size.getHeight();
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeValue sizeHeight = (SizeValue) BuilderAccess.instance(sizeBuilder);
      sizeHeight.flags |= 2;
      sizeHeight.height = height;
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.sizes = (SizeValue) sizeBuilder.build();
      state.flags |= 4096;
      editListener.isPresent();
    }
    else {
      // The source must be a TextStickerEffect; toBuilder starts from the stored spec, so fields
      // that are not written below keep their stored values.
      InsetsAnimationState stickerSpec = ((TextStickerEffect) source).stickerSpec;
      builder = (SamplingInfoBuilder) stickerSpec.toBuilder();
      // When the spec holds no sticker payload, the default StickerPayload is used, whose fontSize
      // is then compared below.
      StickerPayload payload = stickerSpec.c == 101 ? (StickerPayload) stickerSpec.d : StickerPayload.defaultInstance;
      SizeValue defaultSize = SizeValue.DEFAULT_INSTANCE;
      GeneratedMessageLite.Builder sizeBuilder = defaultSize.newBuilderForType();
      int width = size.getWidth();
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeValue sizeWidth = (SizeValue) BuilderAccess.instance(sizeBuilder);
      sizeWidth.flags |= 1;
      sizeWidth.width = width;
      int height = size.getHeight();
      BuilderAccess.copyOnWrite(sizeBuilder);
      SizeValue sizeHeight = (SizeValue) BuilderAccess.instance(sizeBuilder);
      sizeHeight.flags |= 2;
      sizeHeight.height = height;
      SizeValue sizes = (SizeValue) sizeBuilder.build();
      GoogleLogger logger = CompositionDraftUtils.logger;
      ContentTransform transform;
      // The stored transform is used only when bit 128 says it was set; otherwise the shared
      // default transform applies.
      if ((stickerSpec.flags & 128) != 0) {
        transform = stickerSpec.rectB;
        if (transform == null) {
          transform = ContentTransform.DEFAULT_INSTANCE;
        }
      }
      else {
        transform = CompositionDraftUtils.defaultTransform;
      }

      BuilderAccess.copyOnWrite(builder);
      InsetsAnimationState state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.rectB = transform;
      state.flags |= 128;
      BuilderAccess.copyOnWrite(builder);
      state = (InsetsAnimationState) BuilderAccess.instance(builder);
      state.sizes = sizes;
      state.flags |= 4096;

      // Rescale the stored transform when the snapshot size differs from the stored size.
      if ((stickerSpec.flags & 4096) != 0) {
        SizeValue previousSize = stickerSpec.sizes;
        if (!(previousSize == null ? defaultSize : previousSize).equals(sizes)) {
          SizeValue oldSize = stickerSpec.sizes;
          ContentTransform scaled = effectsController.scaleRelative(oldSize == null ? defaultSize : oldSize, sizes, transform);
          BuilderAccess.copyOnWrite(builder);
          state = (InsetsAnimationState) BuilderAccess.instance(builder);
          state.rectB = scaled;
          state.flags |= 128;
        }
      }

      // This check runs after rescaling, so a change in font size replaces any rescaled transform
      // with a fresh fit to the snapshot.
      if (payload.fontSize != shortsState.fontSize) {
        ContentTransform fitted = effectsController.computeFitScale(size);
        BuilderAccess.copyOnWrite(builder);
        state = (InsetsAnimationState) BuilderAccess.instance(builder);
        state.rectB = fitted;
        state.flags |= 128;
      }
    }

    TaskHolder2 renderer = this.renderer;
    Activity activity = this.activity;
    ListenableFuture detectFuture = ((LanguageDetector) effectsController.segmentProvider.get()).detect(shortsState.text, effectsController.timelineHelper);
    ListenableFuture bitmapFuture = RoomDbUtilKt.toListenableFuture(new BitmapFutureTask(effectsController, bitmap, 3, null));
    // The save task is chained to the combined future and runs only after both the detection and
    // the bitmap futures have completed.
    CombinedFutures combined = CommonUtils.whenAllComplete(detectFuture, bitmapFuture);
    TextStickerSaveTask saveTask = new TextStickerSaveTask(effectsController, detectFuture, shortsState, bitmapFuture, bitmap, activity, builder, renderer);
    Executor executor = effectsController.executor;
    // Success and failure both go to the listed handlers on the controller's executor; accept
    // itself returns before the save finishes.
    FutureCallbacks.addCallback(combined.call(saveTask, executor), executor, new ErrorDispatcher2(3), new CompletionConsumer(0), null);
  }

  @Override
  public final Consumer andThen(final Consumer after) {
    return Consumer.super.andThen(after);
  }
}
