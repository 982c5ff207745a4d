package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class StringListItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StringListItemListMessage DEFAULT_INSTANCE;
    public String c;
    public ProtobufList d;
    public int b;
    
    private StringListItemListMessage() {
        this.c = "";
        this.d = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return StringListItemListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringListItemListMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StringListItemListMessage();
            }
            case 2: {
                return newMessageInfo(StringListItemListMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[] { "b", "c", "d", LinkDetails.class });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StringListItemListMessage.class, (DEFAULT_INSTANCE = new StringListItemListMessage()));
    }
}
