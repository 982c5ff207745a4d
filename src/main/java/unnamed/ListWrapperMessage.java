package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListWrapperMessage DEFAULT_INSTANCE = new ListWrapperMessage(0);
    public int b;
    public EmptyListMessage c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListWrapperMessage.class, DEFAULT_INSTANCE);
    }

    private ListWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\u0001", objArr);
            case 3:
                return new ListWrapperMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ListWrapperMessage(int i) {
    }
}
