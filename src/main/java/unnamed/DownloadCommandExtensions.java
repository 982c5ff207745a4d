/*
 * Registers one singular extension of CommandProto at field number 385063757 whose payload is a
 * DownloadCommand message; it is created once in the static initializer.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class DownloadCommandExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension downloadCommandExtension;
    
    static {
        downloadCommandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DownloadCommand.DEFAULT_INSTANCE, DownloadCommand.DEFAULT_INSTANCE, null, 385063757, WireFormat.FieldType.MESSAGE, DownloadCommand.class);
    }
}
