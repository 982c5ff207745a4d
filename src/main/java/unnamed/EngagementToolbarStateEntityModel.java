/*
 * Wraps one EngagementToolbarState protobuf as an entity. Its key is the message's c field and its
 * stored value is the serialized bytes. toBuilder hands a protobuf builder to ToolbarStateBuilder,
 * whose resolveSpec builds a fresh model. The shared ToolbarStateFactory is the type descriptor
 * that parses stored bytes back into such a builder.
 */
package unnamed;


public final class EngagementToolbarStateEntityModel implements Entity2 {
    static final ToolbarStateFactory FACTORY;
    public static final BuilderTypeDescriptor TYPE;
    private final EngagementToolbarState entity;

    public EngagementToolbarStateEntityModel(final EngagementToolbarState entity) {
        super();
        this.entity = entity;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.createSchema();
    }

    @Override
    public final String getKey() {
        return this.entity.c;
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new ToolbarStateBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof EngagementToolbarStateEntityModel && this.entity.equals(((EngagementToolbarStateEntityModel)o).entity);
    }

    @Override
    public final int hashCode() {
        // Equal wrapped messages give equal hashes, so this stays consistent with equals; the
        // constant only offsets the message hash.
        return 0xF6181 ^ this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "EngagementToolbarStateEntityModel{" + this.entity + "}";
    }

    public ToolbarHeartState getHeartState() {
        // An unrecognized number, for example e = 7, makes forNumber return null, and the caller
        // gets UNKNOWN instead of null.
        final ToolbarHeartState forNumber = ToolbarHeartState.forNumber(this.entity.e);
        if (forNumber == null) {
            return ToolbarHeartState.TOOLBAR_HEART_STATE_UNKNOWN;
        }
        return forNumber;
    }

    public ToolbarLikeState getLikeState() {
        final ToolbarLikeState forNumber = ToolbarLikeState.forNumber(this.entity.d);
        if (forNumber == null) {
            return ToolbarLikeState.TOOLBAR_LIKE_STATE_UNKNOWN;
        }
        return forNumber;
    }

    public CommandProto getVoiceReplyTooltipCommand() {
        final CommandProto f = this.entity.f;
        // An unset command field reads as the default instance, so this method never returns null.
        if (f == null) {
            return CommandProto.DEFAULT_INSTANCE;
        }
        return f;
    }

    public BuilderTypeDescriptor getBuilderType() {
        return EngagementToolbarStateEntityModel.TYPE;
    }

    static {
        // One instance serves as both FACTORY and TYPE.
        TYPE = (FACTORY = new ToolbarStateFactory());
    }
}
