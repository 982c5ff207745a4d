/*
 * Holds one path command as a letter plus its float arguments, and turns an elliptical arc into
 * cubic Bezier curves on an android Path. arcToBezier undoes the rotation and divides by the radii
 * so the ellipse becomes a unit circle, finds the circle center from the chord, then walks the
 * sweep in equal segments, mapping each back to the original coordinates.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    public char type;
    public final float[] params;

    public PathDataNode(PathDataNode other) {
        this.type = other.type;
        float[] source = other.params;
        this.params = PathUtils.copyFloats(source, source.length);
    }

    /**
     * The array is stored as given, so later writes to the caller's array show up in this node.
     */
    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    // Appends the elliptical arc from (x0, y0) to (x1, y1) with radii a and b, rotated by theta degrees,
    // as a series of cubic Bezier segments.
    public static void arcToBezier(Path p, float x0, float y0, float x1, float y1, float a, float b, float theta,
            boolean largeArc, boolean sweep) {
        double thetaRad = Math.toRadians(theta);
        double cosT = Math.cos(thetaRad);
        double sinT = Math.sin(thetaRad);
        double startX = x0;
        double startY = y0;
        double endY = y1;
        double radiusY = b;
        // In this unit-circle space both endpoints lie on a circle of radius 1.
        double y0Prime = (-x0 * sinT + startY * cosT) / radiusY;
        double y1Prime = (-x1 * sinT + endY * cosT) / radiusY;
        double dy = y0Prime - y1Prime;
        double radiusX = a;
        double x0Prime = (startX * cosT + startY * sinT) / radiusX;
        double x1Prime = (x1 * cosT + endY * sinT) / radiusX;
        double dx = x0Prime - x1Prime;
        double distSq = dx * dx + dy * dy;
        if (distSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is 1/d² − 1/4 for chord length d, so d·sqrt(disc) is the center's distance from the
        // chord midpoint; for example distSq 2 gives disc 0.25 and s 0.5.
        double disc = 1.0 / distSq + -0.25;
        // A negative disc means the chord is longer than the diameter 2; the radii are scaled by
        // just over d/2 so the retry sees a chord just under it, for example distSq 9 gives a
        // factor of about 1.500008.
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distSq);
            float adjust = (float) (Math.sqrt(distSq) / 1.99999);
            arcToBezier(p, x0, y0, x1, y1, a * adjust, b * adjust, theta, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double midY = (y0Prime + y1Prime) / 2.0;
        double sdx = dx * s;
        double midX = (x0Prime + x1Prime) / 2.0;
        double sdy = s * dy;
        double cx;
        double cy;
        // Picks which of the two centers beside the chord gives the requested large-arc and sweep
        // combination.
        if (largeArc == sweep) {
            cx = midX - sdy;
            cy = midY + sdx;
        } else {
            cx = midX + sdy;
            cy = midY - sdx;
        }
        double endDy = y1Prime - cy;
        double endDx = x1Prime - cx;
        double startAngle = Math.atan2(y0Prime - cy, x0Prime - cx);
        double sweepAngle = Math.atan2(endDy, endDx) - startAngle;
        int sweepSign = sweepAngle > 0.0 ? 1 : sweepAngle == 0.0 ? 0 : -1;
        // Wrap the sweep angle when its direction does not match the sweep flag.
        if ((sweep ? 1 : 0) != ~sweepSign >>> 31) {
            // ~sweepSign >>> 31 is 1 for a sign of 0 or 1 and 0 for −1; for example sweep true
            // with a raw sweep of −π/2 becomes 3π/2.
            sweepAngle += sweepSign > 0 ? -6.283185307179586 : 6.283185307179586;
        }
        double centerX = cx * radiusX;
        double centerY = cy * radiusY;
        double cxCos = centerX * cosT;
        double cySin = centerY * sinT;
        double cxSin = centerX * sinT;
        double cyCos = centerY * cosT;
        // Each segment covers at most π/4, so a sweep of 3π/2 gives 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negACos = negRadiusX * cosTheta;
        double bSin = radiusY * sinTheta;
        double negASin = negRadiusX * sinTheta;
        double bCos = radiusY * cosTheta;
        // Tangent of the ellipse at the start angle, which sets the first control point.
        double derivY = sinStart * negASin + cosStart * bCos;
        double derivX = negACos * sinStart - bSin * cosStart;
        int i = 0;
        while (i < segments) {
            double endAngle = startAngle + sweepAngle / segments;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2.0);
            // For a delta of π/4, tan is about 0.4142 and alpha about 0.2651.
            double alpha = Math.sin(delta) * (Math.sqrt(tan * 3.0 * tan + 4.0) + -1.0) / 3.0;
            // The first control point must use the old start point before startX and startY are
            // overwritten below.
            double control1Y = startY + derivY * alpha;
            p.rLineTo(0.0F, 0.0F);
            startY = cxSin + cyCos + radiusX * sinTheta * cosEnd + bCos * sinEnd;
            double control1X = startX + derivX * alpha;
            startX = cxCos - cySin + radiusX * cosTheta * cosEnd - bSin * sinEnd;
            derivY = sinEnd * negASin + cosEnd * bCos;
            derivX = negACos * sinEnd - bSin * cosEnd;
            p.cubicTo((float) control1X, (float) control1Y, (float) (startX - alpha * derivX),
                    (float) (startY - alpha * derivY), (float) startX, (float) startY);
            i++;
            startAngle = endAngle;
        }
    }
}
