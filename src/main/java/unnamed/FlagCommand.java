package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class FlagCommand extends
        GeneratedMessageLite implements MessageLiteOrBuilder {
    private int e;
    public boolean d;
    public int c;

    public static final FlagCommand DEFAULT_INSTANCE;

    // Extension of Command at field number 445532692
    public static final GeneratedMessageLite.GeneratedExtension flagCommandExtension;

    private FlagCommand() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new FlagCommand(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objects = new Object[]{
                    "e",
                    "c",
                    EnumVerifiers.FLAG_COMMAND_VERIFIER,
                    "d",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1007\u0001",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public FlagCommand(int i) {}

    static {
        FlagCommand defaultInstance = new FlagCommand(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagCommand.class, defaultInstance);
        flagCommandExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        CommandProto.DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        445532692,
                        WireFormat.FieldType.MESSAGE,
                        FlagCommand.class);
    }
}
