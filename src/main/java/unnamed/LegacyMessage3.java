package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class LegacyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final LegacyMessage3 DEFAULT_INSTANCE = new LegacyMessage3();
    private ajup e;
    private int d;
    private byte memoizedIsInitialized = 2;
    public String b = "";
    public Internal.ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(LegacyMessage3.class, DEFAULT_INSTANCE);
    }

    private LegacyMessage3() {
        // Reads the shared empty constant; the value itself is not used.
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;
        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = {"d", "b", "c", EmptyMessage16.class, "e"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0002\u0001\u1008\u0000\u0002\u041b\u0003\u1409\u0001", objArr);
                break;
            case 3:
                obj = new LegacyMessage3();
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return obj;
    }
}
