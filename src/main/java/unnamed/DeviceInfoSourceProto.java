package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoSourceProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfoSourceProto DEFAULT_INSTANCE;

    static {
        DeviceInfoSourceProto r0 = new DeviceInfoSourceProto();
        DEFAULT_INSTANCE = r0;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoSourceProto.class, r0);
    }

    public int b;
    public DeviceInfo6 c;
    public Duration e;
    public String d = "";

    private DeviceInfoSourceProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new DeviceInfoSourceProto() : newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1208\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
    }
}
