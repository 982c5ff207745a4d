package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceIdentity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceIdentity DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";

    private DeviceIdentity() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new DeviceIdentity();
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
        DeviceIdentity deviceIdentity = new DeviceIdentity();
        DEFAULT_INSTANCE = deviceIdentity;
        GeneratedMessageLite.registerDefaultInstance(DeviceIdentity.class, deviceIdentity);
    }
}
