/*
 * Recreates a palette-set entity from the key it was stored under and its bytes. createBuilder
 * parses the bytes with the generated extension registry, enforces or restores the proto's key,
 * and wraps the builder in MusicColorSamplePaletteSetBuilder; getEntityClass points to
 * MusicColorSamplePaletteSetEntityModel.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class MusicColorSamplePaletteSetTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            final Builder builder = ((MusicColorSamplePaletteSetProto)MessageAccess.parseFrom(MusicColorSamplePaletteSetProto.DEFAULT_INSTANCE, array, generatedRegistry)).toBuilder();
            // Bit 0x1 of b shows a key was in the bytes; it must then equal s, so bytes whose c is
            // "p" read under key "q" throw with "expected: q, got: p". A null s always fails this
            // check, as c.equals(null) is false.
            if ((((MusicColorSamplePaletteSetProto)BuilderAccess.instance(builder)).b & 0x1) != 0x0) {
                if (!((MusicColorSamplePaletteSetProto)BuilderAccess.instance(builder)).c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((MusicColorSamplePaletteSetProto)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                // When the bytes lack a key, a warning is logged and the stored-under key is put
                // into c with bit 0x1 set, so the entity built from this builder carries that key.
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                final MusicColorSamplePaletteSetProto musicColorSamplePaletteSetProto = (MusicColorSamplePaletteSetProto)BuilderAccess.instance(builder);
                // The null check comes after the warning, so a null key still logs before it
                // throws NullPointerException.
                if (s == null) {
                    throw null;
                }
                musicColorSamplePaletteSetProto.b |= 0x1;
                musicColorSamplePaletteSetProto.c = s;
            }
            return new MusicColorSamplePaletteSetBuilder(builder);
        }
        catch (InvalidProtocolBufferException e) {
            // A malformed byte array becomes an IllegalArgumentException wrapping the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Class getEntityClass() {
        return MusicColorSamplePaletteSetEntityModel.class;
    }

    public MusicColorSamplePaletteSetTypeDescriptor() {
        super(0);
    }
}
