package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingValueProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingValueProto DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public String c;

    static {
        DEFAULT_INSTANCE = new SettingValueProto();
        GeneratedMessageLite.registerDefaultInstance(SettingValueProto.class, SettingValueProto.DEFAULT_INSTANCE);
    }

    private SettingValueProto() {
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
                newMessageForType = GeneratedMessageLite.newMessageInfo(SettingValueProto.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0002", new Object[] { "b", "c", "d" });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new SettingValueProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(SettingValueProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = SettingValueProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(SettingValueProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
