/*
 * Wraps one parsed MusicLyricsEntityProto as a lyrics entity, exposing its c string as the key and
 * its serialized bytes as the value. Every instance shares one descriptor that parses those bytes
 * back, and equality and hashing follow the proto.
 */
package unnamed;

public final class MusicLyricsEntityModel implements Entity2 {
    static final MusicLyricsEntityTypeDescriptor DESCRIPTOR = new MusicLyricsEntityTypeDescriptor();
    public static final BuilderTypeDescriptor TYPE = DESCRIPTOR;
    private final MusicLyricsEntityProto proto;

    public MusicLyricsEntityModel(MusicLyricsEntityProto proto) {
        this.proto = proto;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.lyricsSchema();
    }

    @Override
    public BuilderTypeDescriptor getType() {
        return TYPE;
    }

    @Override
    public final String getKey() {
        return this.proto.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new MusicLyricsEntityBuilder(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MusicLyricsEntityModel) && this.proto.equals(((MusicLyricsEntityModel) obj).proto);
    }

    public ClientLyricsData getClientLyricsData() {
        ClientLyricsData d = this.proto.d;
        // An unset d yields the shared default instance rather than null.
        return d == null ? ClientLyricsData.DEFAULT_INSTANCE : d;
    }

    @Override
    public final int hashCode() {
        // Equal protos give equal hashes, so XOR with a fixed constant stays consistent with
        // equals.
        return this.proto.hashCode() ^ 1008001;
    }

    @Override
    public final String toString() {
        return "MusicLyricsEntityModel{" + String.valueOf(this.proto) + "}";
    }
}
