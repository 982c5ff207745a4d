package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LinkedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkedEntry defaultInstance;

    static {
        LinkedEntry instance = new LinkedEntry();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(LinkedEntry.class, instance);
    }

    public RequestContext b;
    private int c;
    private CommandProto d;
    private ExtensionPayload e;
    private byte memoizedInitialized;

    private LinkedEntry() {
        this.memoizedInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(LinkedEntry.defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0309\u1409\u0004", new Object[]{"c", "b", "d", "e"});
            }
            case 3: {
                return new LinkedEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LinkedEntry.defaultInstance) {};
            }
            case 5: {
                return LinkedEntry.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
