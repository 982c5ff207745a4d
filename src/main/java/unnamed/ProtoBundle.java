package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoBundle
    extends
    GeneratedMessageLite.ExtendableMessage
    implements
    GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ProtoBundle defaultInstance = new ProtoBundle();

    private ProtoBundle() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    public int b;
    public Internal.ProtobufList c = emptyProtobufList();
    public ItemSet f;
    public int d;
    public int e;
    private CommandProto g;
    private MetaInfo h;
    private ProtoMessage i;
    private ProtoMessage k;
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
                    "c",
                    EntityDescriptorProto.class,
                    "f",
                    "d",
                    "e",
                    "g",
                    "i",
                    "k",
                    "h"
                };
                String info =
                    "\u0001\b\u0000\u0001\u0001\r\b\u0000\u0001\u0006\u0001\u041b\u0003\u1409\u0004\u0006\u1004\u0000\u0007\u1004\u0001\b\u1409\u0005\u000b\u1409\b\f\u1409\t\r\u1409\u0007";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoBundle();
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
        GeneratedMessageLite.registerDefaultInstance(ProtoBundle.class, defaultInstance);
    }
}
