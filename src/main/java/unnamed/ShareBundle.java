package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareBundle DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList c;
    private BaseMessage f;
    private BaseMessage g;
    private BaseMessage h;
    private byte memoizedIsInitialized = 2;
    public ShareResult d;
    public Internal.ProtobufList e;

    static {
        DEFAULT_INSTANCE = new ShareBundle();
        GeneratedMessageLite.registerDefaultInstance(ShareBundle.class, DEFAULT_INSTANCE);
    }

    private ShareBundle() {
        this.c = emptyProtobufList();
        this.e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[9];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "c";
                arrayOfObject[2] = ShareEnvelope.class;
                arrayOfObject[3] = "d";
                arrayOfObject[4] = "e";
                arrayOfObject[5] = ShareSize.class;
                arrayOfObject[6] = "f";
                arrayOfObject[7] = "g";
                arrayOfObject[8] = "h";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\r\u0006\u0000\u0002\u0005\u0001\u041b\u0004\u1409\u0001\u0007\u001b\u000b\u1409\u0002\f\u1409\u0003\r\u1409\u0004", arrayOfObject);
            }
            case 3:
                return new ShareBundle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
