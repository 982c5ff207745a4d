package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigEntryConfigBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigEntryConfigBundle DEFAULT_INSTANCE;
    private int b;
    private ConfigEntry c;
    private ConfigEntry d;
    private ConfigEntry e;
    private byte memoizedIsInitialized = 2;

    static {
        ConfigEntryConfigBundle instance = new ConfigEntryConfigBundle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigEntryConfigBundle.class, instance);
    }

    private ConfigEntryConfigBundle() {
        emptyProtobufList();
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0003\t\u0003\0\0\u0003\u0003\u1409\u0002\u0004\u1409\u0004\t\u1409\u0005", objArr);
            case 3:
                return new ConfigEntryConfigBundle();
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
