package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfo4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private SubMessage e;
    private SubMessage f;
    private EntryMetadata g;
    private byte memoizedIsInitialized = 2;
    public static final DeviceInfo4 DEFAULT_INSTANCE;

    private DeviceInfo4() {
        // Reads the shared default value; the result is not kept.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\t\u0005\0\0\u0005\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0007\u1409\u0005\t\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new DeviceInfo4();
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
        DeviceInfo4 defaultInstance = new DeviceInfo4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo4.class, defaultInstance);
    }
}
