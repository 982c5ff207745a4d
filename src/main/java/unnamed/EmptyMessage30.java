package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage30 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage30 DEFAULT_INSTANCE = new EmptyMessage30(0);

    private EmptyMessage30() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3: return new EmptyMessage30(0);
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(EmptyMessage30.class, DEFAULT_INSTANCE);
    }

    public EmptyMessage30(int i) {}
}
