package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncRequest DEFAULT_INSTANCE;

    private SyncRequest() {
        SyncRequest.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        SyncRequest.emptyIntList();
    }

    static {
        SyncRequest syncRequest = new SyncRequest();
        DEFAULT_INSTANCE = syncRequest;
        GeneratedMessageLite.registerDefaultInstance(SyncRequest.class, syncRequest);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new SyncRequest();
            }
            case 2:
        }
        return SyncRequest.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }
}
