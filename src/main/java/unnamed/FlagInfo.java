package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;

    private FlagInfo() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1007\u0001", new Object[]{"b", "c"});
            case 3:
                return new FlagInfo();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final FlagInfo DEFAULT_INSTANCE = new FlagInfo();

    static {
        registerDefaultInstance(FlagInfo.class, DEFAULT_INSTANCE);
    }
}
