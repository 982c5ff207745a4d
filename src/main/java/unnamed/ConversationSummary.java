package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConversationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConversationSummary DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    public int b;
    public LargeRendererRequest c;
    public RecipientSet d;
    private TargetLabel e;
    private byte memoizedIsInitialized = 2;
    private Assignment f;

    private ConversationSummary() {
    }

    static {
        ConversationSummary defaultInstance = new ConversationSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConversationSummary.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg == null) {
                    i = 0;
                }

                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "b";
                objects[1] = "d";
                objects[2] = "c";
                objects[3] = "e";
                objects[4] = "f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\uea9e\u1ca7\uf830\u3ded\u0004\0\0\u0004\uea9e\u1ca7\u1409\u0002\ueb11\u1f11\u1409\u0001\ue917\u25ba\u1409\0\uf830\u3ded\u1409\u0003", objects);
            case 3:
                return new ConversationSummary();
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
}
