package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeFieldMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ThreeFieldMessage3 DEFAULT_INSTANCE = new ThreeFieldMessage3();

    private int b;
    private ItemMessage c;
    private CommandProto d;
    private KindValueMessage e;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThreeFieldMessage3.class, DEFAULT_INSTANCE);
    }

    private ThreeFieldMessage3() {
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
            }
            case 3: return new ThreeFieldMessage3();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
