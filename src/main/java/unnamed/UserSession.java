package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserSession extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final UserSession DEFAULT_INSTANCE;

    static {

        UserSession protocol_UserSession = new UserSession();
        DEFAULT_INSTANCE = protocol_UserSession;
        registerDefaultInstance(UserSession.class, protocol_UserSession);
    }

    public int b;
    public CounterMessage3 c;
    public ItemList e;
    public CommandProto f;
    public long i;
    public int l;
    public int m;
    private ItemList n;
    private EventRecord o;
    private EventRecord p;
    private CommandProto q;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ProtobufList g;
    public ByteString h;
    public ProtobufList j;
    public ProtobufList k;

    private UserSession() {
        emptyProtobufList();
        g = emptyProtobufList();
        h = ByteString.EMPTY;
        j = emptyProtobufList();
        k = emptyProtobufList();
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
                fields = new Object[]{"b", "e", "g", ValueWrapper4.class,
                        "h", "n", "f", "i", "l", Constants.SESSION_ENUM_VERIFIER, "d", NestedBatchHolder.class,
                        "c", "q", "o", "p", "m", "j", SurveyAnswerChoice.class, "k", SurveyAnswerValue.class};
                serialized = "\u0004\u000f\0\u0001\u0001\u0015\u000f\0\u0004\b\u0001\u1409\u0001\u0002\u041b\u0004\u100a\n\u0005\u1409\u0002\u0006\u1409\u0003\u0007\u1003\u000b\t\u180c\r\n\u041b\u000b\u1009\0\r\u1409\u0006\u000f\u1409\u0004\u0010\u1409\u0005\u0012\u1004\u000f\u0014\u001b\u0015\u001b";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new UserSession();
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
