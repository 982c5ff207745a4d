package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoEntries
    extends
    GeneratedMessageLite.ExtendableMessage
    implements
    GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ProtoEntries defaultInstance = new ProtoEntries();

    private ProtoEntries() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    private int b;
    private ItemSet c;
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
                    "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0002";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoEntries();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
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
        GeneratedMessageLite.registerDefaultInstance(ProtoEntries.class, defaultInstance);
    }
}
