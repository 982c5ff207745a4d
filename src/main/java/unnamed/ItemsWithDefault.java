package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsWithDefault extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemsWithDefault DEFAULT_INSTANCE = new ItemsWithDefault();

    public int b;
    public ItemMessage c;
    private ItemMessage e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemsWithDefault.class, DEFAULT_INSTANCE);
    }

    private ItemsWithDefault() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c", "e", "f", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0004", objects);
            }
            case 3: return new ItemsWithDefault();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
