package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListHolder4 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private ListHolder4() {
        ByteString repeatedField = ByteString.EMPTY;
        b = emptyProtobufList();
    }

    private byte memoizedIsInitialized = 2;
    public ExtendableMessage c;
    private CommandProto i;
    private int d;
    private ExtendableMessage e;
    public Internal.ProtobufList b;
    private ExtendableMessage f;
    private ExtendableMessage g;
    public static final ListHolder4 DEFAULT_INSTANCE;
    private ExtendableMessage j;
    private MetadataMessage h;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\b\u0000\u0001\u0001\n\b\u0000\u0001\b\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0001\u0005\u041b\b\u1409\u0004\t\u1409\u0005\n\u1409\u0006",
                        new Object[] {"d", "c", "f", "g", "e", "b", ExtendableMessage.class, "h", "i", "j"});
            case 3:
                return new ListHolder4();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ListHolder4 message = new ListHolder4();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ListHolder4.class, message);
    }
}
