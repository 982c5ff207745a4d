package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for ChoiceList
     */
    public static final unnamed.ChoiceList DEFAULT_INSTANCE = new unnamed.ChoiceList();

    public Internal.ProtobufList b;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.ChoiceList.class, DEFAULT_INSTANCE);
    }

    private ChoiceList() {
        b = emptyProtobufList();
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, java.lang.Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0 -> { return (byte) 1; }
            case 2 -> {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "b",
                        unnamed.Choice.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001B", objects
                );
            }
            case 3 -> {
                return new ChoiceList();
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
