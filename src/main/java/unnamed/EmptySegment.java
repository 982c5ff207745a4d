/*
 * GraphicalSegment subclass that adds no fields, so it carries only the inherited timing, effects
 * and visual properties. copy and clone build a new instance through the GraphicalSegment copy
 * constructor, and toString wraps the inherited text in EmptySegment{...}.
 */
package unnamed;

import java.util.Locale;

public final class EmptySegment extends GraphicalSegment {
    public EmptySegment() {
    }

    private EmptySegment(EmptySegment emptySegment) {
        super(emptySegment);
    }

    @Override
    public final Segment2 copy() {
        EmptySegment emptySegment = new EmptySegment(this);
        return emptySegment;
    }

    @Override
    public final Object clone() {
        EmptySegment emptySegment = new EmptySegment(this);
        return emptySegment;
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "EmptySegment{%s}", new Object[]{super.toString()});
        return format;
    }
}
