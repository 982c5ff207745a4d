package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CompositeItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeItem defaultInstance;

    static {
        defaultInstance = new CompositeItem();
        GeneratedMessageLite.registerDefaultInstance(CompositeItem.class, defaultInstance);
    }

    public int c;
    public Object d;
    public int b;
    public ProtobufList e;
    public StringList f;
    public TextValue g;

    private CompositeItem() {
        c = 0;
        e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0001\u0001\u0001\u0006\u0005\0\u0001\0\u0001" +
                        ";\0\u0002\u001b\u0003\u1009\0\u0005<\0\u0006\u1009\u0002", new Object[]{"d", "c",
                        "b", "e", DetailWrapper.class, "f", EmptyMessage.class, "g"});
            case 3:
                return new CompositeItem();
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
