package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c = "";
    public int d;
    public Internal.IntList e = emptyIntList();
    public Endpoint f;
    public PairInfo g;

    private SessionBundle() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\b\u0005\0\u0001\0\u0001\u1008\0\u0002\u180c\u0001\u0003\u082c\u0005\u1009\u0002\b\u1009\u0005", new Object[]{"b", "c", "d", ProtoFieldKeys.SESSION_BUNDLE_D_VERIFIER, "e", ProtoFieldKeys.SESSION_BUNDLE_E_VERIFIER, "f", "g"});
            case 3:
                return new SessionBundle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final SessionBundle DEFAULT_INSTANCE = new SessionBundle();

    static {
        registerDefaultInstance(SessionBundle.class, DEFAULT_INSTANCE);
    }
}
