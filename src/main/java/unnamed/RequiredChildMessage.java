package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequiredChildMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequiredChildMessage DEFAULT_INSTANCE;
    public int b;
    public NestedProtoMessage c;
    private byte d;

    static {
        RequiredChildMessage defaultInstance = new RequiredChildMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequiredChildMessage.class, defaultInstance);
    }

    private RequiredChildMessage() {
        this.d = (byte)2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.d;
            case 1:
                this.d = arg0 == null ? (byte)0 : (byte)1;
                return null;
            case 2:
                Object[] objArr = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
            case 3:
                return new RequiredChildMessage();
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
