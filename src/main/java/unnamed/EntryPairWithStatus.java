package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryPairWithStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryPairWithStatus DEFAULT_INSTANCE;
    // Field names are the ones listed in the message info below.
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private StatusInfo e;
    private byte memoizedIsInitialized;

    private EntryPairWithStatus() {
        this.memoizedIsInitialized = (byte) 2;
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                arg0 = "b";
                arg1 = "c";
                String thirdName = "d";
                String fourthName = "e";
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0006\u1409\u0005", new Object[]{arg0, arg1, thirdName, fourthName});
                break;
            case 3:
                return new EntryPairWithStatus();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new EntryPairWithStatus();
        GeneratedMessageLite.registerDefaultInstance(EntryPairWithStatus.class, DEFAULT_INSTANCE);
    }
}
