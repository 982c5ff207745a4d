package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ListItemList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ListItemList DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtobufList c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemList.class, DEFAULT_INSTANCE = new ListItemList());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, ListItemList.DEFAULT_INSTANCE, ListItemList.DEFAULT_INSTANCE, null, 1017, FieldType.MESSAGE, ListItemList.class);
    }

    private ListItemList() {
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
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new ListItemList();
            }
            case 4: {
                return new StitchedSegmentsBuilder((char[])null, (byte[])null);
            }
            case 5: {
                return ListItemList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(ListItemList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\n\n\u0001\0\u0001\0\n\u001b", new Object[] { "c", IntPairMessage2.class });
            }
        }
    }
}
