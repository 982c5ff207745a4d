/*
 * Rebuilds a DownloadStatusEditor from a storage key and serialized bytes. The bytes are parsed as
 * a DownloadStatusMessage using the generated extension registry. The key embedded in the message
 * is then compared with the key it was stored under: a different key is rejected, and a missing
 * key is reported as a warning and filled in.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class DownloadStatusSerializer extends BuilderTypeDescriptor
{
    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            // Parsing happens before any key check, so malformed bytes fail first through the
            // catch below.
            final GeneratedMessageLite.Builder builder = ((DownloadStatusMessage)MessageAccess.parseFrom(DownloadStatusMessage.DEFAULT_INSTANCE, array, generatedRegistry)).toBuilder();
            final DownloadStatusMessage downloadStatusMessage = (DownloadStatusMessage)BuilderAccess.instance(builder);
            // Bit 0x1 of b records that c is present. For example, b = 0 means no key was stored,
            // and b = 1 means c must equal s.
            if ((downloadStatusMessage.b & 0x1) != 0x0) {
                if (!downloadStatusMessage.c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((DownloadStatusMessage)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite gives the builder its own writable instance before c is set.
                BuilderAccess.copyOnWrite(builder);
                final DownloadStatusMessage downloadStatusMessage2 = (DownloadStatusMessage)BuilderAccess.instance(builder);
                // A null storage key is rejected only here, after the warning has already been
                // reported.
                if (s == null) {
                    throw new NullPointerException();
                }
                downloadStatusMessage2.b |= 0x1;
                downloadStatusMessage2.c = s;
            }
            return new DownloadStatusEditor(builder);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Parse failures reach the caller as an unchecked IllegalArgumentException that wraps
            // the original exception.
            throw new IllegalArgumentException(invalidProtocolBufferException);
        }
    }
    
    @Override
    public final int getTypeId() {
        // Fixed type id 1 for this entity type.
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return DownloadStatusEntity.class;
    }
    
    public DownloadStatusSerializer() {
        super(0);
    }
}
