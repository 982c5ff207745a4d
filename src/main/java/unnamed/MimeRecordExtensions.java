/*
 * Registers at class load a singular extension of ExtensionContainer that carries a MimeRecord
 * message under field number 283796991.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class MimeRecordExtensions
{
    public static final GeneratedExtension nodeExtension;

    static {
        // Reading the extension when absent yields MimeRecord's empty default instance.
        nodeExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MimeRecord.DEFAULT_INSTANCE, MimeRecord.DEFAULT_INSTANCE, null, 283796991, FieldType.MESSAGE, MimeRecord.class);
    }

    private MimeRecordExtensions() {
    }
}
