package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedMessageB DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DeprecatedMessageB.DEFAULT_INSTANCE,
                        "\u0001\u0000",
                        null
                );
            }
            case 3: {
                return new DeprecatedMessageB(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DeprecatedMessageB.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DeprecatedMessageB.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DeprecatedMessageB.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private DeprecatedMessageB() {}

    public DeprecatedMessageB(int unused) {}

    static {
        DEFAULT_INSTANCE = new DeprecatedMessageB(0);
        GeneratedMessageLite.registerDefaultInstance(DeprecatedMessageB.class, DeprecatedMessageB.DEFAULT_INSTANCE);
    }
}
