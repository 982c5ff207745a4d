/*
 * Base for mutations that rewrite one extension entry of a Composition. apply fetches the first
 * extension that matches the selector and passes it, possibly null, to the subclass's select. What
 * select returns decides between two rebuild paths.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;

public abstract class ItemFilter2 implements Mutation {

    private final FieldRef selector;

    public ItemFilter2(final FieldRef selector) {
        this.selector = selector;
    }

    public abstract Object select(Object value);

    @Override
    public final String describe() { return SpanUtils.describe(this); }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(final Composition composition) {
        final ProtobufList fields = composition.extensions;
        final FieldRef selector = this.selector;
        final Object value = SpanUtils.selectFirst(fields, selector);
        // Null means removal. The extension list is cleared and refilled with what
        // SpanUtils.collectMatches returns for the original list and this selector.
        final Object removed = this.select(value);
        if (removed == null) {
            final CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ((Composition) BuilderAccess.instance(builder)).extensions = MessageAccess.emptyProtobufList();
            builder.addAllCells(SpanUtils.collectMatches(composition.extensions, selector));
            return (Composition) builder.build();
        } else {
            // A non-null result goes to applyToField wrapped in a CallbackAdapter7 of kind 4,
            // together with the same selector.
            return SpanUtils.applyToField(
                    composition, selector, new CallbackAdapter7(removed, 4));
        }
    }
}
