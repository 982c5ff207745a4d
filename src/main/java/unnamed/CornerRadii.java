/*
 * Holds a rounded-rectangle corner description and turns it into an android Path. The description
 * is either one radius for all corners, or four per-corner radii, each with a percent flag and a
 * shape value. fromWrapper fills it from native memory, and computeRadii expands it into the
 * eight-float x/y layout that Path.addRoundRect takes. buildPath either hands that array to
 * addRoundRect or, when a non-uniform instance has a shape value other than 1, traces each corner
 * itself through addCorner. The sine and cosine tables and scratchRadii are static and shared by
 * all instances, and buildPath rewrites scratchRadii on every call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Arrays;

import libcore.io.Memory;

public final class CornerRadii {
  private static final float[] sinTable;
  private static final float[] cosTable;
  /**
   * Eight-entry buffer for buildPath, which overwrites it on each call, so its contents only hold
   * right after computeRadii has filled it.
   */
  public static final float[] scratchRadii;
  public float topLeftRadius;
  public boolean topLeftPercent;
  public float topRightRadius;
  public boolean topRightPercent;
  public float bottomLeftRadius;
  public boolean bottomLeftPercent;
  public float bottomRightRadius;
  public boolean bottomRightPercent;
  public float uniformRadius;
  public boolean uniformPercent;
  /**
   * Starts uniform, so a new instance reads uniformRadius, which starts at 0, and hasRadius
   * reports no radius.
   */
  public boolean isUniform = true;
  /**
   * Per-corner values passed to addCorner as its shape argument. At 1 a corner is a circular arc,
   * and all four at 1 keep buildPath on the addRoundRect branch.
   */
  public float topLeftScale = 1.0f;
  public float topRightScale = 1.0f;
  public float bottomRightScale = 1.0f;
  public float bottomLeftScale = 1.0f;

  // Quarter-circle lookup tables with 33 samples from 0 to pi/2
  static
  {
    sinTable = new float[33];
    cosTable = new float[33];
    for (int i = 0; i <= 32; i++)
    {
      float angle = (float)(3.141592653589793D * i / 2.0D / 32.0D);
      cosTable[i] = ((float)Math.cos(angle));
      sinTable[i] = ((float)Math.sin(angle));
    }
    scratchRadii = new float[8];
  }

  /**
   * Reads a corner description from the native block at wrapper.address. Floats are read as 32-bit
   * ints without byte swapping and reinterpreted with intBitsToFloat, and a flag byte counts as
   * true when nonzero.
   */
  public static CornerRadii fromWrapper(UpbMessageWrapper wrapper)
  {
    CornerRadii radii = new CornerRadii();
    long address = wrapper.address;
    // Per-corner data is used only when bit 0x20 of byte 11 is set and byte 21 is zero; any other
    // combination falls back to the single uniform radius.
    int flags = (0x20 & Memory.peekByte(11L + address));
    boolean uniform;
    if (flags != 0 && Memory.peekByte(21L + address) == 0)
      uniform = false;
    else
      uniform = true;

    radii.isUniform = uniform;
    if (radii.isUniform)
    {
      radii.uniformRadius = Float.intBitsToFloat(Memory.peekInt(address + 44L, false));
      radii.uniformPercent = (Memory.peekByte(wrapper.address + 20L) != 0);
    }
    else
    {
      // Four radii sit in consecutive 4-byte slots, and their four one-byte percent flags follow
      // at bytes 22 to 25.
      radii.topLeftRadius = Float.intBitsToFloat(Memory.peekInt(120L + address, false));
      radii.topRightRadius = Float.intBitsToFloat(Memory.peekInt(124L + wrapper.address, false));
      radii.bottomLeftRadius = Float.intBitsToFloat(Memory.peekInt(128L + wrapper.address, false));
      radii.bottomRightRadius = Float.intBitsToFloat(Memory.peekInt(132L + wrapper.address, false));
      radii.topLeftPercent = (Memory.peekByte(22L + wrapper.address) != 0);
      radii.topRightPercent = (Memory.peekByte(23L + wrapper.address) != 0);
      radii.bottomLeftPercent = (Memory.peekByte(24L + wrapper.address) != 0);
      radii.bottomRightPercent = (Memory.peekByte(25L + wrapper.address) != 0);
      // A corner's shape value is read only when its presence bit is set (0x40 and 0x80 of byte
      // 12, bits 1 and 2 of byte 13); otherwise it is reset to 1.
      if ((0x40 & Memory.peekByte(12L + wrapper.address)) != 0)
        radii.topLeftScale = Float.intBitsToFloat(Memory.peekInt(136L + wrapper.address, false));
      else
        radii.topLeftScale = 1.0F;
      if ((0x80 & Memory.peekByte(12L + wrapper.address)) != 0)
        radii.topRightScale = Float.intBitsToFloat(Memory.peekInt(140L + wrapper.address, false));
      else
        radii.topRightScale = 1.0F;
      if ((1 & Memory.peekByte(13L + wrapper.address)) != 0)
        radii.bottomLeftScale = Float.intBitsToFloat(Memory.peekInt(144L + wrapper.address, false));
      else
        radii.bottomLeftScale = 1.0F;
      if ((2 & Memory.peekByte(13L + wrapper.address)) != 0)
        radii.bottomRightScale = Float.intBitsToFloat(Memory.peekInt(148L + wrapper.address, false));
      else
        radii.bottomRightScale = 1.0F;
    }
    return radii;
  }

  /**
   * Returns size reduced by how far a corner reaches inward, never below zero. Shapes 1, 2,
   * positive infinity and any other positive value take off the full radius, and negative infinity
   * takes off nothing. Zero takes off radius times 0.585786, and other negatives take off radius
   * times 0.414213. For example, size 20, radius 10, shape -1 gives 20 - 4.14213 = 15.85787, and
   * size 5, radius 10, shape 1 clamps to 0.
   */
  public final float computeInset(float size, float radius, float shape)
  {
    if ((shape != 1.0F) && (shape != 2.0F) && (shape != Float.POSITIVE_INFINITY))
    {
      if (shape != Float.NEGATIVE_INFINITY)
      {
        if (shape < 0.0F)
          size = Math.max(0.0F, size - radius * 0.414213F);
        else if (shape == 0.0F)
          size = Math.max(0.0F, size - radius * 0.585786F);
        else
          size = Math.max(0.0F, size - radius);
      }
    }
    else
      size = Math.max(0.0F, size - radius);
    return size;
  }

  /**
   * Appends one corner to path. It runs from edge point a to edge point b for clockwise and from b
   * to a for counter-clockwise, so that successive calls chain around the rectangle. moveFirst
   * starts a new contour at the first point; otherwise that point is joined to the current point
   * by a straight line.
   */
  final void addCorner(Path path, float centerX, float centerY, float radiusX, float radiusY, float shape, float angle, boolean moveFirst, Path.Direction direction)
  {
    // Rounds the angle to a quarter turn. In y-down coordinates, 0 is the bottom-right corner,
    // pi/2 bottom-left, pi top-left and 3pi/2 top-right, with (centerX, centerY) as the corner's
    // centre.
    int quadrant = Math.round(angle / 1.5707964F);
    Path.Direction ccw = Path.Direction.CCW;
    // A zero-size corner collapses to its centre, which then is the rectangle's actual corner
    // point.
    if ((radiusX == 0.0F) && (radiusY == 0.0F))
    {
      if (moveFirst)
        path.moveTo(centerX, centerY);
      else
        path.lineTo(centerX, centerY);
      return;
    }
    if (Float.isInfinite(shape))
    {
      // Positive infinity gives a square corner, negative infinity a notch through the centre
      int q = quadrant % 4;
      float ax;
      float ay;
      float bx;
      float by;
      // a and b are where the corner meets the straight edges. In quadrant 0, a is (cx+rx, cy) on
      // the right edge and b is (cx, cy+ry) on the bottom edge, and each later quadrant turns this
      // a quarter clockwise on screen.
      if (q == 0)
      {
        ax = centerX + radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY + radiusY;
      }
      else if (q == 1)
      {
        ax = centerX;
        ay = centerY + radiusY;
        bx = centerX - radiusX;
        by = centerY;
      }
      else if (q == 2)
      {
        ax = centerX - radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY - radiusY;
      }
      else
      {
        ax = centerX;
        ay = centerY - radiusY;
        bx = centerX + radiusX;
        by = centerY;
      }
      float cornerX;
      float cornerY;
      // Negative infinity bends inward through the centre. Otherwise the rectangle corner is used,
      // e.g. (cx+rx, cy+ry) in quadrant 0: it takes a's x and b's y in quadrants 0 and 2, and the
      // reverse in 1 and 3.
      if (shape == Float.NEGATIVE_INFINITY)
      {
        cornerX = centerX;
        cornerY = centerY;
      }
      else if (q == 0 || q == 2)
      {
        cornerX = ax;
        cornerY = by;
      }
      else
      {
        cornerX = bx;
        cornerY = ay;
      }
      float startX;
      float startY;
      if (direction == ccw)
      {
        startX = bx;
        startY = by;
      }
      else
      {
        startX = ax;
        startY = ay;
      }
      if (moveFirst)
        path.moveTo(startX, startY);
      else
        path.lineTo(startX, startY);
      float endX = ax;
      float endY = ay;
      if (direction != ccw)
      {
        endX = bx;
        endY = by;
      }
      // Two straight segments: from the start point to the corner (or centre), then on to the
      // other edge point.
      path.lineTo(cornerX, cornerY);
      path.lineTo(endX, endY);
      return;
    }
    if (shape == 0.0F)
    {
      // A straight bevel between the two edge points
      int q = quadrant % 4;
      float ax;
      float ay;
      float bx;
      float by;
      if (q == 0)
      {
        ax = centerX + radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY + radiusY;
      }
      else if (q == 1)
      {
        ax = centerX;
        ay = centerY + radiusY;
        bx = centerX - radiusX;
        by = centerY;
      }
      else if (q == 2)
      {
        ax = centerX - radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY - radiusY;
      }
      else
      {
        ax = centerX;
        ay = centerY - radiusY;
        bx = centerX + radiusX;
        by = centerY;
      }
      float startX;
      float startY;
      if (direction == ccw)
      {
        startX = bx;
        startY = by;
      }
      else
      {
        startX = ax;
        startY = ay;
      }
      if (moveFirst)
        path.moveTo(startX, startY);
      else
        path.lineTo(startX, startY);
      float endX = ax;
      float endY = ay;
      if (direction != ccw)
      {
        endX = bx;
        endY = by;
      }
      // One segment suffices because the start point is already placed.
      path.lineTo(endX, endY);
      return;
    }
    // Any finite shape other than 0, 1 and 2 lands here. Magnitudes of at least 0.5 use two
    // cubics, and smaller ones a sampled polyline.
    if ((shape != 1.0F) && (shape != 2.0F))
    {
      float abs = Math.abs(shape);
      if (abs >= 0.5F)
      {
        // Cubic approximation of a superellipse corner
        double exponent = abs + abs;
        // n = 2|shape| is the superellipse exponent, and log2 is its base-2 logarithm, which
        // drives the fitted handle and spread terms below.
        float log2 = (float)(Math.log(exponent) / 0.6931471805599453D);
        float slope = ((float)Math.tanh((-2.010479F + log2) * 2.9149468F) + 1.0F) * -0.16622066F + 1.2430921F;
        float base = 1.0F / ((float)Math.exp(slope * 2.010479F) + 1.0F);
        float curve = 1.0F / ((float)Math.exp(slope * (2.010479F - log2)) + 1.0F);
        float spread = (float)Math.exp(Math.pow(log2, 1.3473703861236572D) * -0.2823023200035095D);
        // mid = 0.5^(1/n) puts (mid, mid) on x^n + y^n = 1 at the diagonal; for shape 1.5, n = 3
        // and mid ≈ 0.794. outer and inner sit an equal offset either side of it and become the
        // control points next to that joint.
        float mid = (float)Math.pow(0.5D, 1.0D / exponent);
        float offset = spread * 0.329229F;
        float outer = mid + offset;
        float inner = mid - offset;
        float tangent = (curve - base) / (1.0F - base);
        float handleA;
        float handleB;
        // A negative shape mirrors the points through 1 - v, so the joint moves to (1-mid, 1-mid)
        // and the curve bows toward the centre. The end handles then run along the axes toward the
        // centre.
        if (shape < 0.0F)
        {
          handleA = 1.0F - tangent;
          float flipped = 1.0F - inner;
          inner = 1.0F - outer;
          mid = 1.0F - mid;
          handleB = 0.0F;
          outer = flipped;
          tangent = 0.0F;
        }
        else
        {
          handleA = 1.0F;
          handleB = tangent;
        }
        // Seven unit-quadrant points from (1, 0) to (0, 1): start, two controls, joint, two
        // controls, end. Point j and point 6-j swap coordinates, so the curve is symmetric about
        // the diagonal.
        float[] xs = { 1.0F, handleA, outer, mid, inner, tangent, 0.0F };
        float[] ys = { 0.0F, handleB, inner, mid, outer, handleA, 1.0F };
        // Rotate the unit corner into the requested quadrant
        for (int j = 0; j < 7; j++)
        {
          float x = xs[j];
          float y = ys[j];
          // Quadrant 1 maps (x, y) to (-y, x), quadrant 2 to (-x, -y) and quadrant 3 to (y, -x);
          // quadrant 0 keeps the unit corner, where (1, 0) is a and (0, 1) is b.
          int q = quadrant % 4;
          if (q != 0)
          {
            if (q != 1)
            {
              if (q != 2)
              {
                xs[j] = y;
                ys[j] = -x;
              }
              else
              {
                xs[j] = -x;
                ys[j] = -y;
              }
            }
            else
            {
              xs[j] = -y;
              ys[j] = x;
            }
          }
        }
        for (int j = 0; j < 7; j++)
        {
          // Scaling each axis separately stretches the unit curve into a corner of radiusX by
          // radiusY.
          xs[j] = centerX + xs[j] * radiusX;
          ys[j] = centerY + ys[j] * radiusY;
        }
        int start;
        // Index 0 is point a and index 6 is point b, so counter-clockwise walks the array
        // backwards.
        if (direction == ccw)
          start = 6;
        else
          start = 0;
        if (moveFirst)
          path.moveTo(xs[start], ys[start]);
        else
          path.lineTo(xs[start], ys[start]);
        if (direction == ccw)
        {
          path.cubicTo(xs[5], ys[5], xs[4], ys[4], xs[3], ys[3]);
          path.cubicTo(xs[2], ys[2], xs[1], ys[1], xs[0], ys[0]);
          return;
        }
        path.cubicTo(xs[1], ys[1], xs[2], ys[2], xs[3], ys[3]);
        path.cubicTo(xs[4], ys[4], xs[5], ys[5], xs[6], ys[6]);
        return;
      }

      // Small exponents are drawn as a polyline through sampled points
      float power = 1.0F / Math.max(0.001F, abs);
      int step;
      int first;
      int end;
      // 33 samples either way, and end is one past the last index visited.
      if (direction == ccw)
      {
        step = -1;
        first = 32;
        end = -1;
      }
      else
      {
        end = 33;
        step = 1;
        first = 0;
      }
      for (int index = first; index != end; index += step)
      {
        int q = quadrant % 4;
        float signY;
        float cos;
        float sin;
        float signX;
        // Quadrants 1 and 3 read the tables at 32 - index, so that index 0 still lands on point a.
        // signX and signY reflect the sample into the corner's quadrant.
        if (q != 0)
        {
          signY = -1.0F;
          if (q == 1)
          {
            int mirrored = 32 - index;
            cos = cosTable[mirrored];
            sin = sinTable[mirrored];
            signX = -1.0F;
            signY = 1.0F;
          }
          else if (q != 2)
          {
            int mirrored = 32 - index;
            cos = cosTable[mirrored];
            sin = sinTable[mirrored];
            signX = 1.0F;
          }
          else
          {
            cos = cosTable[index];
            sin = sinTable[index];
            signX = signY;
          }
        }
        else
        {
          cos = cosTable[index];
          sin = sinTable[index];
          signY = 1.0F;
          signX = signY;
        }
        float scaledY = signY * radiusY;
        float scaledX = signX * radiusX;
        float powCos;
        // The cosine of the last sample comes out a tiny negative after pi/2 is rounded to float.
        // Math.pow of a negative base with a non-integer power is NaN, so it is clamped to 0.
        if (cos <= 0.0F)
          powCos = 0.0F;
        else
          powCos = (float)Math.pow(cos, power);
        float powSin;
        if (sin == 0.0F)
          powSin = 0.0F;
        else
          powSin = (float)Math.pow(sin, power);
        float x;
        // For a negative shape, x = cx + sx·(1 - sin^p) and y = cy + sy·(1 - cos^p). This still
        // runs from a to b but bows toward the centre.
        if (shape < 0.0F)
        {
          x = centerX + scaledX * (1.0F - powSin);
          powSin = 1.0F - powCos;
        }
        else
        {
          x = centerX + scaledX * powCos;
        }
        float y = centerY + scaledY * powSin;
        // Only the first sample may start a contour; every later one extends it.
        if (moveFirst && index == first)
          path.moveTo(x, y);
        else
          path.lineTo(x, y);
      }
    }
    else
    {
      // Shape 1 is a circular arc, shape 2 a squarer cubic corner
      float handle;
      // 0.5522847 is the common handle length for a quarter circle drawn as one cubic. The larger
      // 0.909057 pulls the handles toward the rectangle corner.
      if (shape == 1.0F)
        handle = 0.5522847F;
      else
        handle = 0.909057F;
      float handleX = radiusX * handle;
      float handleY = handle * radiusY;
      int q = quadrant % 4;
      float ax;
      float ay;
      float bx;
      float by;
      float aCtrlX;
      float aCtrlY;
      float bCtrlX;
      float bCtrlY;
      // Each control point lies on the tangent at its end point, handle-length toward the
      // rectangle corner; aCtrl belongs to a and bCtrl to b.
      if (q == 0)
      {
        ax = centerX + radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY + radiusY;
        aCtrlX = centerX + radiusX;
        aCtrlY = centerY + handleY;
        bCtrlX = centerX + handleX;
        bCtrlY = centerY + radiusY;
      }
      else if (q == 1)
      {
        ax = centerX;
        ay = centerY + radiusY;
        bx = centerX - radiusX;
        by = centerY;
        aCtrlX = centerX - handleX;
        aCtrlY = centerY + radiusY;
        bCtrlX = centerX - radiusX;
        bCtrlY = centerY + handleY;
      }
      else if (q == 2)
      {
        ax = centerX - radiusX;
        ay = centerY;
        bx = centerX;
        by = centerY - radiusY;
        aCtrlX = centerX - radiusX;
        aCtrlY = centerY - handleY;
        bCtrlX = centerX - handleX;
        bCtrlY = centerY - radiusY;
      }
      else
      {
        ax = centerX;
        ay = centerY - radiusY;
        bx = centerX + radiusX;
        by = centerY;
        aCtrlX = centerX + handleX;
        aCtrlY = centerY - radiusY;
        bCtrlX = centerX + radiusX;
        bCtrlY = centerY - handleY;
      }
      float startX;
      float startY;
      if (direction == ccw)
      {
        startX = bx;
        startY = by;
      }
      else
      {
        startX = ax;
        startY = ay;
      }
      if (moveFirst)
        path.moveTo(startX, startY);
      else
        path.lineTo(startX, startY);
      // Reversing direction swaps the control-point order as well as the end point.
      if (direction == ccw)
        path.cubicTo(bCtrlX, bCtrlY, aCtrlX, aCtrlY, ax, ay);
      else
        path.cubicTo(aCtrlX, aCtrlY, bCtrlX, bCtrlY, bx, by);
    }
  }

  /**
   * Adds rect's outline to path in the given direction. Shapes are drawn by hand only when
   * needsScaling is true; otherwise Path.addRoundRect draws from the same radii.
   */
  public final void buildPath(RectF rect, Path path, Path.Direction direction)
  {
    path.isEmpty();
    if (needsScaling())
    {
      float[] radii = scratchRadii;
      computeRadii(rect.width(), rect.height(), radii);
      float scale = 1.0F;

      // Shrink all radii evenly when adjacent corners would overlap
      if (radii[0] + radii[2] > rect.width()) {
        // For example, width 100 with top-left and top-right x radii of 60 gives scale 100/120 ≈
        // 0.833. That one factor, from the tightest side, then shrinks all eight values, so each
        // corner keeps its proportions.
        scale = Math.min(1.0F, rect.width() / (radii[0] + radii[2]));
      }
      if (radii[6] + radii[4] > rect.width()) {
        scale = Math.min(scale, rect.width() / (radii[6] + radii[4]));
      }
      if (radii[1] + radii[7] > rect.height()) {
        scale = Math.min(scale, rect.height() / (radii[1] + radii[7]));
      }
      if (radii[3] + radii[5] > rect.height()) {
        scale = Math.min(scale, rect.height() / (radii[3] + radii[5]));
      }
      if (scale < 1.0F) {
        for (int i = 0; i < 8; i++)
          radii[i] *= scale;
      }
      // Both orders start at the top-left corner with moveFirst true. Counter-clockwise then
      // visits bottom-left, bottom-right and top-right, and clockwise the reverse. The line into
      // each later corner forms a straight edge.
      if (direction == Path.Direction.CCW)
      {
        addCorner(path, rect.left + radii[0], rect.top + radii[1], radii[0], radii[1], topLeftScale, 3.1415927F, true, direction);
        addCorner(path, rect.left + radii[6], rect.bottom - radii[7], radii[6], radii[7], bottomLeftScale, 1.5707964F, false, direction);
        addCorner(path, rect.right - radii[4], rect.bottom - radii[5], radii[4], radii[5], bottomRightScale, 0.0F, false, direction);
        addCorner(path, rect.right - radii[2], rect.top + radii[3], radii[2], radii[3], topRightScale, 4.712389F, false, direction);
      }
      else
      {
        addCorner(path, rect.left + radii[0], rect.top + radii[1], radii[0], radii[1], topLeftScale, 3.1415927F, true, direction);
        addCorner(path, rect.right - radii[2], rect.top + radii[3], radii[2], radii[3], topRightScale, 4.712389F, false, direction);
        addCorner(path, rect.right - radii[4], rect.bottom - radii[5], radii[4], radii[5], bottomRightScale, 0.0F, false, direction);
        addCorner(path, rect.left + radii[6], rect.bottom - radii[7], radii[6], radii[7], bottomLeftScale, 1.5707964F, false, direction);
      }
      // Closing draws the last edge back to the top-left corner's first point.
      path.close();
    }
    else
    {
      float[] radii = scratchRadii;
      computeRadii(rect.width(), rect.height(), radii);
      // No overlap scaling is done here; addRoundRect receives the radii exactly as computeRadii
      // produced them.
      path.addRoundRect(rect, radii, direction);
    }
  }

  /**
   * A percent radius is a fraction of each side. For example, 0.5 on 200×100 gives x 100 and y 50.
   * When there is no radius every entry is set to 0.
   */
  public final void computeRadii(float width, float height, float[] radii)
  {
    // Only positive radii count, so if none is positive the whole array, whatever its length, is
    // zeroed.
    if (!hasRadius())
    {
      Arrays.fill(radii, 0.0F);
      return;
    }
    // From here on, radii must hold at least eight entries. A non-percent radius gives the same x
    // and y.
    if (isUniform)
    {
      float radiusX = uniformRadius;
      float radiusY = uniformRadius;
      if (uniformPercent)
      {
        radiusX = uniformRadius * width;
        radiusY = uniformRadius * height;
      }
      // The order matches Path.addRoundRect: top-left, top-right, bottom-right, bottom-left, each
      // an x then y pair.
      radii[0] = radiusX;
      radii[1] = radiusY;
      radii[2] = radiusX;
      radii[3] = radiusY;
      radii[4] = radiusX;
      radii[5] = radiusY;
      radii[6] = radiusX;
      radii[7] = radiusY;
      return;
    }
    // Each corner resolves its own percent flag, so percent and absolute corners can be mixed.
    float topLeftX = topLeftRadius;
    float topLeftY = topLeftRadius;
    if (topLeftPercent)
    {
      topLeftX = topLeftRadius * width;
      topLeftY = topLeftRadius * height;
    }
    radii[0] = topLeftX;
    radii[1] = topLeftY;
    float topRightX = topRightRadius;
    float topRightY = topRightRadius;
    if (topRightPercent)
    {
      topRightX = topRightRadius * width;
      topRightY = topRightRadius * height;
    }
    radii[2] = topRightX;
    radii[3] = topRightY;
    float bottomRightX = bottomRightRadius;
    float bottomRightY = bottomRightRadius;
    if (bottomRightPercent)
    {
      bottomRightX = bottomRightRadius * width;
      bottomRightY = bottomRightRadius * height;
    }
    radii[4] = bottomRightX;
    radii[5] = bottomRightY;
    float bottomLeftX = bottomLeftRadius;
    float bottomLeftY = bottomLeftRadius;
    if (bottomLeftPercent)
    {
      bottomLeftX = bottomLeftRadius * width;
      bottomLeftY = bottomLeftRadius * height;
    }
    radii[6] = bottomLeftX;
    radii[7] = bottomLeftY;
  }

  /**
   * Zero, negative or NaN radii count as no radius; a non-uniform instance needs just one positive
   * corner.
   */
  public final boolean hasRadius()
  {
    if (isUniform)
    {
      if (uniformRadius > 0.0F)
        return true;
    }
    else if ((topLeftRadius > 0.0F) || (topRightRadius > 0.0F) || (bottomLeftRadius > 0.0F) || (bottomRightRadius > 0.0F))
    {
      return true;
    }
    return false;
  }

  /**
   * A uniform instance compares only uniformRadius and uniformPercent, ignoring leftover
   * per-corner fields. Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0,
   * matching floatToIntBits in hashCode.
   */
  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof CornerRadii))
      return false;
    CornerRadii other = (CornerRadii)obj;
    if (isUniform != other.isUniform)
      return false;
    if (isUniform)
    {
      return (Float.compare(other.uniformRadius, uniformRadius) == 0) && (uniformPercent == other.uniformPercent);
    }
    return (Float.compare(other.topLeftRadius, topLeftRadius) == 0) && (Float.compare(other.topRightRadius, topRightRadius) == 0) && (Float.compare(other.bottomRightRadius, bottomRightRadius) == 0) && (Float.compare(other.bottomLeftRadius, bottomLeftRadius) == 0) && (topLeftPercent == other.topLeftPercent) && (topRightPercent == other.topRightPercent) && (bottomRightPercent == other.bottomRightPercent) && (bottomLeftPercent == other.bottomLeftPercent) && (Float.compare(other.topLeftScale, topLeftScale) == 0) && (Float.compare(other.topRightScale, topRightScale) == 0) && (Float.compare(other.bottomRightScale, bottomRightScale) == 0) && (Float.compare(other.bottomLeftScale, bottomLeftScale) == 0);
  }

  /**
   * Uniform instances always return false and go to addRoundRect, whatever their shape fields
   * hold.
   */
  public final boolean needsScaling()
  {
    if (isUniform)
      return false;
    return (topLeftScale != 1.0F) || (topRightScale != 1.0F) || (bottomRightScale != 1.0F) || (bottomLeftScale != 1.0F);
  }

  /**
   * Hashes exactly the fields equals compares, branching on isUniform the same way, chaining with
   * multiply-by-31.
   */
  @Override
  public final int hashCode()
  {
    int result = (isUniform ? 1 : 0) * 31;
    if (isUniform)
    {
      return (result + Float.floatToIntBits(uniformRadius)) * 31 + (uniformPercent ? 1 : 0);
    }
    return (((((((((((result + Float.floatToIntBits(topLeftRadius)) * 31 + Float.floatToIntBits(topRightRadius)) * 31 + Float.floatToIntBits(bottomRightRadius)) * 31 + Float.floatToIntBits(bottomLeftRadius)) * 31 + (topLeftPercent ? 1 : 0)) * 31 + (topRightPercent ? 1 : 0)) * 31 + (bottomRightPercent ? 1 : 0)) * 31 + (bottomLeftPercent ? 1 : 0)) * 31 + Float.floatToIntBits(topLeftScale)) * 31 + Float.floatToIntBits(topRightScale)) * 31 + Float.floatToIntBits(bottomRightScale)) * 31 + Float.floatToIntBits(bottomLeftScale);
  }
}
