package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSentinel
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static final ProtoSentinel defaultInstance = new ProtoSentinel(0);

    private ProtoSentinel() {
    }

    public ProtoSentinel(int unused) {
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        // The runtime selects the operation by the ordinal of its method enum.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = null;
                String info =
                    "\u0004\u0000";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoSentinel(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSentinel.class, defaultInstance);
    }
}
