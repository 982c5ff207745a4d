package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRecord2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ResourceRecord2 DEFAULT_INSTANCE;

    static {

        ResourceRecord2 protocol_ResourceRecord2 = new ResourceRecord2();
        DEFAULT_INSTANCE = protocol_ResourceRecord2;
        registerDefaultInstance(ResourceRecord2.class, protocol_ResourceRecord2);
    }

    public int b;
    public AppConfig c;
    private ItemList e;
    private ItemList f;
    private CommandProto g;
    private ItemList h;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    private ResourceRecord2() {
        ByteString empty = ByteString.EMPTY;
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
                fields = new Object[]{"b", "e", "f", "g", "c", "h", "d", TimingRecord2.class};
                serialized = "\u0004\u0006\0\u0001\u0001\t\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005\t\u001b";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new ResourceRecord2();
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
