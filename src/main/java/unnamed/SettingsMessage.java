package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage extends com.google.protobuf.GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    private SettingsMessage() {
        this.e = emptyProtobufList();
        this.f = emptyProtobufList();
    }

    public int c;

    // Presence bits of the optional fields.
    private int g;

    public boolean b = true;
    public String d = "";
    public Internal.ProtobufList e;
    public Internal.ProtobufList f;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "g", "b", "c", "d", "e", CounterMessage.class, "f", RangeMessage.class
                };
                String info = "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0002\0\u0001\u1007\0\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }
}
