package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSessionConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CommandSessionConfig DEFAULT_INSTANCE;
    public int b;
    public ItemList d;
    public CommandProto e;
    public long g;
    public int h;
    public EventRecord i;
    private ItemList m;
    private CommandProto n;
    private CommandProto o;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();
    public ProtobufList f;
    public ByteString j;
    public ProtobufList k;
    public ProtobufList l;

    static {

        CommandSessionConfig proto_SessionConfig = new CommandSessionConfig();
        DEFAULT_INSTANCE = proto_SessionConfig;
        registerDefaultInstance(CommandSessionConfig.class, proto_SessionConfig);
    }

    private CommandSessionConfig() {
        emptyProtobufList();
        f = emptyProtobufList();
        emptyProtobufList();
        j = ByteString.EMPTY;
        k = emptyProtobufList();
        l = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
                                         Object arg2) {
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
                fields = new Object[]{"b", "c", SurveyTargetConfig.class, "d", "m",
                        "e", "f", ProfileHolder.class, "o", "g", "h", Constants.SESSION_ENUM_VERIFIER, "j", "i", "n", "k", SurveyAnswerChoice.class,
                        "l", SurveyAnswerValue.class};
                serialized = "\u0004\r\0\u0001\u0001\u0012\r\0\u0004\b\u0001\u041b\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u041b\u0006\u1409\u0004\u0007\u1003\u0006\b\u180c\u0007\n\u100a\u000b\u000b\u1409\t\r\u1409\u0003\u0011\u001b\u0012\u001b";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new CommandSessionConfig();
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
