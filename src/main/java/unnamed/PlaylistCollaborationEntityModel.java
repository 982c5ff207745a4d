/*
 * Wraps a parsed collaboration message as a store entity. The key is the message's string field c
 * and the value is its serialized bytes. toBuilder passes a message builder to
 * PlaylistCollaborationEntityBuilder, whose resolveSpec builds a new model from it. Type and
 * schema lookups return shared static objects.
 */
package unnamed;

public final class PlaylistCollaborationEntityModel implements Entity2
{
    static final PlaylistCollaborationEntityTypeDescriptor typeInstance;
    /**
     * The same descriptor object as typeInstance, exposed as the wider BuilderTypeDescriptor type
     * and returned by getType for every instance.
     */
    public static final BuilderTypeDescriptor type;
    private final PlaylistCollaborationEntity entity;
    
    static {
        typeInstance = new PlaylistCollaborationEntityTypeDescriptor();
        type = PlaylistCollaborationEntityModel.typeInstance;
    }
    
    public PlaylistCollaborationEntityModel(final PlaylistCollaborationEntity entity) {
        this.entity = entity;
    }
    
    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.playlistCollaborationSchema();
    }
    
    @Override
    public final String getKey() {
        return this.entity.c;
    }
    
    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }
    
    @Override
    public final EntityModelBuilder toBuilder() {
        return new PlaylistCollaborationEntityBuilder(this.entity.toBuilder());
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PlaylistCollaborationEntityModel && this.entity.equals(((PlaylistCollaborationEntityModel)o).entity);
    }
    
    /**
     * Boxes the message's boolean d, so the result is never null, and an unset field reads as
     * false.
     */
    public Boolean getIsCollaborative() {
        return this.entity.d;
    }
    
    @Override
    public BuilderTypeDescriptor getType() {
        return PlaylistCollaborationEntityModel.type;
    }
    
    @Override
    public final int hashCode() {
        // Equal wrapped messages produce equal hashes here, which keeps hashCode consistent with
        // equals.
        return this.entity.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final String toString() {
        return "PlaylistCollaborationEntityModel{" + this.entity + "}";
    }
}
