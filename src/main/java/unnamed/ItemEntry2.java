package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemEntry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemEntry2 DEFAULT_INSTANCE;
    public int d;
    private int f;
    public String b = "";
    public String c = "";
    public ProtobufList e = emptyProtobufList();

    static {
        ItemEntry2 instance = new ItemEntry2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemEntry2.class, instance);
    }

    private ItemEntry2() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"f", "b", "c", "d", CommandDefaults.ENUM_VERIFIER, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u001a", objArr);
            case 3:
                return new ItemEntry2();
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

}
