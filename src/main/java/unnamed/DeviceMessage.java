package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class DeviceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceMessage DEFAULT_INSTANCE = new DeviceMessage();
    public int c;
    public DeviceInfo d;
    public GeoPoint e;
    public int f;
    public boolean g;
    public int h;
    public Signal i;
    public boolean j;
    public int k;
    private byte memoizedIsInitialized = 2;

    private DeviceMessage() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "c",
                    "d",
                    "e",
                    "f",
                    RangeEnumVerifier.RANGE_2,
                    "g",
                    "i",
                    "h",
                    RangeEnumVerifier.RANGE_1,
                    "j",
                    "k",
                    RangeEnumVerifier.RANGE_0
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u1007\u0003\u0005\u1409\u0005\u0006\u180c\u0004\u0007\u1007\u0006\b\u180c\u0007", objects);
            case 3: return new DeviceMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(DeviceMessage.class, DEFAULT_INSTANCE);
        deviceExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 443434441, WireFormat.FieldType.MESSAGE, DeviceMessage.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension deviceExtension;
}
