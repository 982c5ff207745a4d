/*
 * Declares a protobuf-lite message class; its static initializer builds one shared default
 * instance and registers it with the runtime under this class.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attachment5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attachment5 DEFAULT_INSTANCE;
    static {
        Attachment5 defaultInstance = new Attachment5();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once, during class initialization, so the default is registered before any instance
        // is created elsewhere.
        GeneratedMessageLite.registerDefaultInstance(Attachment5.class, defaultInstance);
    }

    public Object d;

    public int c = 0;

    public apsfPlaceholder unusedPlaceholder;
}
