package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public LabelInfo c;
    public Internal.ProtobufList d = emptyProtobufList();

    private GroupInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", new Object[]{"b", "c", "d", ItemInfo.class});
            case 3:
                return new GroupInfo();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final GroupInfo DEFAULT_INSTANCE = new GroupInfo();

    static {
        registerDefaultInstance(GroupInfo.class, DEFAULT_INSTANCE);
    }
}
