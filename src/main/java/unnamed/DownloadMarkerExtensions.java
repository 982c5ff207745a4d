/*
 * Declares one message-typed extension of CommandProto at field number 274807924 that carries a
 * DownloadMarker. It is built once during class initialization, and the private constructor keeps
 * the holder from being instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class DownloadMarkerExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension downloadMarkerExtension;
    
    private DownloadMarkerExtensions() {
    }
    
    static {
        downloadMarkerExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DownloadMarker.DEFAULT_INSTANCE, DownloadMarker.DEFAULT_INSTANCE, null, 274807924, WireFormat.FieldType.MESSAGE, DownloadMarker.class);
    }
}
