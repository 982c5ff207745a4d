package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemList14 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemList14() {
        emptyIntList();
    }

    public static final ItemList14 defaultInstance = new ItemList14();
    public int b;
    public int c;
    public int e;
    public Internal.ProtobufList d = emptyProtobufList();
    public Internal.ProtobufList f = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"b", "c", "e", "f", "d"};
            result = newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\f\u0004\0\u0002\0\u0001\u1004\0\u0003\u1004\u0002\t\u001a\f\u001a", objArr);
        } else if (ordinal == 3) {
            result = new ItemList14();
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
        } else if (ordinal == 5) {
            result = defaultInstance;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            result = null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList14.class, defaultInstance);
    }
}
