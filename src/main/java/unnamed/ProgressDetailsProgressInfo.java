package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProgressDetailsProgressInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressDetailsProgressInfo DEFAULT_INSTANCE;
    public int b;
    public long e;
    public long f;
    public ProgressDetails g;
    public int h;
    public int i;
    public int j;
    public String c = "";
    public String d = "";

    private ProgressDetailsProgressInfo() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\n\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0003\u0004\u1002\u0004\u0005\u1009\u0005\u0006\u1004\u0006\u0007\u1004\u0007\n\u180c\f", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", ConfigVerifiers.VERIFIER_16});
            case 3:
                return new ProgressDetailsProgressInfo();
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

    static {
        ProgressDetailsProgressInfo progressInfo = new ProgressDetailsProgressInfo();
        DEFAULT_INSTANCE = progressInfo;
        GeneratedMessageLite.registerDefaultInstance(ProgressDetailsProgressInfo.class, progressInfo);
    }
}
