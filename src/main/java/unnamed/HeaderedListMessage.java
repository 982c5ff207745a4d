package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class HeaderedListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderedListMessage DEFAULT_INSTANCE;
    private byte initState;
    public CommandProto i;
    public int b;
    public HeaderMessage c;
    public boolean g;
    private TimingMessage k;
    public ProtobufList d;
    public ProtobufList e;
    private AttributesMessage j;
    public ProtobufList f;
    public ByteString h;
    
    private HeaderedListMessage() {
        this.initState = 2;
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.e = GeneratedMessageLite.emptyProtobufList();
        this.f = GeneratedMessageLite.emptyProtobufList();
        this.h = ByteString.EMPTY;
    }
    
    static {
        DEFAULT_INSTANCE = new HeaderedListMessage();
        GeneratedMessageLite.registerDefaultInstance(HeaderedListMessage.class, HeaderedListMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(HeaderedListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return HeaderedListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(HeaderedListMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new HeaderedListMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(HeaderedListMessage.DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\u0309\t\u0000\u0003\u0007\u0001\u1409\u0000\u0002\u041b\u0005\u1007\u0003\t\u100a\u0007\n\u041b\u000b\u1409\u0001\f\u1409\b\r\u041b\u0309\u1409\n", new Object[] { "b", "c", "d", ContentChoiceMessage.class, "g", "h", "e", ItemEntryMessage.class, "j", "i", "f", ItemAnnotationMessage.class, "k" });
            }
            case 1: {
                this.initState = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.initState;
            }
        }
    }
}
