/*
 * Edits a MusicColorSamplePaletteSetProto through its protobuf builder: the setters write a
 * palette field and its presence bit, and build or resolveSpec freeze the current state into a
 * MusicColorSamplePaletteSetEntityModel. forKey, toBuilder and the type descriptor each create one
 * of these builders.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class MusicColorSamplePaletteSetBuilder extends EntityModelBuilder {
    private final Builder builder;

    public MusicColorSamplePaletteSetBuilder(final Builder builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * The store is unused; this simply delegates to build.
     */
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return this.build();
    }

    /**
     * Stores the dark palette in e and sets bit 0x4; a null palette throws NullPointerException
     * after copyOnWrite but before any field changes.
     */
    public final void setDarkPalette(final MusicColorPalette darkPalette) {
        BuilderAccess.copyOnWrite(this.builder);
        final MusicColorSamplePaletteSetProto musicColorSamplePaletteSetProto = (MusicColorSamplePaletteSetProto)BuilderAccess.instance(this.builder);
        final MusicColorSamplePaletteSetProto defaultInstance = MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE;
        if (darkPalette == null) {
            throw null;
        }
        musicColorSamplePaletteSetProto.e = darkPalette;
        musicColorSamplePaletteSetProto.b |= 0x4;
    }

    /**
     * Same pattern for the vibrant palette, which goes in f with bit 0x8.
     */
    public final void setVibrantPalette(final MusicColorPalette vibrantPalette) {
        BuilderAccess.copyOnWrite(this.builder);
        final MusicColorSamplePaletteSetProto musicColorSamplePaletteSetProto = (MusicColorSamplePaletteSetProto)BuilderAccess.instance(this.builder);
        final MusicColorSamplePaletteSetProto defaultInstance = MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE;
        if (vibrantPalette == null) {
            throw null;
        }
        musicColorSamplePaletteSetProto.f = vibrantPalette;
        musicColorSamplePaletteSetProto.b |= 0x8;
    }

    /**
     * Each call builds a new immutable proto, so later setter calls do not change models already
     * returned.
     */
    public final MusicColorSamplePaletteSetEntityModel build() {
        return new MusicColorSamplePaletteSetEntityModel((MusicColorSamplePaletteSetProto)this.builder.build());
    }
}
