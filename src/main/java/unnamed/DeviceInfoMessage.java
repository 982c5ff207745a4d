package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfoMessage DEFAULT_INSTANCE;
    public int b;
    public boolean h;
    public int i;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;

    private DeviceInfoMessage() {
        this.c = "";
        this.d = "";
        this.e = "";
        this.f = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(DeviceInfoMessage.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1008\0\u0002\u1008\u0003\u0003\u1008\u0004\u0004\u1007\u0005\u0005\u100b\u0006\u0006\u1008\u0001\u0007\u1008\u0002", new Object[]{"b", "c", "f", "g", "h", "i", "d", "e"});
        }
        case 3: {
            return new DeviceInfoMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(DeviceInfoMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return DeviceInfoMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceInfoMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new DeviceInfoMessage();
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, DeviceInfoMessage.DEFAULT_INSTANCE);
    }
}
