package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBatch2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemBatch2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    static {

        ItemBatch2 proto_ItemBatch = new ItemBatch2();
        DEFAULT_INSTANCE = proto_ItemBatch;
        registerDefaultInstance(ItemBatch2.class, proto_ItemBatch);
    }

    private ItemBatch2() {

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object object;
        Object[] fields;
        String serialized;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;

            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                fields = new Object[]{"b", CommandProto.class};
                serialized = "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new ItemBatch2();
            case 4:
                object = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                return object;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return object;
        }
        return null;
    }

}
