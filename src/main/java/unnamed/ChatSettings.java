package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChatSettings DEFAULT_INSTANCE;
    private int b;
    private RecordEntry f;
    private RecordEntry d;
    private RecordEntry c;
    private RecordEntry e;
    private StateEntry g;
    private CommandMessage h;
    private byte memoizedIsInitialized = 2;

    private ChatSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u000b\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\n\u1409\t\u000b\u1409\n", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
            case 3:
                return new ChatSettings();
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

    static {
        ChatSettings chatSettings = new ChatSettings();
        DEFAULT_INSTANCE = chatSettings;
        registerDefaultInstance(ChatSettings.class, chatSettings);
    }
}
