package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackTracking extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private CommandProto f;
    private SubMessage d;
    private SubMessage e;
    private byte memoizedIsInitialized = 2;
    public static final PlaybackTracking DEFAULT_INSTANCE = new PlaybackTracking();

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackTracking.class, DEFAULT_INSTANCE);
    }

    private PlaybackTracking() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(PlaybackTracking.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0002", new Object[] { "b", "c", "d", "f", "e" });
            }
            case 3: {
                return new PlaybackTracking();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaybackTracking.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlaybackTracking.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
