/*
 * Rebuilds an android.graphics.Path from a little-endian binary buffer of command bytes, float
 * points and conic weights. When the header or any command is invalid, it returns false and leaves
 * the path empty. Conic commands use Path.conicTo on API 34 and later, and otherwise go through
 * appendConicAsQuads. The reader tracks the current point and the last moveTo point, so conic
 * fallbacks and close commands start from the right place.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PathBufferReader {
    // Approximates a conic segment by recursively splitting it into quadratic segments.
    public static void appendConicAsQuads(final Path path, final float x0, final float y0, final float x1, final float y1, final float x2, final float y2, final float weight, final int depth) {
        // A non-finite or non-positive weight degrades the segment to a straight line to the end
        // point.
        if (SharedHelpers.isFiniteFloat(weight) && !(weight <= 0.0f)) {
            // A weight of 1 is exactly a quadratic, and depth 0 stops the recursion, so both cases
            // emit a single quadTo.
            if (depth <= 0 || Math.abs(weight - 1.0f) < 1.0E-5f) {
                path.quadTo(x1, y1, x2, y2);
                return;
            }
            // Splitting at the curve's midpoint moves each control toward its weighted neighbour:
            // the first control is (P0 + wP1)/(1 + w), the second is (wP1 + P2)/(1 + w), and the
            // shared midpoint is their average.
            final float weightedX = weight * x1;
            final float weightedY = weight * y1;
            final float scale = 1.0f / (weight + 1.0f);
            final float firstX = (x0 + weightedX) * scale;
            final float firstY = (y0 + weightedY) * scale;
            final float secondX = (weightedX + x2) * scale;
            final float secondY = (weightedY + y2) * scale;
            // Both halves use the weight sqrt((1 + w) / 2); for example, w = 2 gives a scale of
            // 1/3 and a sub-weight of about 1.2247.
            final double halfWeight = Math.sqrt((weight + 1.0) * 0.5);
            final float midY = 0.5f * (firstY + secondY);
            final float subWeight = (float)halfWeight;
            final int nextDepth = depth - 1;
            final float midX = (firstX + secondX) * 0.5f;
            // Each level doubles the number of pieces, so depth 2 from the reader yields at most
            // four quadratics.
            appendConicAsQuads(path, x0, y0, firstX, firstY, midX, midY, subWeight, nextDepth);
            appendConicAsQuads(path, midX, midY, secondX, secondY, x2, y2, subWeight, nextDepth);
        }
        else {
            path.lineTo(x2, y2);
        }
    }
    
    /*
     * Buffer layout (little endian): format (short), command count (short), point count (int),
     * weight count (int), offset of the point data (int), then one command byte each from offset 16.
     * Points are float pairs; conic weights follow the points.
     */
    public static boolean readPathFromBuffer(final ByteBuffer buffer, final Path path) {
        // Clearing the path first means every false return leaves it empty, including when the
        // header is rejected.
        path.rewind();
        if (buffer != null && buffer.remaining() >= 16) {
            // The slice reads from the caller's current position and has its own byte order, so
            // the caller's buffer keeps its position and order.
            final ByteBuffer data = buffer.slice();
            data.order(ByteOrder.LITTLE_ENDIAN);
            final int remaining = data.remaining();
            final char format = (char)data.getShort(0);
            // The format is read as an unsigned value, must be in 1 through 0xF2, and is not used
            // further.
            if (format > '\0' && format <= '\u00f2') {
                final char commandCount = (char)data.getShort(2);
                int pointCount = data.getInt(4);
                int weightCount = data.getInt(8);
                int pointOffset = data.getInt(12);
                // Counts must be non-negative, and points must start after the command bytes.
                // Points plus weights, (2 * points + weights) * 4 bytes, must fit. For example, 2
                // commands, 3 points, 1 weight and offset 18 need 18 + 28 = 46 bytes.
                if (commandCount > '\0' && pointCount >= 0 && weightCount >= 0 && pointOffset >= commandCount + 16 && pointOffset + (((long)pointCount << 1) + weightCount << 2) <= remaining) {
                    // Weights follow all points, so their offset uses the full header point count
                    // before any command consumes points.
                    int weightOffset = (pointCount << 3) + pointOffset;
                    float moveX = 0.0f;
                    float lastX = 0.0f;
                    float lastY = 0.0f;
                    float moveY = 0.0f;
                    // pointCount and weightCount are decremented as commands consume data, so a
                    // command asking for more than remains fails instead of reading past the
                    // declared data.
                    for (int i = 0; i < commandCount; ++i) {
                        final byte command = data.get(i + 16);
                        float endX;
                        // Command bytes are 0 moveTo, 1 lineTo, 2 quadTo, 3 conic with one weight,
                        // 4 cubicTo and 5 close; any other value rejects the whole buffer.
                        if (command == 0) {
                            if (pointCount <= 0) {
                                path.rewind();
                                return false;
                            }
                            moveX = data.getFloat(pointOffset);
                            moveY = data.getFloat(pointOffset + 4);
                            // The moveTo point is also kept as the subpath start for a later
                            // close.
                            path.moveTo(moveX, moveY);
                            pointCount--;
                            endX = moveX;
                            lastY = moveY;
                            pointOffset += 8;
                        }
                        else if (command == 1) {
                            if (pointCount <= 0) {
                                path.rewind();
                                return false;
                            }
                            endX = data.getFloat(pointOffset);
                            lastY = data.getFloat(pointOffset + 4);
                            path.lineTo(endX, lastY);
                            pointCount--;
                            pointOffset += 8;
                        }
                        else if (command == 2) {
                            if (pointCount < 2) {
                                path.rewind();
                                return false;
                            }
                            final float controlX = data.getFloat(pointOffset);
                            final float controlY = data.getFloat(pointOffset + 4);
                            endX = data.getFloat(pointOffset + 8);
                            lastY = data.getFloat(pointOffset + 12);
                            path.quadTo(controlX, controlY, endX, lastY);
                            pointCount -= 2;
                            pointOffset += 16;
                        }
                        else if (command == 3) {
                            if (pointCount < 2 || weightCount <= 0) {
                                path.rewind();
                                return false;
                            }
                            final float controlX = data.getFloat(pointOffset);
                            final float controlY = data.getFloat(pointOffset + 4);
                            endX = data.getFloat(pointOffset + 8);
                            final float endY = data.getFloat(pointOffset + 12);
                            pointCount -= 2;
                            // Each conic consumes the next weight in order, separately from the
                            // point cursor.
                            final float weight = data.getFloat(weightOffset);
                            weightOffset += 4;
                            weightCount--;
                            if (Build.VERSION.SDK_INT >= 34) {
                                path.conicTo(controlX, controlY, endX, endY, weight);
                            }
                            else {
                                // The fallback starts from the tracked current point, lastX and
                                // lastY, and splits to depth 2.
                                appendConicAsQuads(path, lastX, lastY, controlX, controlY, endX, endY, weight, 2);
                            }
                            // endY is a separate local, so lastY changes only after the fallback
                            // has used its previous value.
                            lastY = endY;
                            pointOffset += 16;
                        }
                        else if (command == 4) {
                            if (pointCount < 3) {
                                path.rewind();
                                return false;
                            }
                            final float control1X = data.getFloat(pointOffset);
                            final float control1Y = data.getFloat(pointOffset + 4);
                            final float control2X = data.getFloat(pointOffset + 8);
                            final float control2Y = data.getFloat(pointOffset + 12);
                            endX = data.getFloat(pointOffset + 16);
                            lastY = data.getFloat(pointOffset + 20);
                            pointOffset += 24;
                            path.cubicTo(control1X, control1Y, control2X, control2Y, endX, lastY);
                            pointCount -= 3;
                        }
                        else if (command == 5) {
                            // Close returns the tracked current point to the last moveTo point.
                            path.close();
                            endX = moveX;
                            lastY = moveY;
                        }
                        else {
                            path.rewind();
                            return false;
                        }
                        // lastX is written only here, once per command, from endX.
                        lastX = endX;
                    }
                    // Trailing points or weights left unused are accepted.
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
