package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class CommandSettingsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandSettingsMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CommandSettingsMessage2();
        GeneratedMessageLite.registerDefaultInstance(CommandSettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized;
    private CommandProto g;
    private int b;

    private MultiListMessage c;
    private MultiListMessage d;

    private MultiListMessage e;

    private MultiListMessage f;

    private CommandSettingsMessage2() {
        ByteString emptyBytes = ByteString.EMPTY;
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(CommandSettingsMessage2.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\t\u0005\0\0\u0005\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0006\u1409\b\t\u1409\u0005", new Object[]{"b", "c", "d", "e", "g", "f"});
            case 3:
                return new CommandSettingsMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(CommandSettingsMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return CommandSettingsMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
