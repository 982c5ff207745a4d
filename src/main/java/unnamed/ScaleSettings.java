package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ScaleSettings extends com.google.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new ScaleSettings(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    "f",
                };
                String info =
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0"
                    + "\u0001\u1007\0"
                    + "\u0002\u1001\u0001"
                    + "\u0003\u1009\u0002"
                    + "\u0004\u1001\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    public boolean c;
    public float d;
    public SwitchMessage e;
    public float f;

    public static final ScaleSettings DEFAULT_INSTANCE = new ScaleSettings(0);
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ScaleSettings.class, DEFAULT_INSTANCE);
    }

    private ScaleSettings() {}

    public ScaleSettings(int i) {}
}
