package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class SessionSettings3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SessionSettings3() {
    }

    public int c;
    public ImageSize2 d;
    public String e = "";
    public CountLimit f;
    public int g;
    public int h;
    public int i;

    public static final SessionSettings3 defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0006\u1004\u0004\u0007\u180c\u0005", new Object[]{"c", "d", "e", "f", "g", EnumVerifiers.SESSION_SETTINGS_G_VERIFIER, "h", "i", EnumVerifiers.SESSION_SETTINGS_I_VERIFIER});
            case 3:
                return new SessionSettings3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        SessionSettings3 instance = new SessionSettings3();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(SessionSettings3.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 117298952, WireFormat.FieldType.MESSAGE, SessionSettings3.class);
    }
}
