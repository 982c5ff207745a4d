package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PreparedSearchState extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PreparedSearchState defaultInstance;
    // Field names are looked up by name through the message info below.
    private int b;
    private byte memoizedIsInitialized;
    private ReferenceMessage c;
    private CommandProto d;

    static {
        defaultInstance = new PreparedSearchState();
        GeneratedMessageLite.registerDefaultInstance(PreparedSearchState.class, defaultInstance);
    }

    private PreparedSearchState() {
        memoizedIsInitialized = 2;
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", fieldInfo);
            case 3:
                return new PreparedSearchState();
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
