package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnchoredElementConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnchoredElementConfig defaultInstance = new AnchoredElementConfig();
    private int b;
    private ContentProto c;
    private ContentProto d;
    private InteractivityWidgetAnchor e;
    private AppearanceProto f;
    private NestedElement g;
    private NestedElement h;
    private NestedElement i;
    private NestedElement j;
    private byte memoizedIsInitialized;

    private AnchoredElementConfig() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int i = 1;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                Byte b;
                if (arg1 == null) {
                    b = Byte.valueOf((byte) 0);
                } else {
                    b = Byte.valueOf((byte) i);
                }
                this.memoizedIsInitialized = b.byteValue();
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\b\u0000\u0001\u0002\u0016\b\u0000\u0000\b\u0002\u1409\u0002\u0003\u1409\u0003\u0006\u1409\u0007\b\u1409\b\u0011\u1409\r\u0012\u1409\u000e\u0015\u1409\u0011\u0016\u1409\u0012", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"});
            case 3:
                return new AnchoredElementConfig();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(AnchoredElementConfig.class, defaultInstance);
    }
}
