package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemCollection4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollection4 defaultInstance;
    public int b;
    public long c;
    public int d;
    public CollectionInfo f;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e = emptyProtobufList();

    static {
        ItemCollection4 itemCollection4 = new ItemCollection4();
        defaultInstance = itemCollection4;
        GeneratedMessageLite.registerDefaultInstance(ItemCollection4.class, itemCollection4);
    }

    private ItemCollection4() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "e", LabeledEntry3.class, "d", EnumValueVerifiers.VERIFIER_3, "f"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0001\u0001\u0001\u1005\u0000\u0002\u041b\u0003\u180c\u0001\u0006\u1009\u0004", objArr);
            case 3:
                return new ItemCollection4();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
