package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedMessageC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedMessageC DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DeprecatedMessageC.DEFAULT_INSTANCE,
                        "\u0001\u0000",
                        null
                );
            }
            case 3: {
                return new DeprecatedMessageC(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DeprecatedMessageC.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DeprecatedMessageC.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DeprecatedMessageC.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private DeprecatedMessageC() {}

    public DeprecatedMessageC(int unused) {}

    static {
        DEFAULT_INSTANCE = new DeprecatedMessageC(0);
        GeneratedMessageLite.registerDefaultInstance(DeprecatedMessageC.class, DeprecatedMessageC.DEFAULT_INSTANCE);
    }
}
