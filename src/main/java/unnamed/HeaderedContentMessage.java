package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class HeaderedContentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderedContentMessage DEFAULT_INSTANCE;
    public int h;
    public ByteString d;
    private QueueParams l;
    public ByteString e;
    public ProtobufList i;
    public HeaderMessage c;
    private LayoutMessage k;
    private PanelState2 m;
    public ConfigPair g;
    public CommandProto f;
    private SessionInfoMessage j;
    private byte memoizedIsInitialized;
    public int b;
    
    private HeaderedContentMessage() {
        this.memoizedIsInitialized = 2;
        this.d = ByteString.EMPTY;
        this.e = ByteString.EMPTY;
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.i = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }
    
    static {
        DEFAULT_INSTANCE = new HeaderedContentMessage();
        GeneratedMessageLite.registerDefaultInstance(HeaderedContentMessage.class, HeaderedContentMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(HeaderedContentMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return HeaderedContentMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(HeaderedContentMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new HeaderedContentMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(HeaderedContentMessage.DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001+\u000b\u0000\u0001\u0007\u0001\u1409\u0000\u0004\u100a\u0002\t\u100a\u0003\r\u1409\t\u000e\u1409\n\u000f\u1409\u000b\u0010\u1409\b\u0012\u1409\u0010\u0014\u001a\u0019\u180c\u0011+\u1409\f", new Object[] { "b", "c", "d", "e", "j", "k", "l", "f", "g", "i", "h", ContentEnumVerifiers.VERIFIER, "m" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
