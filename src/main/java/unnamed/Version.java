package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Version extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Version DEFAULT_INSTANCE = new Version(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
    }

    private Version() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Version(0);
            }
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object[] objects = new Object[3];
        Object fieldB = "b";
        objects[0] = fieldB;
        Object fieldC = "c";
        objects[1] = fieldC;
        Object verifier = EnumVerifiers.versionVerifier;
        objects[2] = verifier;
        String info = "\u0004\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u180c\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public Version(int i) {
    }
}
