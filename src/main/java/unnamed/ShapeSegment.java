/*
 * GraphicalSegment subclass with no extra fields. Both constructors are private, so new instances
 * can only be created inside this class, for example by copy and clone duplicating an existing
 * segment.
 */
package unnamed;

import java.util.Locale;

public final class ShapeSegment extends GraphicalSegment {
    private ShapeSegment() {
    }

    private ShapeSegment(ShapeSegment shapeSegment) {
        super(shapeSegment);
    }

    @Override
    public final Segment2 copy() {
        ShapeSegment shapeSegment = new ShapeSegment(this);
        return shapeSegment;
    }

    @Override
    public final Object clone() {
        ShapeSegment shapeSegment = new ShapeSegment(this);
        return shapeSegment;
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "ShapeSegment{%s}", new Object[]{super.toString()});
        return format;
    }
}
