package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandItemsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandItemsMessage DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized = 2;
    public RequestHeader c;
    public SettingsMessage e;
    private CommandProto f;
    public ProtobufList d = emptyProtobufList();

    static {
        CommandItemsMessage CommandItemsMessage = new CommandItemsMessage();
        DEFAULT_INSTANCE = CommandItemsMessage;
        GeneratedMessageLite.registerDefaultInstance(CommandItemsMessage.class, CommandItemsMessage);
    }

    private CommandItemsMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", ItemMessage.class, "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\u0001\u0004\u0001\u1409\0\u0003\u041b\u0004\u1409\u0001\u0007\u1409\u0002", objArr);
            case 3:
                return new CommandItemsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
