package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryList5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryList5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"d", "b", EntryWrapper.class, "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\u0001\0\u0002\u001b\u0003\u1008\u0001", pruneUnknownTypes);
            case 3:
                return new EntryList5();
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

    public static final EntryList5 defaultInstance;
    private int d;
    public String c = "";
    public ProtobufList b = emptyProtobufList();

    static {
        EntryList5 pb = new EntryList5();
        defaultInstance = pb;
        registerDefaultInstance(EntryList5.class, pb);
    }
}
