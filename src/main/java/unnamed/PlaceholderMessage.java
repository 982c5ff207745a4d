package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for PlaceholderMessage
     */
    public static final unnamed.PlaceholderMessage DEFAULT_INSTANCE = new unnamed.PlaceholderMessage(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.PlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    private PlaceholderMessage() {
    }

    public PlaceholderMessage(int i) {
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, java.lang.Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0 -> { return (byte) 1; }
            case 2 -> {
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0000", null
                );
            }
            case 3 -> {
                return new PlaceholderMessage(0);
            }
            case 4 -> {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default -> {
                return null;
            }
        }
    }

}
