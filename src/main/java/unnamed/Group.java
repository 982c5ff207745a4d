package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class Group extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Group() {
    }

    public static final Group DEFAULT_INSTANCE;

    static {
        Group defaultInstance = new Group();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(Group.class, defaultInstance);
    }

    public int b;

    public ProtobufList c = emptyProtobufList();
    public String d = "";

    public ProtobufList e = emptyProtobufList();

    private byte memoizedIsInitialized = 2;

    public final void ensureItemsMutable() {
        ProtobufList currentList = this.c;
        if (!currentList.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(currentList);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        int ord = method.ordinal();
        switch (ord) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            default:
                break;
            case 2:
                Object[] objs = new Object[]{"b", "c", StyledElement.class, "d", "e", Decoration.class};

                String str = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0001\u0001\u041b\u0002\u1008\u0000\u0003\u001b";

                result = newMessageInfo(DEFAULT_INSTANCE, str, objs);
                break;
            case 3:
                result = new Group();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
