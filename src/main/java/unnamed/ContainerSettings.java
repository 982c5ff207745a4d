package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new ContainerSettings(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    "f",
                    "h",
                    "i",
                    "k",
                    "m",
                    "l",
                    "j",
                    "g",
                };
                String info =
                    "\u0004\u000b\0\u0001\u0001!\u000b\0\0\0"
                    + "\u0001\u1007\0"
                    + "\u0002\u1009\u0001"
                    + "\u0003\u1009\u0002"
                    + "\u0004\u1009\u0004"
                    + "\b\u1009\b"
                    + "\t\u1009\t"
                    + "\r\u1009\r"
                    + "\u0018\u1009\u0018"
                    + "\u001c\u1009\u000e"
                    + " \u1009\n"
                    + "!\u1009\u0006";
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
    public CounterState d;
    public FeatureFlags5 e;
    public DualToggle f;
    public NestedToggle g;
    public ToggleState3 h;
    public ScaleSettings i;
    public ValueList j;
    public ConfigSectionA k;
    public LimitSettings l;
    public RangeFlag m;

    public static final ContainerSettings DEFAULT_INSTANCE = new ContainerSettings(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerSettings.class, DEFAULT_INSTANCE);
    }

    private ContainerSettings() {}

    public ContainerSettings(int i) {}
}
