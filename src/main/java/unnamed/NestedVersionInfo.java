package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedVersionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedVersionInfo DEFAULT_INSTANCE;
    public int b;
    public VersionInfoContent c;
    private byte memoizedIsInitialized = 2;

    private NestedVersionInfo() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue0c0\u2dd9\ue0c0\u2dd9\u0001\u0000\u0000\u0001\ue0c0\u2dd9\u1409\u0000", new java.lang.Object[]{"b", "c"});
            case 3:
                return new NestedVersionInfo();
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
        NestedVersionInfo versionInfo = new NestedVersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        GeneratedMessageLite.registerDefaultInstance(NestedVersionInfo.class, versionInfo);
    }
}
