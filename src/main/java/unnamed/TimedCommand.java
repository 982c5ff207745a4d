package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedCommand DEFAULT_INSTANCE;
    // Field names below are referenced by name in the message info.
    private TrackList c;
    private CommandProto d;
    private TrackList e;
    private byte memoizedIsInitialized = 2;
    private int b;

    static {
        TimedCommand defaultInstance = new TimedCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimedCommand.class, defaultInstance);
    }

    private TimedCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke simpleCommand, Object receiver, Object methodId) {
        switch (simpleCommand.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0007\u1409\u0006\t\u1409\b", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new TimedCommand();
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
