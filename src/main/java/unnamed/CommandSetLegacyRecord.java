package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.ByteString;

@Deprecated
public final class CommandSetLegacyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public CommandSet e;
    private int f;
    public String c = "";
    public ByteString d;

    private CommandSetLegacyRecord() {
        emptyProtobufList();
        d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return MEMOIZED_IS_INITIALIZED;
            case 1:
                MEMOIZED_IS_INITIALIZED = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "f",
                        "c",
                        "d",
                        "e"
                };
                String info = "\u0004\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0001\u0001\u1008\u0000\u0003\u100a\u0002\u0006\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new CommandSetLegacyRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte MEMOIZED_IS_INITIALIZED = (byte) 2;
    public static final CommandSetLegacyRecord DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        CommandSetLegacyRecord instance = new CommandSetLegacyRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CommandSetLegacyRecord.class, instance);
        CommandProto messageDef = CommandProto.DEFAULT_INSTANCE;
        EXTENSION = newSingularGeneratedExtension(
                messageDef,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                137730199,
                FieldType.MESSAGE,
                CommandSetLegacyRecord.class);
    }
}
