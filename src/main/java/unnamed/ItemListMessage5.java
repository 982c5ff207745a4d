package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage5 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemListMessage5 DEFAULT_INSTANCE = new ItemListMessage5();
    public int b;
    public boolean d;
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage5.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage5() {
    }

    // Copies the list before writing if it is still immutable.
    public final void ensureListIsMutable() {
        ProtobufList list = this.c;
        if (!list.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "b", "c", ListItemMessage.class,
                                "d"
                        };
                String s = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1007\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ItemListMessage5();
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
