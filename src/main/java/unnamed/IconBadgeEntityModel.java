/*
 * Exposes an IconBadgeEntityProto's fields through Entity2 and routes serialization, rebuilding
 * and type lookup through it; the shared IconBadgeEntityParser instance doubles as the type
 * descriptor.
 */
package unnamed;

/*
 * Entity model backed by an IconBadgeEntityProto.
 */
public final class IconBadgeEntityModel implements Entity2 {
    static final IconBadgeEntityParser PARSER = new IconBadgeEntityParser();

    public static final BuilderTypeDescriptor TYPE_DESCRIPTOR = PARSER;

    private final IconBadgeEntityProto proto;

    public IconBadgeEntityModel(IconBadgeEntityProto proto) {
        this.proto = proto;
    }

    @Override
    public final String getKey() {
        // The key lives in field c, which the parser fills from the storage key when the stored
        // message lacks one.
        return this.proto.c;
    }

    public String getBadgeText() {
        return this.proto.d;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    public Boolean getIsVisible() {
        return this.proto.e;
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        // The builder starts from this message's state, so edits go to the holder, not this model.
        return new IconBadgeEntityBuilderHolder(this.proto.toBuilder());
    }

    public final boolean hasIsVisible() {
        // Bit 0x2 of the presence mask b records that the visible flag was set, which getIsVisible
        // alone cannot tell apart from false.
        return (2 & this.proto.b) != 0;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.iconBadgeSchema();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IconBadgeEntityModel) && this.proto.equals(((IconBadgeEntityModel) other).proto);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant makes the hash differ from the bare proto's hash.
        return this.proto.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "IconBadgeEntityModel{" + this.proto + "}";
    }
    public BuilderTypeDescriptor getBuilderType() {
        return TYPE_DESCRIPTOR;
    }
}
