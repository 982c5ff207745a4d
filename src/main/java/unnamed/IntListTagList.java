package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListTagList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final IntListTagList DEFAULT_INSTANCE;
    public int c;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    static {

        IntListTagList proto_TagList = new IntListTagList();
        DEFAULT_INSTANCE = proto_TagList;
        registerDefaultInstance(IntListTagList.class, proto_TagList);
    }

    private IntListTagList() {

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
                fields = new Object[]{"d", "b", ValueWrapper4.class, "c", Constants.TAG_LIST_ENUM_VERIFIER};
                serialized = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u041b\u0002\u180c\0";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new IntListTagList();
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
