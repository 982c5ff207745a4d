/*
 * Renders sticker and overlay layers onto video frame textures through a native scene identified
 * by sceneHandle, and records each layer's transform on the frame event. Frame and segment events
 * arrive through onFrame and onSegmentEvent. Under the shared lock, onFrame decides whether a
 * frame is rendered. renderFrame serializes the active layers, draws them natively on the render
 * thread, parses the returned layer bounds and converts them into per-layer transforms. The scale
 * and layers setters take the same lock, and follow-up work is posted as tasks to the render
 * thread.
 */
package com.google.android.libraries.video.mediaengine.textures.processors;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Size;
import android.util.SizeF;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;

import java.util.Iterator;
import java.util.UUID;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.GlStateException;
import unnamed.ProtoBase;
import unnamed.ProtoMessage;
import unnamed.LayerBoundsProto;
import unnamed.RectBoundsProto;
import unnamed.SpanListProto;
import unnamed.SpanList;
import unnamed.MatrixTransform;
import android.graphics.Matrix;
import unnamed.GlOperationException;
import unnamed.GeometryUtils;
import unnamed.ProtoHelper;
import unnamed.MediaEngineErrorListener;
import unnamed.SegmentErrorContext;
import unnamed.MediaEngineError;
import unnamed.TimedClip;
import unnamed.BaseEffect;
import unnamed.TextEffect;
import unnamed.MediaEngineLogger;
import unnamed.LogLevel;
import unnamed.SwitchConsumer9;
import unnamed.ScaleAndTrim;
import unnamed.SegmentPair;
import unnamed.CallbackConsumer3;
import unnamed.LayerTransform;
import unnamed.EffectEvent;
import unnamed.GlTask;
import unnamed.GlUtil2;
import unnamed.BaseTextureProcessor;
import unnamed.ThreadHandle;
import unnamed.Request3;
import unnamed.ClassLogger;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;

/** A frame processor to render stickers on the video frame textures. */
public class SkiaTextureProcessor extends BaseTextureProcessor {
  public static final ClassLogger LOG =
      new ClassLogger("SkiaTextureProcessor");

  private final MediaEngineErrorListener listener;
  public final Optional stickers;
  public final Optional overlays;
  private final ThreadHandle renderThread;
  /**
   * Guards currentSegmentId, scale and layers so that a frame is rendered against one consistent
   * snapshot of them.
   */
  public final Object lock = new Object();

  // Access to these state variables should be guarded by `lock`.
  private UUID currentSegmentId;
  private float scale = 1f;
  private SegmentPair layers;
  /**
   * Zero means no native scene; renderFrame refuses to draw while it is zero.
   */
  public long sceneHandle;

  /**
   * Constructs a {@link SkiaTextureProcessor}.
   *
   * @param renderThread The thread the GL operations run on.
   * @param overlays An optional overlay source.
   * @param stickers An optional sticker source.
   * @param listener An observer of runtime errors.
   */
  public SkiaTextureProcessor(
      ThreadHandle renderThread,
      Optional overlays, Optional stickers,
      MediaEngineErrorListener listener) {
    this.renderThread = renderThread;
    this.overlays = overlays;
    this.stickers = stickers;
    this.listener = listener;
  }

  @Override
  public final void close() {
    super.close();
    // The follow-up task runs on the render thread, the same thread renderFrame requires for
    // drawing, after the base class has closed.
    renderThread.postTask(
        new GlTask(this, 5));
  }

  /**
   * Posts a task on the render thread that releases the native scene.
   */
  public final void scheduleRelease() {
    renderThread.postTask(
        new GlTask(this, 4));
  }

  /**
   * Sets the scale factor applied when laying out the stickers.
   */
  public final void setScale(float scale) {
    synchronized (lock) {
      this.scale = scale;
    }
  }

  /**
   * Sets the timed layers to render on top of the video frames.
   */
  public final void setLayers(SegmentPair layers) {
    synchronized (lock) {
      this.layers = layers;
    }
  }

  @Override
  public final void onSegmentEvent(EffectEvent event) {
    synchronized (lock) {
      // Storing the flush id marks a segment as pending. Content frames are not rendered until a
      // frame carrying this id arrives and clears it in onFrame.
      currentSegmentId = event.getFlushId();
    }
  }

