package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemSpanMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemSpanMessage DEFAULT_INSTANCE = new ItemSpanMessage();
    public int b;
    public int c;
    public String d = "";
    public ByteString e = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemSpanMessage.class, DEFAULT_INSTANCE);
    }

    private ItemSpanMessage() {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "b",
                                "c",
                                "d",
                                "e"
                        };
                String s = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u100a\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ItemSpanMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
