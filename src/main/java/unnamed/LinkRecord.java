package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkRecord defaultInstance = new LinkRecord();
    private byte memoizedIsInitialized = (byte) 2;
    public int b;
    public String d = "";
    public AppInfo2 c;
    public SourceRecord e;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkRecord.class, defaultInstance);
    }

    private LinkRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1009\0\u0002\u1409\u0002\u0003\u1008\u0001", new Object[]{"b", "c", "e", "d"});
            case 3:
                return new LinkRecord();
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
