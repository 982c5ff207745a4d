package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class DeviceEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceEntryMessage DEFAULT_INSTANCE;
    public int b;
    public DeviceInfoMessage d;
    public int e;
    public int f;
    public IdentifierMessage j;
    public ProtobufList c;
    public ProtobufList g;
    public ProtobufList h;
    public String i;
    public String k;

    private DeviceEntryMessage() {
        this.c = emptyProtobufList();
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = "";
        this.k = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(DeviceEntryMessage.DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0003\0\u0001\u001b\u0002\u1009\0\u0003\u100b\u0001\u0004\u100b\u0002\u0005\u001b\u0006\u1008\u0003\u0007\u1009\u0004\b\u1008\u0005\t\u001b", new Object[]{"b", "c", DeviceInfoMessage.class, "d", "e", "f", "g", CountedStateMessage.class, "i", "j", "k", "h", TimedStateMessage.class});
        }
        case 3: {
            return new DeviceEntryMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        case 5: {
            return DeviceEntryMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceEntryMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new DeviceEntryMessage();
        GeneratedMessageLite.registerDefaultInstance(DeviceEntryMessage.class, DeviceEntryMessage.DEFAULT_INSTANCE);
    }
}
