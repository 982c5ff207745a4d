/*
 * Copies a bounds message field by field into an output bounds message, moving each of left, top,
 * right and bottom only when its presence bit (1, 2, 4, 8) is set in the source flags and setting
 * the same bit on the target. For example, source flags 5 copy left and right, give the result
 * flags 5, and leave top and bottom unset.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BoundsConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        InputBounds source = (InputBounds) obj;
        GeneratedMessageLite.Builder builder = OutputBounds.DEFAULT_INSTANCE.newBuilderForType();
        if ((source.flags & 1) != 0) {
            double left = source.left;
            // copyOnWrite runs before every write so the builder changes its own copy and never a
            // message it has already handed out.
            BuilderAccess.copyOnWrite(builder);
            OutputBounds target = (OutputBounds) BuilderAccess.instance(builder);
            target.flags |= 1;
            target.left = left;
        }
        if ((source.flags & 2) != 0) {
            double top = source.top;
            BuilderAccess.copyOnWrite(builder);
            OutputBounds target = (OutputBounds) BuilderAccess.instance(builder);
            target.flags |= 2;
            target.top = top;
        }
        if ((source.flags & 4) != 0) {
            double right = source.right;
            BuilderAccess.copyOnWrite(builder);
            OutputBounds target = (OutputBounds) BuilderAccess.instance(builder);
            target.flags |= 4;
            target.right = right;
        }
        if ((source.flags & 8) != 0) {
            double bottom = source.bottom;
            BuilderAccess.copyOnWrite(builder);
            OutputBounds target = (OutputBounds) BuilderAccess.instance(builder);
            target.flags |= 8;
            target.bottom = bottom;
        }
        return (OutputBounds) builder.build();
    }

    public BoundsConverter() {
        super(0);
    }
}
