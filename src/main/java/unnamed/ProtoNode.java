package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoNode
    extends
    GeneratedMessageLite.ExtendableMessage
    implements
    GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ProtoNode defaultInstance = new ProtoNode();

    private ProtoNode() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    private int b;
    private ProtoParent c;
    private ProtoMessage d;
    private ProtoMessage e;
    private ProtoMessage f;
    private MetaInfo g;
    private ProtoMessage h;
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
                    "e",
                    "f",
                    "d",
                    "g",
                    "h"
                };
                String info =
                    "\u0001\u0006\u0000\u0001\u0004\u001c\u0006\u0000\u0000\u0006\u0004\u1409\u0000\n\u1409\b\u000b\u1409\t\f\u1409\u0007\u000f\u1409\u000b\u001c\u1409\u0018";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoNode();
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
        GeneratedMessageLite.registerDefaultInstance(ProtoNode.class, defaultInstance);
    }
}
