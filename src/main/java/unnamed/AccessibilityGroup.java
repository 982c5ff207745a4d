package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccessibilityGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccessibilityGroup DEFAULT_INSTANCE = new AccessibilityGroup(0);
    public int b;
    public AccessibilityText c;

    private AccessibilityGroup() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AccessibilityGroup.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uecfa\u241c\uecfa\u241c\u0001\0\0\0\uecfa\u241c\u1009\0", data);
            case 3:
                // new mutable instance
                return new AccessibilityGroup(0);
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public AccessibilityGroup(int ignored) {
    }
}
