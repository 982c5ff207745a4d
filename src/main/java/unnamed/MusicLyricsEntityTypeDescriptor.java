/*
 * Recreates lyrics entity builders from stored bytes and reports the entity class. createBuilder
 * parses the bytes with the generated extension registry, then checks the parsed key against the
 * key the entity was stored under. A different key is rejected, while a missing key is filled in
 * from the storage key and logged as a warning.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class MusicLyricsEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder builder = ((MusicLyricsEntityProto) MessageAccess.parseFrom(MusicLyricsEntityProto.DEFAULT_INSTANCE, bytes, extensionRegistryLite)).toBuilder();
            // Bit 1 of b marks c as set, as the else branch shows by setting both. For example,
            // bytes stored under "a" that hold "b" throw.
            if ((((MusicLyricsEntityProto) BuilderAccess.instance(builder)).b & 1) != 0) {
                if (!((MusicLyricsEntityProto) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((MusicLyricsEntityProto) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                String str = (String) key;
                // This call must come before the writes below so the builder edits its own copy
                // rather than the parsed message.
                BuilderAccess.copyOnWrite(builder);
                MusicLyricsEntityProto musicLyricsEntityProto = (MusicLyricsEntityProto) BuilderAccess.instance(builder);
                // Acts as a null check on key, throwing before any field is written.
                str.getClass();
                int i = musicLyricsEntityProto.b;
                musicLyricsEntityProto.b = i | 1;
                musicLyricsEntityProto.c = str;
            }
            return new MusicLyricsEntityBuilder(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface to callers as IllegalArgumentException wrapping the parse
            // error.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return MusicLyricsEntityModel.class;
    }

    public MusicLyricsEntityTypeDescriptor() {
        super(0);
    }
}
