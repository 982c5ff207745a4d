package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemListMessage DEFAULT_INSTANCE;
    public String c;
    public ProtobufList d;
    public int b;
    
    private ItemListMessage() {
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
                return ItemListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemListMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ItemListMessage();
            }
            case 2: {
                return newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[] { "b", "c", "d", LinkDetails.class });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, (DEFAULT_INSTANCE = new ItemListMessage()));
    }
}
