/*
 * Creates DownloadsLibraryEditor instances, either fresh for a new key or from stored bytes.
 * builderForKey starts from an empty message and sets the key field c. createBuilder parses the
 * bytes with the generated extension registry and then reconciles the embedded key with the
 * storage key: a different key is rejected, and a missing key is logged as a warning and filled
 * in.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class DownloadsLibrarySerializer extends BuilderTypeDescriptor
{
    /**
     * Example: builderForKey("lib") gives an editor whose message has c = "lib", b = 1 and all
     * eight lists empty.
     */
    public static final DownloadsLibraryEditor builderForKey(final String s) {
        // Calling getClass() throws NullPointerException for a null key before the empty check
        // runs.
        s.getClass();
        // An empty key fails with IllegalStateException from checkState.
        Preconditions.checkState(!s.isEmpty(), "key cannot be empty");
        final GeneratedMessageLite.Builder builder = DownloadsLibraryMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final DownloadsLibraryMessage downloadsLibraryMessage = (DownloadsLibraryMessage)BuilderAccess.instance(builder);
        // Sets the presence bit together with the value, which is the same bit that createBuilder
        // tests.
        downloadsLibraryMessage.b |= 0x1;
        downloadsLibraryMessage.c = s;
        return new DownloadsLibraryEditor(builder);
    }
    
    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            final GeneratedMessageLite.Builder parsedBuilder = ((DownloadsLibraryMessage)MessageAccess.parseFrom(DownloadsLibraryMessage.DEFAULT_INSTANCE, array, generatedRegistry)).toBuilder();
            final DownloadsLibraryMessage downloadsLibraryMessage = (DownloadsLibraryMessage)BuilderAccess.instance(parsedBuilder);
            // Bit 0x1 of b marks c as present. For example, stored key "lib" with c = "other"
            // throws, while b = 0 takes the warning path.
            if ((downloadsLibraryMessage.b & 0x1) != 0x0) {
                if (!downloadsLibraryMessage.c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((DownloadsLibraryMessage)BuilderAccess.instance(parsedBuilder)).c + ")");
                }
            }
            else {
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored id entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(parsedBuilder);
                final DownloadsLibraryMessage downloadsLibraryMessage2 = (DownloadsLibraryMessage)BuilderAccess.instance(parsedBuilder);
                // A null storage key is rejected only after the warning has been reported.
                if (s == null) {
                    throw new NullPointerException();
                }
                downloadsLibraryMessage2.b |= 0x1;
                downloadsLibraryMessage2.c = s;
            }
            return new DownloadsLibraryEditor(parsedBuilder);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Malformed bytes reach the caller as an IllegalArgumentException that wraps the parse
            // exception.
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
        return DownloadsLibraryEntity.class;
    }
    
    public DownloadsLibrarySerializer() {
        super(0);
    }
}
