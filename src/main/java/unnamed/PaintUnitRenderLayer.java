package unnamed;
import com.google.common.base.Supplier;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

import java.util.Objects;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class PaintUnitRenderLayer implements PaintUnitLayer {

  /**
   * Bounds in the parent's coordinates, set only by A; width is right minus left.
   */
  private int left;
  private int top;
  private int right;
  private int bottom;
  /**
   * Stays -1 until D assigns an id; w returns it and iy matches against it.
   */
  public int layerId = -1;
  /**
   * Each method copies this into a local before the null check and the call, so both see the same
   * owner.
   */
  private volatile PaintUnitOwner owner;
  /**
   * Null until the first insert; iB sets it back to null, so every reader checks for null first.
   */
  public ArrayList units;
  /**
   * Fill unit, drawn first. It exists only while bit 1 of byte 8 is set, or after C creates it.
   */
  private ShapePaintUnit contentLayer;
  /**
   * Border unit, drawn after the child units so it sits on top of them.
   */
  private BorderPaintUnit opacityLayer;

  private boolean focused;

  private RenderNode renderNode;

  /**
   * Either cornerRadii is set (and then this is 0 and not relative), or this scalar radius
   * applies; when relative, it is a fraction of width and height.
   */
  private float cornerRadius;
  private boolean cornerIsRelative;
  private CornerRadii cornerRadii;
  public ShaderPaintUnit shaderLayer;

  /**
   * Clip path in parent coordinates; clipped is true only when the path has rounded or custom
   * corners.
   */
  private Path clipPath;
  private boolean clipped;

  /**
   * Outline in node-local coordinates (origin at 0,0), unlike clipPath.
   */
  private Outline outline;

  private boolean clipsContent;
  /**
   * Forces e to re-record the render node on its next call; e clears it after any drawing path.
   */
  private boolean dirty = false;
  /**
   * Set by close and cleared when i gets a non-null owner; while set, onBlurResult releases
   * incoming buffers instead of keeping them.
   */
  private boolean closed = false;

  /**
   * Shadow state with its own render node. Its alpha field holds the blur radius, offsetX the x
   * offset and offsetY the y offset; its dirty field means the shadow is active.
   */
  private ShadowState effectState;
  /**
   * Created lazily and shared by every instance; used only to paint the opaque black shadow
   * silhouette.
   */
  private static Paint sharedPaint;
  /**
   * Per-thread scratch Path, float[], Matrix and RectF used to avoid allocation; each use
   * overwrites them, so none may be held across calls.
   */
  private static final ThreadLocal pathCache = new PathThreadLocal();
  private static final ThreadLocal floatArrayCache = new FloatArrayThreadLocal();
  private static final ThreadLocal matrixCache = new MatrixThreadLocal();
  private static final ThreadLocal rectFCache = new RectFThreadLocal();

  /**
   * Static counter, shared by all layers, raised while drawBlurred records an offscreen node;
   * nested layers that see it positive skip their own render nodes.
   */
  private static int recordingDepth = 0;

  static boolean isRecording() {
    return recordingDepth > 0;
  }

  /**
   * Offscreen blur state. alpha is the blur radius and closed selects the offscreen path; enabled
   * asks for a new capture; dirty means a job is in flight; hidden means a finished bitmap can be
   * shown; frameIndex tags jobs.
   */
  public FrameResources blurState;

  @Override
  public final void A(int left, int top, int right, int bottom) {
    if (left != this.left || top != this.top || right != this.right || bottom != this.bottom) {
      boolean z;

      int oldW = this.right - this.left;
      int oldH = this.bottom - this.top;
      int newW = right - left;
      int newH = bottom - top;
      // True only when the size changed; the outline is node-local, so a pure move with a render
      // node needs no re-recording. clipPath is in parent coordinates, so it is rebuilt on any move.
      z = (newW != oldW || newH != oldH);

      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;

      if (this.renderNode != null) {
        this.renderNode.setPosition(left, top, right, bottom);

        // The shadow node's bounds come from the main node's bounds and transform, so they must
        // follow every move.
        if (this.effectState != null && this.effectState.renderNode != null) {
          updateRenderNodePosition();
        }
      }

      // Built-in units share the layer's bounds exactly.
      if (contentLayer != null) {
        contentLayer.A(left, top, right, bottom);
      }
      if (opacityLayer != null) {
        opacityLayer.A(left, top, right, bottom);
      }
      if (shaderLayer != null) {
        shaderLayer.A(left, top, right, bottom);
      }

      if (z || renderNode == null) {
        dirty = true;
      }
      updateClipPath();
    }
  }

  @Override
  public final void B(int[] pointerIds, float x, float y) {
    if (contentLayer != null) {
      contentLayer.B(pointerIds, x, y);
    }
  }

  @Override
  public final void C(Supplier supplier, ResolvedRippleProperties rippleProperties) {
    if (contentLayer == null) {
      contentLayer = new ShapePaintUnit();
      contentLayer.owner = this;
      contentLayer.A(left, top, right, bottom);
      contentLayer.radius = cornerRadius;
      contentLayer.radiusIsFraction = cornerIsRelative;
      contentLayer.shape = cornerRadii;
    }
    contentLayer.C(supplier, rippleProperties);
  }

  @Override
  public final void D(int layerId) {
    this.layerId = layerId;
  }

  @Override
  public final boolean E(long down, long up, View view) {
    return false;
  }

  @Override
  public final boolean F(MotionEvent event, View view) {
    return false;
  }

  @Override
  public final UpbMessageWrapper G(float width, float height, int width2) {
    return null;
  }

  @Override
  public final void H() {}

  @Override
  public final void I(UpbMessageWrapper wrapper) {
    // All reads below use fixed byte offsets from this native address; peekInt with swap false
    // reads native byte order, and Float.intBitsToFloat turns the int bits into a float.
    long wAddr = wrapper.address;
    {
      float newRadius = 0;
      boolean newRelative = false;
      CornerRadii newRadii = null;
      // Per-corner radii come from the message when bit 0x20 of byte 11 is set and byte 21 is
      // zero; otherwise the float at offset 44 is the scalar radius, made relative when byte 20 is
      // non-zero.
      if ((Memory.peekByte(wAddr + 11) & 32) != 0 && Memory.peekByte(wAddr + 21) == 0) {
        newRadii = CornerRadii.fromMessage(wrapper);
        newRadius = 0f;
        newRelative = false;
      } else {
        int bits = Memory.peekInt(wAddr + 44, false);
        newRadius = Float.intBitsToFloat(bits);
        if (Memory.peekByte(wrapper.address + 20) != 0) {
          newRelative = true;
        }
      }
      // Objects.equals treats two null radii as equal, so an unchanged message leaves the units,
      // clip path and dirty flag untouched.
      if (this.cornerRadius
              != newRadius
          || this.cornerIsRelative != newRelative
          || !Objects.equals(this.cornerRadii, newRadii)) {
        this.cornerRadius = newRadius;
        this.cornerIsRelative = newRelative;
        this.cornerRadii = newRadii;

        if (contentLayer != null) {
          contentLayer.radius = this.cornerRadius;
          contentLayer.radiusIsFraction = this.cornerIsRelative;
          contentLayer.shape = this.cornerRadii;
        }
        if (opacityLayer != null) {
          opacityLayer.radius = this.cornerRadius;
          opacityLayer.radiusIsFraction = this.cornerIsRelative;
          opacityLayer.shape = this.cornerRadii;
        }
        if (shaderLayer != null) {
          // The shader unit gets the same three corner values through setOpacity, clipEnabled and
          // effect; refresh runs an extra time when the relative flag flipped.
          shaderLayer.setOpacity(this.cornerRadius);
          boolean clipChanged = shaderLayer.clipEnabled != this.cornerIsRelative;
          shaderLayer.clipEnabled = this.cornerIsRelative;
          if (clipChanged) {
            shaderLayer.refresh();
          }
          shaderLayer.effect = this.cornerRadii;
          shaderLayer.refresh();
        }
        updateClipPath();
        this.dirty = true;
      }
    }

    // Clearing the bit drops the fill unit, so a later re-enable builds a fresh one from the
    // current bounds and corners.
    if ((Memory.peekByte(wrapper.address + 8) & 1) != 0) {
      if (contentLayer == null) {
        contentLayer = new ShapePaintUnit();
        contentLayer.owner = this;
        contentLayer.A(left, top, right, bottom);
        contentLayer.radius = cornerRadius;
        contentLayer.radiusIsFraction = cornerIsRelative;
        contentLayer.shape = cornerRadii;
      }
      contentLayer.color = Memory.peekInt(wrapper.address + 28, false);
    } else {
      contentLayer = null;
    }

    // The border needs both bit 8 and bit 2 of byte 8; stroke width is the float at offset 40 and
    // color the int at 32.
    if ((Memory.peekByte(wrapper.address + 8) & 8) != 0
        && (Memory.peekByte(wrapper.address + 8) & 2) != 0) {
      if (opacityLayer == null) {
        opacityLayer = new BorderPaintUnit();
        opacityLayer.A(left, top, right, bottom);
        opacityLayer.radius = cornerRadius;
        opacityLayer.radiusIsFraction = cornerIsRelative;
        opacityLayer.shape = cornerRadii;
      }
      opacityLayer.setStrokeWidth(
          Float.intBitsToFloat(Memory.peekInt(wrapper.address + 40, false)));
      opacityLayer.color = Memory.peekInt(wrapper.address + 32, false);
    } else {
      opacityLayer = null;
    }

    {
      // blurAlpha is the blur radius; shouldClip chooses the offscreen bitmap blur over a
      // RenderEffect on the node.
      float blurAlpha = 0f;
      boolean isClipped = false;
      boolean shouldClip = false;

      // Uniform entries are scanned only when bit 4 of byte 13 is set and the count at offset 152
      // is positive; each reader is released in finally even if a read throws.
      if ((Memory.peekByte(wrapper.address + 13) & 4) != 0
          && Memory.peekInt(wrapper.address + 152, false) > 0) {
        ShaderUniformReader reader;
        int uniformCount = Memory.peekInt(wrapper.address + 152, false);
        for (int i = 0; i < uniformCount; i++) {
          reader = new ShaderUniformReader(i);
          try {
            if (reader.e()) {
              // When e() holds, a b() of 3 or 4 sets the blur radius from a(0), with 4 choosing
              // the offscreen path; the last such entry wins.
              if (reader.b() == 3) {
                blurAlpha = reader.a(0);
                shouldClip = false;
              } else if (reader.b() == 4) {
                blurAlpha = reader.a(0);
                shouldClip = true;
              }
            } else if (reader.b() != 0) {
              isClipped = true;
            }
          } finally {
            reader.d();
          }
        }
        // The shader unit is made on demand, and the boolean from applyUniforms decides whether it
        // is kept.
        if (isClipped) {
          if (shaderLayer == null) {
            ShaderPaintUnit created = new ShaderPaintUnit();
            created.h(focused);
            created.A(left, top, right, bottom);
            created.owner = this;
            shaderLayer = created;
          }
          isClipped = shaderLayer.applyUniforms(wrapper);
        }
      }
      if (!isClipped) {
        shaderLayer = null;
      }

      FrameResources existing = this.blurState;
      // Radii of 0.01 or less count as no blur.
      if (blurAlpha > 0.01F) {
        if (existing == null) {
          existing = new FrameResources();
          this.blurState = existing;
        }
        // Work is redone only on change; a switch between the two blur paths first calls
        // resetBlur, whose frame bump makes in-flight results stale.
        if (!existing.ready
            || existing.alpha != blurAlpha
            || existing.closed != shouldClip) {
          if (existing.closed != shouldClip) {
            resetBlur();
          }
          existing.alpha = blurAlpha;
          existing.closed = shouldClip;
          existing.ready = true;
          existing.enabled = true;

          // Example on API 31 with radius 8 and shouldClip false: the node gets
          // createBlurEffect(8, 8, DECAL). The offscreen path clears the effect so content is not
          // blurred twice; API 29 and 30 set nothing on the node.
          if (Build.VERSION.SDK_INT >= 29) {
            RenderNode node = this.getRenderNode();
            if (!shouldClip && Build.VERSION.SDK_INT >= 31) {
              node.setRenderEffect(
                  RenderEffect.createBlurEffect(blurAlpha, blurAlpha, Shader.TileMode.DECAL));
            } else {
              if (Build.VERSION.SDK_INT >= 31) {
                node.setRenderEffect(null);
              }
            }
          }
          dirty = true;
        }
      } else {
        // Turning blur off resets the state, drops any node effect and frees the bitmap.
        if (existing != null && existing.ready) {
          existing.ready = false;
          existing.closed = false;
          existing.alpha = 0f;
          existing.enabled = true;
          dirty = true;
        }
        if (Build.VERSION.SDK_INT >= 31) {
          if (renderNode != null) {
            renderNode.setRenderEffect(null);
          }
        }
        resetBlur();
      }
    }

    if (Build.VERSION.SDK_INT >= 29) {
      float streamOpacity = 1;
      // Opacity is the float at offset 36 when bit 4 of byte 8 is set, otherwise 1.
      if ((Memory.peekByte(wrapper.address + 8) & 4) != 0) {
        int bits = Memory.peekInt(wrapper.address + 36, false);
        streamOpacity = Float.intBitsToFloat(bits);
      }
      boolean z = Memory.peekByte(wrapper.address + 26) != 0;
      // With byte 26 set and exactly one child, the opacity goes to that child's s(). When it
      // returns true the layer keeps alpha 1, so the opacity is not applied twice; otherwise the
      // first child gets s(1) and the layer applies the opacity itself.
      if (!(z && this.units != null && this.units.size() == 1)
          || !((PaintUnit) this.units.get(0)).s(streamOpacity)) {
        if (units != null && !units.isEmpty()) {
          ((PaintUnit) this.units.get(0)).s(1);
        }
      } else {
        streamOpacity = 1;
      }
      float isScaleX = 1f;
      float isScaleY = 1f;
      float nodeOpacity;
      // Scales default to 1 unless bits 8 and 16 of byte 11 are set; rotation and translations are
      // always read.
      if ((Memory.peekByte(wrapper.address + 11) & 8) != 0) {
        isScaleX = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 112, false));
      }
      if ((Memory.peekByte(wrapper.address + 11) & 16) != 0) {
        isScaleY = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 116, false));
      }
      float isRotationZ = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 48, false));
      float isTranslationX = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 52, false));
      float isTranslationY = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 56, false));

      {
        nodeOpacity = streamOpacity;
        boolean hasEffects =
            isScaleX != 1.0f
                || isScaleY != 1.0f
                || isRotationZ != 0.0f
                || isTranslationX != 0.0f
                || isTranslationY != 0.0f;
        // A node is created only for opacity below 1 or a transform, but an existing node is still
        // updated, even back to identity.
        if (nodeOpacity < 1 || hasEffects) {
          getRenderNode();
        }

        if (renderNode != null) {
          // Each RenderNode setter returns true only when its value changed, so an unchanged
          // message triggers no invalidation.
          boolean alphaChanged = renderNode.setAlpha(nodeOpacity);
          boolean scaleXChanged = renderNode.setScaleX(isScaleX);
          boolean scaleYChanged = renderNode.setScaleY(isScaleY);
          boolean rotationChanged = renderNode.setRotationZ(isRotationZ);
          boolean txChanged = renderNode.setTranslationX(isTranslationX);

          boolean tyChanged = renderNode.setTranslationY(isTranslationY);

          // Rotation changes whether shouldUseCompositingLayer returns true for angles that are
          // not multiples of 90.
          if (rotationChanged && clipsContent) {
            renderNode.setUseCompositingLayer(shouldUseCompositingLayer(), null);
          }

          if (alphaChanged
              || scaleXChanged
              || scaleYChanged
              || rotationChanged
              || txChanged
              || tyChanged) {
            if (effectState != null && effectState.renderNode != null) {
              updateRenderNodePosition();
            }
            // Node property changes need no re-recording, so dirty stays as it is and only the
            // owner redraws.
            notifyOwnerInvalidate();
          }
        }
      }
    }

    if (Build.VERSION.SDK_INT >= 31) {
      // The shadow needs API 31 RenderEffect. Bit 32 of byte 9 enables it; floats at 80, 88 and 92
      // give radius and x and y offsets, and the int at 84 gives the color.
      if ((Memory.peekByte(wrapper.address + 9) & 32) != 0) {
        float blurX = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 80, false));
        float blurY = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 88, false));
        float spread = Float.intBitsToFloat(Memory.peekInt(wrapper.address + 92, false));
        int colorInt = Memory.peekInt(wrapper.address + 84, false);

        if (this.effectState == null) {
          this.effectState = new ShadowState();
        }
        ShadowState s = this.effectState;
        // While the shadow is inactive (s.dirty false) the first message always builds it.
        boolean changed =
            !s.dirty
                || blurX != s.alpha
                || blurY != s.offsetX
                || spread != s.offsetY
                || colorInt != s.color;

        if (changed) {
          s.alpha = blurX;
          s.offsetX = blurY;
          s.offsetY = spread;
          s.color = colorInt;

          // The main node must exist first, because getEffectRenderNode positions the shadow from
          // its matrix.
          getRenderNode();
          RenderNode effectNode = getEffectRenderNode();
          // The input chain is applied inner first: SRC_IN recolors the silhouette to the color,
          // then it is blurred, then shifted. Example: color 0x80000000, radius 6 and offsets
          // (0,4) give a half-transparent black shadow blurred by 6 and moved 4 down.
          RenderEffect colorFilter =
              RenderEffect.createColorFilterEffect(
                  new PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN));
          RenderEffect blurEffect =
              RenderEffect.createBlurEffect(blurX, blurX, colorFilter, Shader.TileMode.DECAL);
          RenderEffect offsetEffect = RenderEffect.createOffsetEffect(blurY, spread, blurEffect);
          effectNode.setRenderEffect(offsetEffect);
          s.dirty = true;
          dirty = true;
        }
      } else {
        // Disabling drops the shadow node's display list and the node itself; a re-enable builds a
        // new one.
        if (this.effectState != null && this.effectState.dirty) {
          ShadowState s = this.effectState;
          if (s.renderNode != null) s.renderNode.discardDisplayList();
          s.renderNode = null;
          s.dirty = false;
          dirty = true;
        }
      }
    }

    // Byte 19 turns content clipping on; the flag is copied to the fill unit's square and the
    // border's hasInnerRing.
    boolean newClip = (Memory.peekByte(wrapper.address + 19) != 0);
    if (this.clipsContent != newClip) {
      this.clipsContent = newClip;
      if (this.contentLayer != null) {
        this.contentLayer.square = newClip;
      }
      if (this.opacityLayer != null) {
        opacityLayer.hasInnerRing = newClip;
      }

      if (newClip) {
        updateClipPath();
      } else {
        // Turning clipping off removes outline clipping and the compositing layer, then reapplies
        // the node blur effect for the non-offscreen path.
        this.clipped = false;
        if (renderNode != null) {
          renderNode.setClipToOutline(false);
          renderNode.setUseCompositingLayer(false, null);
          FrameResources s = this.blurState;
          if (s != null && s.ready && !s.closed && Build.VERSION.SDK_INT >= 31) {
            renderNode.setRenderEffect(
                RenderEffect.createBlurEffect(s.alpha, s.alpha, Shader.TileMode.DECAL));
          }
        }
      }
      this.dirty = true;
    }
  }

  @Override
  public final List J(UpbMessageWrapper wrapper) {
    return null;
  }

  @Override
  public final List a() {
    return units;
  }

  @Override
  public final void b() {
    dirty = true;
    if (blurState != null) {
      blurState.enabled = true;
    }
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner instanceof PaintUnitLayer) {
      ((PaintUnitLayer) currentOwner).b();
    } else if (currentOwner != null) {
      currentOwner.iE();
    }
  }

  @Override
  public final NodeEventHandler c() {
    return null;
  }

  @Override
  public final void close() {
    closed = true;
    resetBlur();
  }

  /**
   * Clipping to bounds is off, so transformed or blurred content may draw past the layer's
   * rectangle.
   */
  public final RenderNode getRenderNode() {
    if (renderNode == null) {
      renderNode = new RenderNode("PaintUnitLayer");
      renderNode.setClipToBounds(false);
      renderNode.setPosition(left, top, right, bottom);
    }
    return renderNode;
  }

  @Override
  public final void e(Canvas canvas) {
    // blurValid means the offscreen bitmap blur is active: shouldClip was chosen, or the API is
    // below 31 where no node effect exists. blurReady covers either blur path.
    boolean blurValid =
        blurState != null
            && blurState.ready
            && blurState.alpha > 0.01F
            && (blurState.closed || Build.VERSION.SDK_INT < 31);
    boolean blurReady =
        blurState != null && blurState.ready && blurState.alpha > 0.01F;

    // Without a usable node (none yet, a software canvas, or inside an offscreen capture) any
    // active blur is drawn as a bitmap with composited true, so the node alpha and clip path are
    // applied by hand.
    if (blurReady && (renderNode == null || !canvas.isHardwareAccelerated() || isRecording())) {
      drawBlurred(canvas, true);
      dirty = false;
      return;
    }

    if (renderNode != null && canvas.isHardwareAccelerated() && !isRecording()) {
      // Re-records when there is no display list, the layer is dirty, or the offscreen blur wants
      // a new capture.
      if (!renderNode.hasDisplayList() || dirty || (blurValid && blurState != null && blurState.enabled)) {
        RecordingCanvas record = renderNode.beginRecording();
        try {
          // Units draw in parent coordinates, so the recording is shifted into node-local space.
          record.translate(-left, -top);
          if (blurValid) {
            drawBlurred(record, false);
          } else {
            drawContentLayers(record);
            drawUnits(record);
            drawOpacityLayer(record);
          }
        } finally {
          renderNode.endRecording();
        }
      }

      // The shadow node is drawn before the main node so it sits underneath.
      if (effectState != null) {
        RenderNode effNode = effectState.renderNode;
        if (effNode != null) {
          if (!effNode.hasDisplayList() || dirty) {
            RecordingCanvas effectRecord = effNode.beginRecording();
            try {
              effectRecord.translate(-effNode.getLeft(), -effNode.getTop());
              // A non-zero byte at offset 29 of the address FlagServices.b() returns draws the
              // main node itself, so the shadow follows the content's shape; zero draws an opaque
              // black rectangle of the layer's size instead.
              int shadowType =
                  Memory.peekByte(FlagServices.b().address + 29L);
              if (shadowType != 0) {
                effectRecord.drawRenderNode(renderNode);
              } else {
                if (sharedPaint == null) {
                  sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                  sharedPaint.setStyle(Paint.Style.FILL);
                }
                sharedPaint.setColor(0xFF000000);
                effectRecord.save();
                // Translating by left and top and then applying the node matrix reproduces the
                // main node's placement inside the shadow node.
                effectRecord.translate(left, top);

                Matrix transform = (Matrix) matrixCache.get();
                renderNode.getMatrix(transform);
                effectRecord.concat(transform);
                float effRadius = this.cornerRadius;
                int visibleW = right - left;
                int visibleH = bottom - top;
                if (effRadius > 0) {
                  effectRecord.drawRoundRect(
                      0, 0, visibleW, visibleH, effRadius, effRadius, sharedPaint);
                } else {
                  effectRecord.drawRect(0, 0, visibleW, visibleH, sharedPaint);
                }
                effectRecord.restore();
              }
            } finally {
              effNode.endRecording();
            }
          }
          canvas.drawRenderNode(effNode);
        }
      }
      canvas.drawRenderNode(renderNode);
    } else {
      // Direct drawing rebuilds the node's transform by hand around the center of the bounds.
      boolean hasTransform = false;
      float sX = 1, sY = 1, rot = 0, tX = 0, tY = 0;
      if (renderNode != null) {
        sX = renderNode.getScaleX();
        sY = renderNode.getScaleY();
        rot = renderNode.getRotationZ();
        tX = renderNode.getTranslationX();
        tY = renderNode.getTranslationY();
        hasTransform =
            (sX != 1f || sY != 1f || rot != 0f || tX != 0f || tY != 0f);
      }

      if (hasTransform) {
        Matrix matrix = (Matrix) matrixCache.get();
        matrix.reset();
        // left plus right halved is the center. Example: bounds (10,20,110,60) give pivot (60,40);
        // with scale 2, point (110,40) goes to (50,0), then (100,0), then back to (160,40).
        int w = left + right;
        int h = top + bottom;
        float pX = w / 2f;
        float pY = h / 2f;
        matrix.postTranslate(-pX, -pY);
        matrix.postScale(sX, sY);
        matrix.postRotate(rot);
        matrix.postTranslate(pX + tX, pY + tY);
        canvas.save();
        canvas.concat(matrix);
      }

      // When a node would use a compositing layer, the direct path mirrors it with saveLayer
      // inside the clip; restores run in reverse order.
      boolean hwBounds = clipsContent && clipPath != null && shouldUseCompositingLayer();
      if (clipsContent && clipPath != null) {
        canvas.save();
        canvas.clipPath(clipPath);
        if (hwBounds) {
          canvas.saveLayer(null, null);
        }
      }

      drawContentLayers(canvas);
      drawUnits(canvas);
      drawOpacityLayer(canvas);

      if (clipsContent && clipPath != null) {
        if (hwBounds) {
          canvas.restore();
        }
        canvas.restore();
      }

      if (hasTransform) {
        canvas.restore();
      }
    }
    dirty = false;
  }

  /**
   * The bitmap must be non-null since it is always recycled; the other resources are closed only
   * when present.
   */
  private static void releaseBuffers(
      Bitmap bitmap, ImageReader imageReader, Image image, HardwareBuffer hardwareBuffer) {
    bitmap.recycle();
    if (Build.VERSION.SDK_INT >= 29) {
      if (hardwareBuffer != null) {
        hardwareBuffer.close();
      }
    }
    if (image != null) {
      image.close();
    }
    if (imageReader != null) {
      imageReader.close();
    }
  }

  /**
   * Position comes from updateRenderNodePosition, which reads renderNode, so getRenderNode must
   * run before this.
   */
  public final RenderNode getEffectRenderNode() {
    if (effectState == null) {
      effectState = new ShadowState();
    }
    if (effectState.renderNode == null) {
      effectState.renderNode = new RenderNode("PaintUnitLayer");
      effectState.renderNode.setClipToBounds(false);
      updateRenderNodePosition();
    }
    return effectState.renderNode;
  }

  protected final void drawContentLayers(Canvas canvas) {
    ShapePaintUnit content = contentLayer;
    if (content != null) {
      // When the byte at offset 73 is non-zero, the fill unit is skipped unless its bounds are
      // non-empty and its color alpha is non-zero, it has a background, or it has a visible
      // border. Example: color 0x00FF0000 with no background or border is skipped.
      if (Memory.peekByte(FlagServices.b().address + 73L)
          != 0) {
        if (content.left < content.right && content.top < content.bottom) {
          int hi = content.color & 0xFF000000;
          if (hi != 0 || content.background != null) {
            content.e(canvas);
          } else if (content.border != null && content.border.strokeWidth > 0) {
            hi = content.border.color & 0xFF000000;
            if (hi != 0
                && content.border.left < content.border.right
                && content.border.top < content.border.bottom) {
              content.e(canvas);
            }
          }
        }
      } else {
        content.e(canvas);
      }
    }

    ShaderPaintUnit shader = shaderLayer;
    if (shader != null) {
      // The shader unit is always drawn, after the fill unit.
      shader.e(canvas);
    }
  }

  @Override
  public final void h(boolean focused) {
    if (this.focused != focused) {
      this.focused = focused;
      if (shaderLayer != null) {
        shaderLayer.h(focused);
      }
    }
  }

  @Override
  public final void i(PaintUnitOwner owner) {
    this.owner = owner;
    if (owner != null) {
      closed = false;
    }
  }

  @Override
  public final void iA(PaintUnit unit) {
    ArrayList current = this.units;
    if (current == null) {
      current = new ArrayList();
      this.units = current;
    }
    current.add(unit);
    unit.i(this);
    b();
  }

  @Override
  public final void iB(boolean animate) {
    if (units != null) {
      units.clear();
    }
    units = null;
    b();
  }

  @Override
  public final void iC(Drawable d, Runnable r, long what) {
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner != null) {
      currentOwner.iC(d, r, what);
    }
  }

  @Override
  public final void iD(Drawable d, Runnable r) {
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner != null) {
      currentOwner.iD(d, r);
    }
  }

  @Override
  public final void iE() {
    b();
  }

  @Override
  public final void iF() {
    b();
  }

  @Override
  public final int ix() {
    ArrayList currentUnits = this.units;
    return (currentUnits == null) ? 0 : currentUnits.size();
  }

  @Override
  public final PaintUnit iy(int layerId2) {
    PaintUnit result = null;
    int size;

    if (units != null) {
      size = units.size();
      for (int i = 0; i < size; i++) {
        PaintUnit unit = (PaintUnit) units.get(i);
        if (unit.w() == layerId2) {
          result = unit;
          break;
        } else if (unit instanceof PaintUnitOwner) {
          result = ((PaintUnitOwner) unit).iy(layerId2);
          if (result != null) {
            break;
          }
        }
      }
    }
    return result;
  }

  @Override
  public final PaintUnit iz(int index) {
    return (PaintUnit) units.get(index);
  }

  @Override
  public final void j(int left, int top, int right, int bottom) {}

  @Override
  public final void k(Closeable closeable) {
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner != null) {
      currentOwner.k(closeable);
    }
  }

  @Override
  public final boolean l() {
    if (blurState != null) {
      return (blurState.bitmap != null) || blurState.dirty;
    }
    return false;
  }

  /**
   * Walks up through render layers without marking them dirty and calls iE on the first other
   * owner; use this when only node properties changed.
   */
  public final void notifyOwnerInvalidate() {
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner instanceof PaintUnitRenderLayer) {
      ((PaintUnitRenderLayer) currentOwner).notifyOwnerInvalidate();
    } else if (currentOwner != null) {
      currentOwner.iE();
    }
  }

  @Override
  public final boolean p() {
    if (units == null || units.isEmpty()) {
      if (contentLayer == null && opacityLayer == null && shaderLayer == null) {
        return false;
      } else {
        return true;
      }
    }
    int count = units.size();
    for (int i2 = 0; i2 < count; i2++) {
      PaintUnit unit = (PaintUnit) units.get(i2);
      if (!unit.p()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void q(PaintUnit unit, int index) {
    ArrayList current = this.units;
    if (current == null) {
      current = new ArrayList();
      this.units = current;
    }
    current.add(index, unit);
    unit.i(this);
    b();
  }

  /**
   * Unlike b, this leaves blurState.enabled alone, so a finished blur result does not trigger
   * another capture.
   */
  private void invalidateUp() {
    dirty = true;
    PaintUnitOwner currentOwner = this.owner;
    if (currentOwner instanceof PaintUnitRenderLayer) {
      ((PaintUnitRenderLayer) currentOwner).invalidateUp();
    } else if (currentOwner != null) {
      currentOwner.iE();
    }
  }

  @Override
  public final boolean s(float streamOpacity) {
    return false;
  }

  @Override
  public final void u(int index) {
    ArrayList currentUnits = this.units;
    if (currentUnits != null) {
      PaintUnit u2 = (PaintUnit) currentUnits.remove(index);
      if (Memory.peekByte(FlagServices.b().address + 101L)
          == 0) {
        u2.i(null);
      } else if (u2.y() == this) {
        u2.i(null);
      }
    }
    b();
  }

  @Override
  public final void v(int index) {
    ArrayList nil = this.units;
    if (nil != null) {
      nil.remove(index);
    }
    b();
  }

  @Override
  public final int w() {
    return layerId;
  }

  @Override
  public final Rect x() {
    return new Rect(left, top, right, bottom);
  }

  @Override
  public final PaintUnitOwner y() {
    return owner;
  }

  /**
   * The frame bump makes in-flight results stale, and enabled asks for a new capture.
   */
  private void resetBlur() {
    if (blurState != null) {
      blurState.release();
      blurState.hidden = false;
      blurState.enabled = true;
      blurState.frameIndex++;
    }
  }

  /**
   * composited is true when drawing straight to a canvas, and false when recording into this
   * layer's own node, which then applies alpha and clipping itself.
   */
  private void drawBlurred(Canvas canvas, boolean composited) {
    int contentW;
    int contentH;
    FrameResources s;

    {
      s = this.blurState;
      if (s == null) return;

      contentW = right - left;
      contentH = bottom - top;

      if (contentW <= 0 || contentH <= 0) return;

      if (!p()) {
        s.enabled = false;
        return;
      }

      // Unclipped blur needs room to spread. Example: radius 5 with content 100x40 gives margin
      // 10, output round(60) by round(30) = 60x30, and blur radius round(2.5) = 3.
      int margin =
          this.clipsContent ? 0 : (int) Math.ceil(s.alpha + s.alpha);
      int ringMargin = margin << 1;
      int outputW = Math.max(1, Math.round((contentW + ringMargin) * 0.5F));
      int outputH = Math.max(1, Math.round((contentH + ringMargin) * 0.5F));
      int blurRadius = Math.max(1, Math.round(s.alpha * 0.5F));

      // A size change frees the old bitmap and requests a fresh capture.
      if (s.bitmap != null && (s.bitmap.getWidth() != outputW || s.bitmap.getHeight() != outputH)) {
        s.release();
        s.hidden = false;
        s.enabled = true;
        s.frameIndex++;
      }

      // Capture only when requested and no job is running, so at most one job is in flight per
      // layer.
      if (s.enabled && !s.dirty) {
        if (Build.VERSION.SDK_INT >= 29) {
          RenderNode offscreen = new RenderNode("BlurContent");
          offscreen.setPosition(0, 0, outputW, outputH);
          offscreen.setClipToBounds(false);
          RecordingCanvas offCanvas = offscreen.beginRecording(outputW, outputH);
          // Nested layers see isRecording true and draw directly or from their blur bitmap instead
          // of their own nodes.
          recordingDepth++;
          try {
            offCanvas.scale(0.5F, 0.5F);
            // Content at (left,top) lands at (margin,margin) before the half scale, leaving the
            // margin free on every side.
            offCanvas.translate(margin - this.left, margin - this.top);
            drawContentLayers(offCanvas);
            drawUnits(offCanvas);
            drawOpacityLayer(offCanvas);
          } finally {
            recordingDepth--;
            offscreen.endRecording();
          }

          // The task gets this layer and the new frame index, which onBlurResult compares with the
          // current one.
          s.enabled = false;
          s.dirty = true;
          s.frameIndex++;
          CriticalImageThreadFactory.EXECUTOR.execute(
              new BitmapRenderTask(this, offscreen, outputW, outputH, blurRadius, s.frameIndex));
        } else {
          // Below API 29 the capture is a software ARGB bitmap.
          Bitmap bitmap = Bitmap.createBitmap(outputW, outputH, Bitmap.Config.ARGB_8888);
          Canvas offCanvas = new Canvas(bitmap);
          int saveCount = offCanvas.save();
          offCanvas.scale(0.5F, 0.5F);
          offCanvas.translate(margin - this.left, margin - this.top);
          drawContentLayers(offCanvas);
          drawUnits(offCanvas);
          drawOpacityLayer(offCanvas);
          offCanvas.restoreToCount(saveCount);

          s.enabled = false;
          s.dirty = true;
          s.frameIndex++;
          CriticalImageThreadFactory.EXECUTOR.execute(
              new BitmapBlurTask(this, bitmap, blurRadius, s.frameIndex));
        }
      }

      // The half-size bitmap is stretched over the bounds grown by the margin, which doubles it
      // back to full size.
      Bitmap showBitmap = s.bitmap;
      if (s.hidden && showBitmap != null) {
        Paint p = s.paint;
        if (p == null) {
          p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
          s.paint = p;
        }

        int a = 255;
        // Only the composited path copies the node alpha, since the node is not drawing here.
        if (composited) {
          if (Build.VERSION.SDK_INT >= 29) {
            a = (this.renderNode != null)
                    ? Math.round(this.renderNode.getAlpha() * 255)
                    : 255;
          } else {
            a = 255;
          }
        }
        p.setAlpha(a);
        Rect dd = s.bounds;
        dd.set(left - margin, top - margin, right + margin, bottom + margin);

        boolean clipToPath = composited && clipsContent && (clipPath != null);
        if (clipToPath) {
          canvas.save();
          canvas.clipPath(clipPath);
        }
        canvas.drawBitmap(showBitmap, null, dd, p);
        if (clipToPath) {
          canvas.restore();
        }
      }
    }
  }

  private void updateClipPath() {
    // Rebuilt only while clipping is on; the path is a custom shape, a round rect or a plain rect.
    if (clipsContent) {
      if (clipPath == null) {
        clipPath = new Path();
      } else {
        clipPath.reset();
      }

      final boolean hasRadius =
          (cornerRadii != null && cornerRadii.hasRadius()) || cornerRadius > 0f;
      final boolean needsScale = (cornerRadii != null && cornerRadii.needsScaling());
      final boolean isClipped;

      if (needsScale) {
        Path workPath = (Path) pathCache.get();
        workPath.reset();
        RectF clipRect = new RectF(left, top, right, bottom);
        cornerRadii.buildPath(clipRect, workPath, Path.Direction.CW);
        clipPath.set(workPath);
        isClipped = true;
      } else if (hasRadius) {
        if (cornerRadii != null && cornerRadii.hasRadius()) {
          final float[] radii = (float[]) floatArrayCache.get();
          cornerRadii.computeRadii(right - left, bottom - top, radii);
          if (radii != null) {
            clipPath.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
            isClipped = true;
          } else {
            clipPath.addRect(left, top, right, bottom, Path.Direction.CW);
            isClipped = false;
          }
        } else {
          // Example: relative radius 0.5 on a 100x40 layer gives radii 50 by 20, an ellipse.
          float radiusX = cornerRadius;
          float radiusY = cornerRadius;
          if (cornerIsRelative) {
            int w = right - left;
            int h = bottom - top;
            radiusX = cornerRadius * w;
            radiusY = cornerRadius * h;
          }
          clipPath.addRoundRect(left, top, right, bottom, radiusX, radiusY, Path.Direction.CW);
          isClipped = true;
        }
      } else {
        clipPath.addRect(left, top, right, bottom, Path.Direction.CW);
        isClipped = false;
      }
      this.clipped = isClipped;

      // The outline is node-local; setPath needs API 30, so API 29 uses setConvexPath.
      if (Build.VERSION.SDK_INT >= 29) {
        if (this.outline == null) {
          outline = new Outline();
        }

        if (needsScale) {
          Path outlinePath = (Path) pathCache.get();
          outlinePath.reset();
          RectF sourceRect = new RectF(0, 0, right - left, bottom - top);
          cornerRadii.buildPath(sourceRect, outlinePath, Path.Direction.CW);
          if (Build.VERSION.SDK_INT >= 30) {
            this.outline.setPath(outlinePath);
          } else {
            this.outline.setConvexPath(outlinePath);
          }
        } else {
          if (hasRadius) {
            if (cornerRadii != null && cornerRadii.hasRadius()) {
              float[] radii = (float[]) floatArrayCache.get();
              cornerRadii.computeRadii(right - left, bottom - top, radii);

              if (radii != null) {
                Path roundedRect = new Path();
                roundedRect.addRoundRect(
                    0, 0, right - left, bottom - top, radii, Path.Direction.CW);
                if (Build.VERSION.SDK_INT >= 30) {
                  this.outline.setPath(roundedRect);
                } else {
                  this.outline.setConvexPath(roundedRect);
                }
              } else {
                outline.setRect(0, 0, right - left, bottom - top);
              }
            } else if (cornerIsRelative) {
              int w = right - left;
              int h = bottom - top;
              float outRadiusX = cornerRadius * w;
              float outRadiusY = cornerRadius * h;
              Path circlePath = new Path();
              circlePath.addRoundRect(
                  0, 0, right - left, bottom - top, outRadiusX, outRadiusY, Path.Direction.CW);
              if (Build.VERSION.SDK_INT >= 30) {
                this.outline.setPath(circlePath);
              } else {
                this.outline.setConvexPath(circlePath);
              }
            } else {
              this.outline.setRoundRect(
                  0, 0, right - left, bottom - top, this.cornerRadius);
            }
          } else {
            this.outline.setRect(0, 0, right - left, bottom - top);
          }
        }

        // Clipping forces a render node to exist, even when no transform or opacity asked for one.
        RenderNode rn = this.getRenderNode();
        rn.setOutline(outline);

        boolean shouldUseLayer = shouldUseCompositingLayer();
        rn.setUseCompositingLayer(shouldUseLayer, null);
        rn.setClipToOutline(true);

        FrameResources s = this.blurState;
        // Re-adds the node blur effect for the non-offscreen path after the node's clip settings
        // change.
        if (s != null
            && s.ready
            && !s.closed
            && Build.VERSION.SDK_INT >= 31) {
          rn.setRenderEffect(
              RenderEffect.createBlurEffect(s.alpha, s.alpha, Shader.TileMode.DECAL));
        }
      }
    }
  }

  /**
   * Maps the local rectangle through the main node's matrix and rounds outward. Example: bounds
   * (10,10,110,60) with translationX 5.5 map to (15.5,10,115.5,60), giving (15,10,116,60).
   */
  private void updateRenderNodePosition() {
    if (effectState != null && effectState.renderNode != null) {
      RenderNode effNode = effectState.renderNode;
      Matrix transform = (Matrix) matrixCache.get();
      RectF bounds = (RectF) rectFCache.get();

      this.renderNode.getMatrix(transform);
      int w = right - left;
      int h = bottom - top;
      bounds.set(0, 0, w, h);
      transform.mapRect(bounds);
      bounds.offset(left, top);

      int l = (int) Math.floor(bounds.left);
      int t = (int) Math.floor(bounds.top);
      int r = (int) Math.ceil(bounds.right);
      int b = (int) Math.ceil(bounds.bottom);

      effNode.setPosition(l, t, r, b);
    }
  }

  /**
   * Rounded or custom clips always need a compositing layer. Otherwise rotations that are not
   * multiples of 90 need one (45 does, 180 does not), and in other cases a non-zero byte at offset
   * 74 turns it off.
   */
  private boolean shouldUseCompositingLayer() {
    boolean clipped = this.clipped;
    if (!clipped) {
      if (this.renderNode != null) {
        float rotZ = this.renderNode.getRotationZ();
        if (rotZ % 90.0f != 0.0f) {
          clipped = true;
        } else if (Memory.peekByte(FlagServices.b().address + 74L) != 0) {
          clipped = false;
        } else {
          clipped = true;
        }
      } else if (Memory.peekByte(FlagServices.b().address + 74L) != 0) {
        clipped = false;
      } else {
        clipped = true;
      }
    }
    return clipped;
  }

  /**
   * Under the same offset-73 flag, the border draws only with a positive stroke width, non-zero
   * color alpha and non-empty bounds.
   */
  protected final void drawOpacityLayer(Canvas canvas) {
    BorderPaintUnit opacity = opacityLayer;
    if (opacity != null) {
      if (Memory.peekByte(FlagServices.b().address + 73L)
          != 0) {
        boolean visible = false;
        if (opacity.strokeWidth > 0 && (opacity.color & 0xFF000000) != 0) {
          if (opacity.left < opacity.right && opacity.top < opacity.bottom) {
            visible = true;
          }
        }
        if (visible) {
          opacity.e(canvas);
        }
      } else {
        opacity.e(canvas);
      }
    }
  }

  /**
   * List order is paint order, so later units draw on top.
   */
  protected final void drawUnits(Canvas canvas) {
    if (units != null) {
      int count = units.size();
      for (int i = 0; i < count; i++) {
        PaintUnit unit = (PaintUnit) units.get(i);
        unit.e(canvas);
      }
    }
  }

  /**
   * dirty is cleared first so a new capture may start. A closed or disabled layer frees the
   * buffers; a stale frame frees them and invalidates if a new capture was requested meanwhile; a
   * matching frame replaces the old resources and shows the bitmap.
   */
  public final void onBlurResult(
      Bitmap result, ImageReader reader, Image image, HardwareBuffer buffer, int frameIndex) {
    if (blurState != null) {
      blurState.dirty = false;
    }
    if (closed || blurState == null || !blurState.ready) {
      releaseBuffers(result, reader, image, buffer);
    } else if (frameIndex != blurState.frameIndex) {
      releaseBuffers(result, reader, image, buffer);
      if (blurState.enabled) {
        invalidateUp();
      }
    } else {
      blurState.release();
      blurState.bitmap = result;
      blurState.imageReader = reader;
      blurState.image = image;
      blurState.hardwareBuffer = buffer;
      blurState.hidden = true;
      invalidateUp();
    }
  }
}
