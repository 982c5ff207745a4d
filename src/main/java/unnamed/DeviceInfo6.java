package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfo6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfo6 DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;
    static {
        DEFAULT_INSTANCE = new DeviceInfo6();
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo6.class, DEFAULT_INSTANCE);
    }
    private DeviceInfo6() {
        this.c = "";
        this.d = "";
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(DeviceInfo6.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new DeviceInfo6();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(DeviceInfo6.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return DeviceInfo6.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
