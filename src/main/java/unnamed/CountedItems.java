package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CountedItems extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private CountedItems() {
        super();
        e = emptyProtobufList();
    }

    public static final CountedItems DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CountedItems();
        GeneratedMessageLite.registerDefaultInstance(
                CountedItems.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public ProtobufList e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "b", "c", ProtoFieldRefs.countedItemsEnumVerifier, "d", FieldRefs.sharedEnumVerifier, "e", TaggedEntry.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u001b",
                        objects);
            }
            case 3:
                return new CountedItems();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
