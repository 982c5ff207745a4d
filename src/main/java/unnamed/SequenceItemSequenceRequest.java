package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SequenceItemSequenceRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SequenceItemSequenceRequest DEFAULT_INSTANCE;
    public ResponseContext b;
    public SequenceItem e;
    private int f;
    private alil g;
    private ExtensionContainer h;
    private ResponseExtras i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;
    public ProtobufList d;

    private SequenceItemSequenceRequest() {
        this.c = emptyProtobufList();
        this.d = emptyProtobufList();
        emptyProtobufList();
        ByteString bytes = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new SequenceItemSequenceRequest();
        GeneratedMessageLite.registerDefaultInstance(SequenceItemSequenceRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SequenceItemSequenceRequest.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0309\u0007\u0000\u0002\u0007\u0001\u1409\u0000\u0006\u041b\u0007\u041b\b\u1409\u0003\u000b\u1409\u0001\f\u1409\u0002\u0309\u1409\u0006", new Object[] { "f", "b", "c", SequenceItem.class, "d", SequenceItem2.class, "e", "g", "h", "i" });
            }
            case 3: {
                return new SequenceItemSequenceRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SequenceItemSequenceRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SequenceItemSequenceRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
