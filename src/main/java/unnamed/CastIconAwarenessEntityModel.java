/*
 * Wraps a parsed CastIconAwarenessEntityProto as an Entity2 and exposes its key, its serialized
 * bytes and typed views of its fields, with default values for fields that are absent or unknown.
 * toBuilder hands a protobuf builder to CastIconEntityBuilderHolder, whose resolveSpec builds a
 * new model from it, and the shared SERIALIZER turns stored bytes back into such a holder.
 * Equality and hashing depend only on the wrapped message.
 */
package unnamed;

public final class CastIconAwarenessEntityModel implements Entity2 {
    static final CastIconEntitySerializer SERIALIZER = new CastIconEntitySerializer();
    /**
     * TYPE is the same object as SERIALIZER, so getType and getBuilderType both return the
     * serializer.
     */
    public static final BuilderTypeDescriptor TYPE = SERIALIZER;
    private final CastIconAwarenessEntityProto proto;

    public CastIconAwarenessEntityModel(CastIconAwarenessEntityProto castIconAwarenessEntityProto) {
        this.proto = castIconAwarenessEntityProto;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.getSchema();
    }

    @Override
    public final String getKey() {
        // The key is the string field c, which createBuilder checks against the storage key or
        // fills in from it.
        return this.proto.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new CastIconEntityBuilderHolder(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CastIconAwarenessEntityModel) && this.proto.equals(((CastIconAwarenessEntityModel) obj).proto);
    }

    public CastIconAwarenessState getAwarenessState() {
        CastIconAwarenessState forNumber = CastIconAwarenessState.forNumber(this.proto.f);
        // forNumber returns null for any number outside 0 to 4 (for example 7), so such values
        // come back as UNSPECIFIED instead of null.
        return forNumber == null ? CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED : forNumber;
    }

    public Boolean getHasMultipleActiveDevices() {
        return Boolean.valueOf(this.proto.e);
    }

    public com.google.protobuf.Timestamp getTimestamp() {
        com.google.protobuf.Timestamp timestamp = this.proto.d;
        // An unset message field is null here, so callers get the default Timestamp instead.
        return timestamp == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp;
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    @Override
    public final int hashCode() {
        // Equal models wrap equal protos, so they still hash alike after the XOR.
        return this.proto.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "CastIconAwarenessEntityModel{" + String.valueOf(this.proto) + "}";
    }

    public BuilderTypeDescriptor getBuilderType() {
        return TYPE;
    }
}
