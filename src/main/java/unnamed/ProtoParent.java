package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoParent
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static final ProtoParent defaultInstance = new ProtoParent();

    private ProtoParent() {
    }

    private int b;
    private ProtoTriple c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        // The runtime selects the operation by the ordinal of its method enum.
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                // Field names are resolved reflectively by the runtime.
                Object[] objects = new Object[] {
                    "b",
                    "c"
                };
                String info =
                    "\u0001\u0001\u0000\u0001\ue1c8\u3570\ue1c8\u3570\u0001\u0000\u0000\u0001\ue1c8\u3570\u1409\u0000";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoParent();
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
        GeneratedMessageLite.registerDefaultInstance(ProtoParent.class, defaultInstance);
    }
}
