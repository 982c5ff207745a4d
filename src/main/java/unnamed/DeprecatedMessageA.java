package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedMessageA DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DeprecatedMessageA.DEFAULT_INSTANCE,
                        "\u0001\u0000",
                        null
                );
            }
            case 3: {
                return new DeprecatedMessageA(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DeprecatedMessageA.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DeprecatedMessageA.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DeprecatedMessageA.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private DeprecatedMessageA() {}

    public DeprecatedMessageA(int unused) {}

    static {
        DEFAULT_INSTANCE = new DeprecatedMessageA(0);
        GeneratedMessageLite.registerDefaultInstance(DeprecatedMessageA.class, DeprecatedMessageA.DEFAULT_INSTANCE);
    }
}
