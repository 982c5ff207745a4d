package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedMessageD extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedMessageD DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DeprecatedMessageD.DEFAULT_INSTANCE,
                        "\u0001\u0000",
                        null
                );
            }
            case 3: {
                return new DeprecatedMessageD(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DeprecatedMessageD.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DeprecatedMessageD.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DeprecatedMessageD.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private DeprecatedMessageD() {}

    public DeprecatedMessageD(int unused) {}

    static {
        DEFAULT_INSTANCE = new DeprecatedMessageD(0);
        GeneratedMessageLite.registerDefaultInstance(DeprecatedMessageD.class, DeprecatedMessageD.DEFAULT_INSTANCE);
    }
}
