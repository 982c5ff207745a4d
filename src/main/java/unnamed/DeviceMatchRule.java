package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One rule of a device match group: a device type and the manufacturer, model and version patterns
 * a device must match. Presence bit 1 marks deviceType, 2 manufacturer, 4 modelName and 8
 * deviceVersion.
 */
public final class DeviceMatchRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceMatchRule DEFAULT_INSTANCE;
    public int presenceBits;
    public int deviceType;
    public String manufacturer = "";
    public String modelName = "";
    public String deviceVersion = "";

    private DeviceMatchRule() {
    }

    public DeviceMatchRule(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            // placeholder: the field numbers are not shown by the code
            return newMessageInfo(DeviceMatchRule.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"presenceBits", "deviceType", "manufacturer", "modelName", "deviceVersion"});
        }
        case 3: return new DeviceMatchRule(0);
        case 4: return new GeneratedMessageLite.Builder(DeviceMatchRule.DEFAULT_INSTANCE) {};
        case 5: return DeviceMatchRule.DEFAULT_INSTANCE;
        case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceMatchRule.DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new DeviceMatchRule(0);
        GeneratedMessageLite.registerDefaultInstance(DeviceMatchRule.class, DeviceMatchRule.DEFAULT_INSTANCE);
    }
}
