package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSettingsEntry extends GeneratedMessageLite  implements MessageLiteOrBuilder {
    public static final CommandSettingsEntry DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private ThumbnailSettings d;
    private byte memoizedIsInitialized = 2;

    private CommandSettingsEntry() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d" };
                return GeneratedMessageLite.newMessageInfo(CommandSettingsEntry.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\u0006\u0002\u0000\u0000\u0002\u0005\u1409\u0005\u0006\u1409\u0006", objects);
            case 3:
                return new CommandSettingsEntry();
            case 4:
                return new GeneratedMessageLite.Builder(CommandSettingsEntry.DEFAULT_INSTANCE) {};
            case 5:
                return CommandSettingsEntry.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandSettingsEntry.class, DEFAULT_INSTANCE = new CommandSettingsEntry());
    }
}
