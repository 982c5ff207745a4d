package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class LabelCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private LabelCommand() {
    }

    public static final GeneratedExtension COMMAND_EXTENSION;
    public static final LabelCommand DEFAULT_INSTANCE;

    static {
        LabelCommand defaultInstance = new LabelCommand();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(LabelCommand.class, defaultInstance);

        COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                315254111,
                FieldType.MESSAGE,
                LabelCommand.class);
    }

    private int d;

    public String c = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                // Field names are resolved reflectively from this list.
                Object[] objects = new Object[]{
                        "d",
                        "c"
                };
                String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new LabelCommand();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }
}
