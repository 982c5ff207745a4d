/*
 * Protobuf-lite message with no fields. Its dynamicMethod answers the runtime's requests by
 * ordinal. The static block creates and registers the shared default instance before any parse or
 * builder call can ask for it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NoFieldMessage DEFAULT_INSTANCE;

    static {
        NoFieldMessage defaultInstance = new NoFieldMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NoFieldMessage.class, defaultInstance);
    }

    private NoFieldMessage() {
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized, 2 builds the message info, and 3 to 6 supply a new instance, a builder, the
        // default instance and a parser; any other ordinal, including 1, yields null.
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new NoFieldMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public NoFieldMessage(int i) {
    }
}
