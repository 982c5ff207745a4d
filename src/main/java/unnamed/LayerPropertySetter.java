/*
 * Sets the composition's color field to the stored layer value and leaves all other fields as they
 * were; inspect records nothing.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

public final class LayerPropertySetter implements Mutation {

    private final int layer;

    public LayerPropertySetter(final int layer) {
        this.layer = layer;
    }

    @Override
    public final String describe() { return SpanUtils.describe(this); }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(final Composition composition) {
        final CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        final Composition instance = (Composition) BuilderAccess.instance(builder);
        // Bit 0x10 in flags is set together with the value so the color counts as present after
        // build.
        instance.flags |= 0x10;
        instance.color = layer;
        return (Composition) builder.build();
    }
}
