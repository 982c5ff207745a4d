package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class OneofActionCommand extends
        GeneratedMessageLite implements MessageLiteOrBuilder {
    public int e;
    private byte memoizedIsInitialized = 2;
    public boolean h;
    public CommandProto f;
    public CommandProto g;
    public int c;
    public OneofMessage4 d;

    public static final OneofActionCommand DEFAULT_INSTANCE;

    // Extension of ExtensionHost at field number 525000038
    public static final GeneratedMessageLite.GeneratedExtension actionExtension;

    static {
        OneofActionCommand defaultInstance = new OneofActionCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OneofActionCommand.class, defaultInstance);
        actionExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        ExtensionHost.DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        525000038,
                        WireFormat.FieldType.MESSAGE,
                        OneofActionCommand.class);
    }

    private OneofActionCommand() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // 0/1: memoized initialization state, 2: message info, 3: new instance,
        // 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 3:
                return new OneofActionCommand();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objects = new Object[]{
                    "c",
                    "d",
                    "e",
                    EnumVerifiers.ACTION_COMMAND_VERIFIER,
                    "f",
                    "g",
                    "h",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0003\u0001\u1409\0\u0002\u180c\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1007\u0004",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                return null;
        }
    }
}
