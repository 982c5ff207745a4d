package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemList DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtobufList c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE = new ItemList());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, ItemList.DEFAULT_INSTANCE, ItemList.DEFAULT_INSTANCE, null, 1017, FieldType.MESSAGE, ItemList.class);
    }

    private ItemList() {
        GeneratedMessageLite.emptyProtobufList();
        this.c = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new ItemList();
            }
            case 4: {
                return new StitchedSegmentsBuilder((char[])null, (byte[])null);
            }
            case 5: {
                return ItemList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(ItemList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\n\n\u0001\0\u0001\0\n\u001b", new Object[] { "c", IntPairMessage2.class });
            }
        }
    }
}
