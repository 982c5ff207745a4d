package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoEnvelope
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static final ProtoEnvelope defaultInstance = new ProtoEnvelope();

    private ProtoEnvelope() {
    }

    public int c = 0;
    public Object d;
    public int b;
    public Dimensions3 e;
    public ItemSet f;
    public CommandProto g;
    public ByteString h = ByteString.EMPTY;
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
                    "d",
                    "c",
                    "b",
                    "e",
                    "f",
                    "g",
                    "h",
                    KindProto.class,
                    CommandProto.class
                };
                String info =
                    "\u0001\u0006\u0001\u0001\u0001\u0007\u0006\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0006\u0006\u043c\u0000\u0007\u043c\u0000";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoEnvelope();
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
        GeneratedMessageLite.registerDefaultInstance(ProtoEnvelope.class, defaultInstance);
    }
}
