package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.LongList;

public final class NamedLongList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedLongList defaultInstance;
    public int b;
    public String c = "";
    public LongList d = emptyLongList();

    static {
        NamedLongList namedLongList = new NamedLongList();
        defaultInstance = namedLongList;
        GeneratedMessageLite.registerDefaultInstance(NamedLongList.class, namedLongList);
    }

    private NamedLongList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0003(", objArr);
            case 3:
                return new NamedLongList();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
