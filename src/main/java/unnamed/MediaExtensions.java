/*
 * Declares two singular message extensions on ExtensionContainer, one carrying a VideoTrack under
 * field number 161499349 and one an AudioTrack2 under 161499331. The static initializer builds
 * both when the class loads, and the private constructor prevents instances.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MediaExtensions {
    public static final GeneratedExtension firstExtension;
    public static final GeneratedExtension secondExtension;

    static {
        ExtensionContainer containerDefault = ExtensionContainer.DEFAULT_INSTANCE;
        VideoTrack videoTrack = VideoTrack.DEFAULT_INSTANCE;
        // Each default instance serves as both the default value and the message prototype, and
        // the null enum map fits a message-typed field.
        firstExtension = GeneratedMessageLite.newSingularGeneratedExtension(containerDefault, videoTrack, videoTrack, null, 161499349, FieldType.MESSAGE, VideoTrack.class);
        ExtensionContainer containerDefault2 = ExtensionContainer.DEFAULT_INSTANCE;
        AudioTrack2 audioTrack = AudioTrack2.DEFAULT_INSTANCE;
        secondExtension = GeneratedMessageLite.newSingularGeneratedExtension(containerDefault2, audioTrack, audioTrack, null, 161499331, FieldType.MESSAGE, AudioTrack2.class);
    }

    private MediaExtensions() {
    }
}
