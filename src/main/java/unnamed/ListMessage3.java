package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;
    public ListHeader d;
    public Internal.ProtobufList c;
    public ListFooter e;
    public int b;

    private ListMessage3() {
        ByteString defaultValue = ByteString.EMPTY;
        this.c = emptyProtobufList();
    }

    public static final ListMessage3 DEFAULT_INSTANCE;

    static {
        ListMessage3 listMessage3 = new ListMessage3();
        DEFAULT_INSTANCE = listMessage3;
        GeneratedMessageLite.registerDefaultInstance(ListMessage3.class, listMessage3);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", ConfigMessage11.class, "d", "e"};
                String info = "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0001\u0002\u0001\u041b\u0004\u1009\u0003\t\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ListMessage3();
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
