/*
 * Wraps a MusicColorSamplePaletteSetProto as a keyed Entity2 holding light, dark and vibrant color
 * palettes. forKey starts a new entity from a key, MusicColorSamplePaletteSetBuilder fills in
 * palettes and builds a model, and toBuilder goes back to that builder for edits. The stored bytes
 * are the serialized proto and the key is its c field.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class MusicColorSamplePaletteSetEntityModel implements Entity2 {
    static final MusicColorSamplePaletteSetTypeDescriptor FACTORY;
    public static final BuilderTypeDescriptor TYPE;
    private final MusicColorSamplePaletteSetProto entity;

    /**
     * Rejects a null key with NullPointerException and an empty one with IllegalArgumentException,
     * so "" never becomes a key through this path. The key is written with presence bit 0x1, the
     * same bit the type descriptor checks when reading bytes back.
     */
    public static MusicColorSamplePaletteSetBuilder forKey(final String s) {
        if (s == null) {
            throw null;
        }
        Preconditions.checkArgument(!s.isEmpty(), "key cannot be empty");
        final Builder builder = MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final MusicColorSamplePaletteSetProto musicColorSamplePaletteSetProto = (MusicColorSamplePaletteSetProto)BuilderAccess.instance(builder);
        musicColorSamplePaletteSetProto.b |= 0x1;
        musicColorSamplePaletteSetProto.c = s;
        return new MusicColorSamplePaletteSetBuilder(builder);
    }

    public MusicColorSamplePaletteSetEntityModel(final MusicColorSamplePaletteSetProto entity) {
        super();
        this.entity = entity;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.defaultSchema();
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
        return new MusicColorSamplePaletteSetBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof MusicColorSamplePaletteSetEntityModel && this.entity.equals(((MusicColorSamplePaletteSetEntityModel)o).entity);
    }

    /**
     * Returns the default palette when e is null rather than handing out null; it tests the field
     * itself, not presence bit 0x4.
     */
    public MusicColorPalette getDarkPalette() {
        MusicColorPalette musicColorPalette;
        if ((musicColorPalette = this.entity.e) == null) {
            musicColorPalette = MusicColorPalette.DEFAULT_INSTANCE;
        }
        return musicColorPalette;
    }

    /**
     * Same null fallback for the light palette held in d.
     */
    public MusicColorPalette getLightPalette() {
        MusicColorPalette musicColorPalette;
        if ((musicColorPalette = this.entity.d) == null) {
            musicColorPalette = MusicColorPalette.DEFAULT_INSTANCE;
        }
        return musicColorPalette;
    }

    /**
     * Same null fallback for the vibrant palette held in f.
     */
    public MusicColorPalette getVibrantPalette() {
        MusicColorPalette musicColorPalette;
        if ((musicColorPalette = this.entity.f) == null) {
            musicColorPalette = MusicColorPalette.DEFAULT_INSTANCE;
        }
        return musicColorPalette;
    }

    /**
     * XORs a fixed constant into the proto's hash; equal protos still yield equal hashes, keeping
     * hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.entity.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "MusicColorSamplePaletteSetEntityModel{" + this.entity + "}";
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return MusicColorSamplePaletteSetEntityModel.TYPE;
    }

    static {
        // FACTORY and TYPE share this one descriptor instance.
        TYPE = (FACTORY = new MusicColorSamplePaletteSetTypeDescriptor());
    }
}