  @Override
  protected final void onFrame(EffectEvent event) {
    boolean frameAvailable;
    synchronized (lock) {
      frameAvailable = true;
      // A frame matching the pending flush id clears it and is emitted without rendering, and a
      // frame with no content is emitted as is. A content frame is rendered only when nothing is
      // pending; either a pending id or a failed render sends it to handleUnrenderedFrame.
      if (currentSegmentId != null && event.matchesFlushId(currentSegmentId)) {
        currentSegmentId = null;
      } else if (event.hasContent()) {
        // Only frames that need rendering and have no pending segment are drawn here.
        frameAvailable =
            currentSegmentId == null && renderFrame(event, /* plain= */ false);
      }
    }
    if (frameAvailable) {
      emitFrame(event);
    } else {
      handleUnrenderedFrame(event);
    }
  }

  /**
   * Draws the stickers for the frame on the render thread and stores the resulting layer
   * transforms on the event. Returns whether the frame was rendered.
   */
  public final boolean renderFrame(EffectEvent event, boolean plain) {
    // Drawing requires a live native scene and the render thread's own thread. Otherwise each clip
    // in byEndTime is passed to a consumer, the failure is logged and false is returned.
    if (sceneHandle == 0
        || Thread.currentThread() != renderThread.getThread()) {
      layers.byEndTime.forEach(new SwitchConsumer9(this, 18
      ));
      MediaEngineLogger logEntry = new MediaEngineLogger(LOG, LogLevel.SEVERE);
      logEntry.attach();
      logEntry.log("Preconditions failed!");
      return false;
    }
    try {

      // Only non-plain calls bind the event's texture as the output; plain calls also pass false
      // for createWindowSurface below.
      if (!plain) {
        renderThread.getThread().bindOutputTexture(event.getTextureName(), event.getWidth(), event.getHeight());
      }

      Size videoSize = new Size(event.getWidth(), event.getHeight());
      Builder spansBuilder = SpanListProto.DEFAULT_INSTANCE.newBuilderForType();
      ImmutableList<TimedClip> value = this.layers.byStartTime;
      float f = this.scale;
      Duration duration = event.getTimestamp();

      // Only the clips that SegmentPair.trimBefore keeps for this timestamp are sent, each mapped
      // by ScaleAndTrim with the video size and current scale.
      ImmutableList<TimedClip> filtered = SegmentPair.trimBefore(value, duration);

      ImmutableList list =
          (ImmutableList) filtered.stream()
              .map(new ScaleAndTrim(videoSize, f, duration))
              .collect(ImmutableList.toImmutableList());
      BuilderAccess.copyOnWrite(spansBuilder);
      SpanListProto spanListProto = (SpanListProto) BuilderAccess.instance(spansBuilder);
      spanListProto.ensureMutableList();
      MessageAccess.addAll(list, spanListProto.layers);
      SpanListProto request = (SpanListProto) spansBuilder.build();

      long frameTimestamp = (long) event.getTimeUs();

      byte[] bytes =
          nativeDrawStickersSceneFromBytes(
              sceneHandle,
              event.getWidth(),
              event.getHeight(),
              request.toByteArray(),
              frameTimestamp,
              !plain);

      Duration timestamp = event.getTimestamp();
      // A null result or an unparsable one is raised as IllegalStateException, which the
      // RuntimeException handler below turns into a false return.
      if (bytes == null) {
        throw new IllegalStateException("Scene info bytes is null.");
      }

      SpanList info = null;
      try {
        info =
            (SpanList)
                MessageAccess.parseFrom(
                    SpanList.DEFAULT_INSTANCE,
                    bytes,
                    ExtensionAccess.generatedRegistry());
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalStateException("Failed to parse scene info.", e);
      }

      SegmentPair currentLayers = this.layers;
      ImmutableList<LayerBoundsProto> sceneBounds = ImmutableList.copyOf(info.spans);
      // Recomputed from the same layers and timestamp as the request; the loop below pairs it by
      // position with the returned bounds.
      ImmutableList<TimedClip> relevantSegments = SegmentPair.trimBefore(currentLayers.byStartTime, timestamp);
      ImmutableList<LayerTransform> layerInformation;
      // A count mismatch discards all transforms and stores an empty list on the event.
      if (sceneBounds.size() != relevantSegments.size()) {
        MediaEngineLogger logEntry = new MediaEngineLogger(SegmentPair.LOG, LogLevel.SEVERE);
        logEntry.attach();
        logEntry.log("layer bounds list size does not match the segments list size.");
        layerInformation = ImmutableList.of();
      } else {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        Iterator<TimedClip> segmentIterator = relevantSegments.listIterator(0);
        for (LayerBoundsProto pb : sceneBounds) {
          final TimedClip segment = segmentIterator.next();
          // Ids are compared through the UUID hash. The first mismatch stops the loop, leaving
          // only the transforms built so far.
          if (!(segment.uuid.hashCode() == pb.layerIdHash)) {
            MediaEngineLogger logEntry = new MediaEngineLogger(SegmentPair.LOG, LogLevel.SEVERE);
            logEntry.attach();
            logEntry.log("layer bounds id does not match the segments id.");
            break;
          }

          Duration relativeTimestamp =
              timestamp.minus(segment.baseDuration);
          BaseEffect layer = (BaseEffect) segment.content;
          RectF rect = new RectF();
          // RectF.union grows an empty rect to the first box, so the result is the bounding box of
          // all reported rects. For example, (10,10,30,20) and (20,15,50,40) give (10,10,50,40),
          // with width 40 and height 30.
          for (RectBoundsProto point : pb.rects) {
            rect.union(point.left, point.top, point.right, point.bottom);
          }
          float scaleX = rect.width();
          float scaleY = rect.height();
          // With a non-empty crop, each scale becomes crop size times bounds size times 0.5; a
          // crop width of 2 and a bounds width of 40 give 40.
          if (!layer.getCropRect().isEmpty()) {
            scaleX = (float) layer.getCropRect().width() * scaleX * 0.5f;
            scaleY = (float) layer.getCropRect().height() * scaleY * 0.5f;
          }
          MatrixTransform matrix;
          if (layer instanceof TextEffect) {
            // Text layers scale their own size directly, and the int casts truncate, so 10.7
            // becomes 10.
            SizeF size = ProtoHelper.toSizeF(layer);
            matrix = GeometryUtils.graphicalTransform(
                layer,
                new Size(
                    (int) (((float) size.getWidth()) * scaleX),
                    (int) (((float) size.getHeight()) * scaleY)),
                videoSize,
                relativeTimestamp);
          } else {
            // Other layers get a fitting matrix built from the crop, the values ProtoHelper reads
            // from the layer, both scales and the layout mode. That matrix is then converted to
            // frame coordinates.
            Matrix transform =
                GeometryUtils.fitTransform(
                    layer.getCropRect(),
                    ProtoHelper.toSizeF(layer),
                    ProtoHelper.orElseDouble(layer),
                    ProtoHelper.toPointF(layer),
                    scaleX,
                    scaleY,
                    videoSize.getWidth(),
                    videoSize.getHeight(),
                    layer.layoutMode);
            matrix = GeometryUtils.matrixToFrame(transform, videoSize);
          }
          LayerTransform segmentBound =
              new LayerTransform(segment.uuid, matrix);
          builder.add(segmentBound);
        }
        layerInformation = builder.build();
      }
      event.setLayerTransforms(layerInformation);

      // Non-plain frames detach the output texture and block in glFinish until drawing completes;
      // plain calls only flush the submitted commands.
      if (!plain) {
        GlUtil2.unbindFramebufferTexture();
        GLES20.glFinish();
      } else {

        GLES20.glFlush();
      }
      return true;
    } catch (GlOperationException | GlStateException e) {
      layers.byEndTime.forEach(new CallbackConsumer3(
      this, e, 2, null));
      MediaEngineLogger logEntry = new MediaEngineLogger(LOG, LogLevel.SEVERE);
      logEntry.attach();
      logEntry.exception = e;
      logEntry.log("Gl Error, failed to render the frame.");
      return false;
    } catch (RuntimeException e) {
      layers.byEndTime.forEach(new CallbackConsumer3(
      this, e, 3, null));
      MediaEngineLogger logEntry = new MediaEngineLogger(LOG, LogLevel.SEVERE);
      logEntry.attach();
      logEntry.exception = e;
      logEntry.log("Failed to render the frame.");
      return false;
    }
  }

  /**
   * Wraps the cause, the segment's uuid and the caller's errorType into one MediaEngineError for
   * the listener.
   */
  public final void reportError(TimedClip segment, Throwable cause, int errorType) {
    Request3 builder =
        MediaEngineError.newBuilder();
    builder.cause = cause;
    builder.context = new SegmentErrorContext(segment.uuid, errorType);

    listener.onError(builder.build());
  }

  /**
   * Releases the native stickers scene.
   */
  public native void nativeReleaseStickersScene(long nativeHandle);

  /**
   * Draws the stickers scene natively and returns the serialized scene info.
   */
  private native byte[] nativeDrawStickersSceneFromBytes(
      long nativeHandle,
      int outWidth,
      int outHeight,
      byte[] requestBytes,
      long timestamp,
      boolean createWindowSurface);

  /**
   * Returns a native scene handle; sceneHandle must be non-zero before renderFrame will draw.
   */
  public native long nativeCreateStickersScene(byte[] sceneCreationRequest, long nativeHandle);
}
