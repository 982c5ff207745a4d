/*
 * Wraps an InterstitialInteractionStateEntity message as an Entity2: the key comes from its field
 * c, the stored value is its serialized bytes, and toBuilder hands a builder copy to
 * InterstitialInteractionStateEntityBuilder, whose resolveSpec wraps the built message in a new
 * model. A single type descriptor, created in the static block, is exposed through serializer and
 * getTypeDescriptor.
 */
package unnamed;

public final class InterstitialInteractionStateEntityModel implements Entity2 {
    static final InterstitialInteractionStateEntityTypeDescriptor serializerInstance;
    public static final BuilderTypeDescriptor serializer;
    private final InterstitialInteractionStateEntity model;

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.defaultSchema();
    }

    @Override
    public final String getKey() {
        return model.c;
    }

    @Override
    public final byte[] getValue3() {
        return model.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new InterstitialInteractionStateEntityBuilder(model.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InterstitialInteractionStateEntityModel) && model.equals(((InterstitialInteractionStateEntityModel) obj).model);
    }

    public InterstitialInteractionStateEntityModel(InterstitialInteractionStateEntity model) {
        this.model = model;
    }

    static {
        InterstitialInteractionStateEntityTypeDescriptor typeDescriptor = new InterstitialInteractionStateEntityTypeDescriptor();
        // Both static fields refer to the same descriptor object.
        serializerInstance = typeDescriptor;
        serializer = typeDescriptor;
    }

    @Override
    public final int hashCode() {
        // Equal models still hash equally, because equals compares only the wrapped messages and
        // the mixed-in constant is fixed.
        return model.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "InterstitialInteractionStateEntityModel{" + model + "}";
    }

    public BuilderTypeDescriptor getTypeDescriptor() {
        return serializer;
    }

    public TypeDescriptor getType() {
        return getTypeDescriptor();
    }

    public Boolean getPrimaryButtonClicked() {
        return model.d;
    }
}
