package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a sticker model builder and then resolves a future. When the builder lacks flag 2048
 * and a target rect is given, it derives a 3x3 transform from the flow's sticker config and the
 * target and container rects, stores it as the builder's extra and sets that flag. It then builds
 * the model, wraps it in a TextStickerEffect and sets the completer to TRUE. Because of the flag,
 * repeated calls on the same builder keep the first matrix.
 */
public final class StickerTransformer implements StickerTransform {
   public final CallbackToFutureAdapter.Completer resultSubject;
   public final StickerEditFlow flow;
   public final Rect targetRect;
   public final Rect containerRect;

   public StickerTransformer(StickerEditFlow flow, Rect targetRect, Rect containerRect, CallbackToFutureAdapter.Completer resultSubject) {
      this.flow = flow;
      this.targetRect = targetRect;
      this.containerRect = containerRect;
      this.resultSubject = resultSubject;
   }

   @Override
   public final void transform(SamplingInfoBuilder builder, StickerAsset asset) {
      StickerEditFlow flow = this.flow;
      // Bit 2048 is set at the end of this block, so a builder that already carries a matrix is
      // left as is; a null target also goes straight to building.
      if ((((InsetsAnimationState)BuilderAccess.instance(builder)).flags & 2048) == 0) {
         Rect target = this.targetRect;
         if (target != null) {
            InsetsAnimationState model = flow.getStickerModel();
            model.getClass();
            StickerData stickerData;
            // Each nested read falls back to the default instance when the case field doesn't
            // select it or the message is null, so the config read below never hits null.
            if (model.c == 107) {
               stickerData = (StickerData)model.d;
            } else {
               stickerData = StickerData.DEFAULT_INSTANCE;
            }

            InputBatch inputBatch;
            if (stickerData.kindCase == 2) {
               inputBatch = (InputBatch)stickerData.value;
            } else {
               inputBatch = InputBatch.DEFAULT_INSTANCE;
            }

            StickerConfig config = inputBatch.config;
            if (config == null) {
               config = StickerConfig.DEFAULT_INSTANCE;
            }

            Rect container = this.containerRect;
            SessionHolder2 eventLogger = flow.eventLogger;
            config.getClass();
            FloatListMessage transformMatrix;
            // Bit 512 of the config selects the full transform of scale, rotation and translation;
            // otherwise only the point scale is applied.
            if ((config.flags & 512) != 0) {
               TransformConfig transform = config.transform;
               if (transform == null) {
                  transform = TransformConfig.DEFAULT_INSTANCE;
               }

               float scale = transform.scale;
               float scaleMultiplier;
               // The config scale counts only when flag bit 8 marks it set and it lies in (0, 1];
               // e.g. 0.5 is kept, while 1.5 or 0 become 1.0.
               if ((transform.flags & 8) != 0 && scale > 0.0F && scale <= 1.0F) {
                  scaleMultiplier = scale;
               } else {
                  scaleMultiplier = 1.0F;
               }

               // The rotation field is converted from radians because Matrix.postRotate takes
               // degrees.
               float rotation = (float)Math.toDegrees((double)transform.rotation);
               float translateX = transform.translateX;
               float translateY = transform.translateY;
               // These checks reject out-of-range input before any matrix is built, so a failure
               // leaves the builder unchanged and the completer unset.
               Preconditions.checkArgument(translateX >= 0.0F && translateX <= 1.0F, "translateX must be between 0.0 and 1.0");
               Preconditions.checkArgument(translateY >= 0.0F && translateY <= 1.0F, "translateY must be between 0.0 and 1.0");
               Preconditions.checkArgument(scaleMultiplier >= 0.0F && SharedHelpers.isFiniteFloat(scaleMultiplier), "serverScaleMultiplier must be non-negative and finite");
               Preconditions.checkArgument(target.width() > 0 && target.height() > 0);
               PointF pointScale = SpanUtils.computePointScale(target, container, eventLogger);
               Matrix matrix = new Matrix();
               float scaleX = pointScale.x;
               float scaleY = pointScale.y;
               if (eventLogger.isFeatureCEnabled()) {
                  scaleX *= scaleMultiplier;
                  scaleY *= scaleMultiplier;
               }

               // Post-concatenation applies the scale, then the rotation, both about the unit
               // center (0.5, 0.5), then a shift by (tx - 0.5, ty - 0.5), so the center lands at
               // (tx, ty); e.g. tx 0.25 and ty 0.75 move it by (-0.25, 0.25).
               matrix.postScale(scaleX, scaleY, 0.5F, 0.5F);
               matrix.postRotate(rotation, 0.5F, 0.5F);
               matrix.postTranslate(translateX + -0.5F, translateY + -0.5F);
               // getValues yields the nine entries in row-major order, which the loop below
               // appends in that same order.
               float[] values = new float[9];
               matrix.getValues(values);
               // The message is marked 3 by 3 by 1 with presence bits 1, 2 and 4 in b; copyOnWrite
               // runs before each write and the instance is fetched again afterwards, because a
               // lite builder replaces an already built instance rather than mutating it.
               GeneratedMessageLite.Builder matrixBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(matrixBuilder);
               FloatListMessage message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.b |= 1;
               message.width = 3;
               BuilderAccess.copyOnWrite(matrixBuilder);
               message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.b |= 2;
               message.height = 3;
               BuilderAccess.copyOnWrite(matrixBuilder);
               message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.depth = 1;
               message.b |= 4;

               for(int index = 0; index < 9; ++index) {
                  BuilderAccess.copyOnWrite(matrixBuilder);
                  ((FloatListMessage) BuilderAccess.instance(matrixBuilder)).ensureMutableValues();
                  ((FloatListMessage) BuilderAccess.instance(matrixBuilder)).e.addFloat(values[index]);
               }

               transformMatrix = (FloatListMessage)matrixBuilder.build();
            } else {
               // Without the transform config, the target size is checked only while feature B is
               // on.
               if (eventLogger.isFeatureBEnabled()) {
                  Preconditions.checkArgument(target.width() > 0 && target.height() > 0);
               }

               PointF pointScale = SpanUtils.computePointScale(target, container, eventLogger);
               Matrix matrix = new Matrix();
               // A pure scale about the center: e.g. a point scale of (2, 1) gives values [2, 0,
               // -0.5, 0, 1, 0, 0, 0, 1], the x shift being 0.5 × (1 - 2).
               matrix.preScale(pointScale.x, pointScale.y, 0.5F, 0.5F);
               float[] values = new float[9];
               matrix.getValues(values);
               GeneratedMessageLite.Builder matrixBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(matrixBuilder);
               FloatListMessage message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.b |= 1;
               message.width = 3;
               BuilderAccess.copyOnWrite(matrixBuilder);
               message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.b |= 2;
               message.height = 3;
               BuilderAccess.copyOnWrite(matrixBuilder);
               message = (FloatListMessage)BuilderAccess.instance(matrixBuilder);
               message.depth = 1;
               message.b |= 4;

               for(int index = 0; index < 9; ++index) {
                  BuilderAccess.copyOnWrite(matrixBuilder);
                  ((FloatListMessage) BuilderAccess.instance(matrixBuilder)).ensureMutableValues();
                  ((FloatListMessage) BuilderAccess.instance(matrixBuilder)).e.addFloat(values[index]);
               }

               transformMatrix = (FloatListMessage)matrixBuilder.build();
            }

            // Storing the matrix and setting bit 2048 together keeps the guard above consistent
            // for later calls.
            BuilderAccess.copyOnWrite(builder);
            InsetsAnimationState state = (InsetsAnimationState)BuilderAccess.instance(builder);
            transformMatrix.getClass();
            state.extra = transformMatrix;
            state.flags |= 2048;
         }
      }

      // The builder is built whether or not a matrix was added, so builders that skipped the block
      // still produce a model.
      InsetsAnimationState built = (InsetsAnimationState)builder.build();
      TextStickerEffect effect = new TextStickerEffect(built);
      Optional.empty();
      ThresholdPresets.resolveRange(flow.eventLogger, built);
      InsetsAnimationState effectModel = effect.model;
      StickerData effectData;
      if (effectModel.c == 107) {
         effectData = (StickerData)effectModel.d;
      } else {
         effectData = StickerData.DEFAULT_INSTANCE;
      }

      StickerConfig effectConfig = (effectData.kindCase == 2 ? (InputBatch)effectData.value : InputBatch.DEFAULT_INSTANCE).config;
      if ((effectConfig == null ? StickerConfig.DEFAULT_INSTANCE : effectConfig).loggingEnabled) {
         GeneratedMessageLite.Builder optionsBuilder = LogOptions.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(optionsBuilder);
         LogOptions options = (LogOptions)BuilderAccess.instance(optionsBuilder);
         options.count |= 1;
         options.enabled = true;
         Optional.of((LogOptions)optionsBuilder.build());
      } else {
         Optional.empty();
      }

      CallbackToFutureAdapter.Completer result = this.resultSubject;
      flow.interactionHelper.isPresent();
      // Every call that gets past the checks completes the future with TRUE, whichever branch ran.
      result.set(Boolean.TRUE);
   }
}
