package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A group of device match rules for one group type.
 */
public final class DeviceMatchGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceMatchGroup DEFAULT_INSTANCE;
    public int presenceBits;
    public int groupType;
    public Internal.ProtobufList rules = MessageAccess.emptyProtobufList();

    private DeviceMatchGroup() {
    }

    public DeviceMatchGroup(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            // placeholder: the field numbers are not shown by the code
            return newMessageInfo(DeviceMatchGroup.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u001b", new Object[]{"presenceBits", "groupType", "rules", DeviceMatchRule.class});
        }
        case 3: return new DeviceMatchGroup(0);
        case 4: return new GeneratedMessageLite.Builder(DeviceMatchGroup.DEFAULT_INSTANCE) {};
        case 5: return DeviceMatchGroup.DEFAULT_INSTANCE;
        case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceMatchGroup.DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new DeviceMatchGroup(0);
        GeneratedMessageLite.registerDefaultInstance(DeviceMatchGroup.class, DeviceMatchGroup.DEFAULT_INSTANCE);
    }
}
