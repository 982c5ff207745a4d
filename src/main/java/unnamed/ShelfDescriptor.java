package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ShelfDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShelfDescriptor DEFAULT_INSTANCE = new ShelfDescriptor();
    public int b;
    public ContainerMessage c;
    public int e;
    public ContainerMessage f;
    public boolean g;
    public FieldValue i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ByteString h = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShelfDescriptor.class, DEFAULT_INSTANCE);
    }

    private ShelfDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                break;
            case 2:
                Object[] fields = {"b", "c", "d", ContainerMessage.class, "f", "h", "i", "g", "e", ShelfEnums.SHELF_ENUM};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0002\u0005\u100a\u0005\u0006\u1009\u0006\u0007\u1007\u0003\b\u180c\u0001", fields);
            case 3:
                return new ShelfDescriptor();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
