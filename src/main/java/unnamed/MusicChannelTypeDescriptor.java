/*
 * Rebuilds a music channel entity from the key it was stored under and its stored bytes.
 * createBuilder parses the bytes, reconciles the proto's own key with the stored-under key, and
 * returns a MusicChannelBuilder around the result; getEntityClass ties this descriptor to
 * MusicChannelEntityModel.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class MusicChannelTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            final Builder builder = ((MusicChannelProto)MessageAccess.parseFrom(MusicChannelProto.DEFAULT_INSTANCE, array, generatedRegistry)).toBuilder();
            // Bit 0x1 of b marks key c as present; a present key must equal s, so bytes stored
            // under "a" whose c is "b" fail with "expected: a, got: b". A null s fails here too,
            // since c.equals(null) is false.
            if ((((MusicChannelProto)BuilderAccess.instance(builder)).b & 0x1) != 0x0) {
                if (!((MusicChannelProto)BuilderAccess.instance(builder)).c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((MusicChannelProto)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                // With no key in the proto, a warning is logged and the stored-under key is
                // written in with bit 0x1, so the built entity reports it as present.
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored id entity lacked key; using the key it was stored under: "));
                // The instance is fetched only after copyOnWrite, so the writes land on the object
                // the builder holds after that call.
                BuilderAccess.copyOnWrite(builder);
                final MusicChannelProto musicChannelProto = (MusicChannelProto)BuilderAccess.instance(builder);
                if (s == null) {
                    throw null;
                }
                musicChannelProto.b |= 0x1;
                musicChannelProto.c = s;
            }
            return new MusicChannelBuilder(builder);
        }
        catch (InvalidProtocolBufferException e) {
            // Unparseable bytes surface as IllegalArgumentException, the same type a key mismatch
            // throws.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Class getEntityClass() {
        return MusicChannelEntityModel.class;
    }

    public MusicChannelTypeDescriptor() {
        super(0);
    }
}
