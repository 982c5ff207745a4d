/*
 * Draws a child drawable inside padding. Its own bounds cover the content plus all four paddings,
 * and draw() shifts the canvas by the start and top padding before drawing the child at the
 * unpadded content size. create() clamps every size to zero or more. createFromStyle() converts
 * each padding from a style message with the scale factor and lets start/end values of zero or
 * more replace the left/right ones, swapped for right-to-left resources. Alpha and color filters
 * are ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import libcore.io.Memory;

public final class PaddedDrawable2 extends Drawable {
  /**
   * Content rectangle anchored at the origin, width by height, reapplied to the child on every
   * draw.
   */
  private final Rect bounds;
  private Drawable child;
  /**
   * offsetX and offsetY hold the start and top padding and become the canvas translation in
   * draw().
   */
  private final int offsetX;
  private final int offsetY;

  private PaddedDrawable2(
      Rect bounds, int offsetX, int offsetY) {
    this.bounds = bounds;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  static PaddedDrawable2 create(
      int width, int height, int startPadding, int topPadding, int endPadding, int bottomPadding) {
    // Clamping means negative inputs count as 0. For example, width 100, height 40 and paddings 8,
    // 4, 8, 4 give child bounds 0,0,100,40, own bounds 0,0,116,48 and a drawing offset of (8,4).
    width = Math.max(width, 0);
    height = Math.max(height, 0);
    startPadding = Math.max(startPadding, 0);
    topPadding = Math.max(topPadding, 0);
    endPadding = Math.max(endPadding, 0);
    bottomPadding = Math.max(bottomPadding, 0);

    Rect viewBounds =
        new Rect(/* left= */ 0, /* top= */ 0, /* right= */ width, /* bottom= */ height);
    Rect layoutBounds =
        new Rect(
            /* left= */ 0,
            /* top= */ 0,
            /* right= */ width + startPadding + endPadding,
            /* bottom= */ height + topPadding + bottomPadding);

    PaddedDrawable2 result = new PaddedDrawable2(viewBounds, startPadding, topPadding);
    result.setBounds(layoutBounds);
    return result;
  }

  public static PaddedDrawable2 createFromStyle(
      Resources resources,
      float scaleFactor,
      int width,
      int height,
      StyleMessage style) {
    // With no cached insets message and the tested flag bit clear, the drawable gets no padding at
    // all.
    boolean noInsets = style.insets == null
        && (Memory.peekByte(style.address + 8L) & 128) == 0;

    if (noInsets) {
      return create(width, height, 0, 0, 0, 0);
    }

    BaseMessage container = style.insets;
    // The insets message is created from the style's memory only once and cached on the style, so
    // later calls reuse it.
    if (style.insets == null && (Memory.peekByte(style.address + 8L) & 128) != 0) {
      style.insets = new BaseMessage(
          style.getMessage(ContainerMessage.USE_LONG_ADDRESSES ? 112 : 40, NineFieldTables.miniTable));
    }
    BaseMessage drawablePadding = style.insets;

    if (drawablePadding == null) {
      // If insets are still absent, a shared default message supplies the padding values.
      drawablePadding = DefaultMessageHolder.defaultMessage;
    }

    // The left padding sub-message is created once and cached in the same way; when absent, the
    // empty message is converted instead.
    if (drawablePadding.leftPadding == null && (Memory.peekByte(drawablePadding.address + 8L) & 2) != 0) {
      drawablePadding.leftPadding = new UpbMessageWrapper(
          drawablePadding.getMessage(BaseMessage.USE_LONG_ADDRESSES ? 24 : 16, SubMessageTable.miniTable),
          (byte[][]) null
      );
    }
    UpbMessageWrapper insets3 = drawablePadding.leftPadding == null ? EmptyUpbMessageHolder.emptyMessage : drawablePadding.leftPadding;
    int startPadding = DimensionUnitConverter.d(scaleFactor, insets3);

    int topPadding = DimensionUnitConverter.d(scaleFactor, drawablePadding.getTopPadding());

    if (drawablePadding.rightPadding == null && (Memory.peekByte(drawablePadding.address + 8L) & 8) != 0) {
      drawablePadding.rightPadding = new UpbMessageWrapper(
          drawablePadding.getMessage(BaseMessage.USE_LONG_ADDRESSES ? 40 : 24, SubMessageTable.miniTable),
          (byte[][]) null
      );
    }
    insets3 = drawablePadding.rightPadding == null ? EmptyUpbMessageHolder.emptyMessage : drawablePadding.rightPadding;
    int endPadding = DimensionUnitConverter.d(scaleFactor, insets3);

    int bottomPadding = DimensionUnitConverter.d(scaleFactor, drawablePadding.getBottomPadding());

    int drawableStart = DimensionUnitConverter.d(scaleFactor, drawablePadding.getStartPadding());
    int drawableEnd = DimensionUnitConverter.d(scaleFactor, drawablePadding.getEndPadding());
    // Only converted values of zero or more take effect. For example, start 12 and end -1 in RTL
    // set endPadding to 12 and leave startPadding unchanged.
    if (drawableStart >= 0 || drawableEnd >= 0) {
      // Relative start/end paddings override the absolute ones, mirrored in RTL.
      if (AdFeatureFlags.isRtl(resources)) {
        if (drawableStart >= 0) {
          endPadding = drawableStart;
        }
        if (drawableEnd >= 0) {
          startPadding = drawableEnd;
        }
      } else {
        if (drawableStart >= 0) {
          startPadding = drawableStart;
        }
        if (drawableEnd >= 0) {
          endPadding = drawableEnd;
        }
      }
    }

    return create(width, height, startPadding, topPadding, endPadding, bottomPadding);
  }

  public final void setChild(Drawable child) {
    this.child = child;
    // Invalidation makes the host redraw with the new child.
    this.invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    // With no child nothing is drawn. save/restore keeps the translation from affecting later
    // drawing on the same canvas, and the child's bounds are reset here, overriding any set
    // elsewhere.
    Drawable curr = this.child;
    if (curr != null) {
      canvas.save();
      canvas.translate((float) this.offsetX, (float) this.offsetY);
      curr.setBounds(this.bounds);
      curr.draw(canvas);
      canvas.restore();
    }
  }

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return 0;
  }
}
