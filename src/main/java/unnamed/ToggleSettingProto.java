package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleSettingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleSettingProto DEFAULT_INSTANCE;
    public int b;
    public ToggleProto d;
    private int e;
    public String c;

    static {
        DEFAULT_INSTANCE = new ToggleSettingProto();
        GeneratedMessageLite.registerDefaultInstance(ToggleSettingProto.class, ToggleSettingProto.DEFAULT_INSTANCE);
    }

    private ToggleSettingProto() {
        super();
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(ToggleSettingProto.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0002\u0007@\u0002\u0000\u0000\u0000\u0007\u1008\u0004@\u1009+", new Object[] { "b", "e", "c", "d" });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new ToggleSettingProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(ToggleSettingProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = ToggleSettingProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleSettingProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
