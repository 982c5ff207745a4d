package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"d", "b", EntryWrapper.class, "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\u0001\0\u0002\u001b\u0003\u1008\u0001", pruneUnknownTypes);
            case 3:
                return new EntryList();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final EntryList defaultInstance;
    private int d;
    public String c = "";
    public ProtobufList b = emptyProtobufList();

    static {
        EntryList pb = new EntryList();
        defaultInstance = pb;
        registerDefaultInstance(EntryList.class, pb);
    }
}
