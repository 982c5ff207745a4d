/*
 * Wraps a protobuf lite extendable builder that holds an AlbumEntryProto, and exposes setters that
 * write fields straight into the builder's message. Each setter calls copyOnWrite before writing,
 * so the write lands on the builder's own copy and not on a message it has already built. Each
 * setter also sets that field's presence bit in b. build and resolveSpec both freeze the current
 * state into a new AlbumEntry, and resolveSpec does not use its store argument.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class AlbumEntryBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.ExtendableBuilder builder;

    public AlbumEntryBuilder(GeneratedMessageLite.ExtendableBuilder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return build();
    }

    public final void setNumberOfViews(Long value) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        // Unboxing happens before copyOnWrite, so a null value throws NullPointerException while
        // the builder is still untouched; after that the value is stored with presence bit 0x80.
        long longValue = value.longValue();
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto instance = (AlbumEntryProto) BuilderAccess.instance(builder);
        AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
        instance.b |= 0x80;
        instance.trackCount = longValue;
    }

    public final AlbumEntry build() {
        // The protobuf builder returns its current message, and each call wraps it in a new
        // AlbumEntry, so a later setter call does not change an entry that was already built.
        return new AlbumEntry((AlbumEntryProto) this.builder.build());
    }

    public final void setDescription(String value) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto instance = (AlbumEntryProto) BuilderAccess.instance(builder);
        AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
        // A null value throws NullPointerException here, after copyOnWrite but before field e or
        // bit 4 changes, so the message keeps its previous content.
        value.getClass();
        instance.b |= 4;
        instance.e = value;
    }

    public final void setImage(ArtworkThumbnail value) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto instance = (AlbumEntryProto) BuilderAccess.instance(builder);
        AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
        // A null image is rejected in the same way, before field or bit 0x20 is touched.
        value.getClass();
        instance.thumbnailDetails = value;
        instance.b |= 0x20;
    }

    public final void setName(String value) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto instance = (AlbumEntryProto) BuilderAccess.instance(builder);
        AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
        // A null name throws here, leaving field d and bit 2 unchanged.
        value.getClass();
        instance.b |= 2;
        instance.d = value;
    }
}
