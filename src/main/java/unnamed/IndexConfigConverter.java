/*
 * Converts a BoundsMessage2 into a Bounds protobuf, copying each of six fields only when its bit
 * in the source's b mask is set and then setting the same bit on the result. The int fields c, d,
 * e, f and g map in turn to x, y, width, height and zIndex under masks 1, 2, 4, 8 and 16. Mask 32
 * carries the interval message, which is stored as-is rather than converted.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class IndexConfigConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        BoundsMessage2 boundsMessage2 = (BoundsMessage2) obj;
        GeneratedMessageLite.Builder createBuilder = Bounds.DEFAULT_INSTANCE.newBuilderForType();
        // With b = 9 (binary 1001) only x and height are copied; the other fields keep their
        // defaults and their bits stay clear.
        if ((boundsMessage2.b & 1) != 0) {
            int i = boundsMessage2.c;
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds = (Bounds) BuilderAccess.instance(createBuilder);
            bounds.b |= 1;
            bounds.x = i;
        }
        if ((boundsMessage2.b & 2) != 0) {
            int i2 = boundsMessage2.d;
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds2 = (Bounds) BuilderAccess.instance(createBuilder);
            bounds2.b |= 2;
            bounds2.y = i2;
        }
        if ((boundsMessage2.b & 4) != 0) {
            int i3 = boundsMessage2.e;
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds3 = (Bounds) BuilderAccess.instance(createBuilder);
            bounds3.b |= 4;
            bounds3.width = i3;
        }
        if ((boundsMessage2.b & 8) != 0) {
            int i4 = boundsMessage2.f;
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds4 = (Bounds) BuilderAccess.instance(createBuilder);
            bounds4.b |= 8;
            bounds4.height = i4;
        }
        if ((boundsMessage2.b & 16) != 0) {
            int i5 = boundsMessage2.g;
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds5 = (Bounds) BuilderAccess.instance(createBuilder);
            bounds5.b |= 16;
            bounds5.zIndex = i5;
        }
        if ((boundsMessage2.b & 32) != 0) {
            Interval interval = boundsMessage2.interval;
            // A null interval with bit 32 set is replaced by the default Interval, so the result
            // still reports the field as present.
            if (interval == null) {
                interval = Interval.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            Bounds bounds6 = (Bounds) BuilderAccess.instance(createBuilder);
            interval.getClass();
            bounds6.interval = interval;
            bounds6.b |= 32;
        }
        return (Bounds) createBuilder.build();
    }

    public IndexConfigConverter() {
        super(0);
    }
}
