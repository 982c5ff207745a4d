package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerStateSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerStateSnapshot DEFAULT_INSTANCE;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    private int b;
    private TrackMessage c;
    private TrackMessage d;
    private PlainMessage e;

    private PlayerStateSnapshot() {
        emptyProtobufList();
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object nullVal = null;
        switch (method.ordinal()) {
            case 0: 
                nullVal = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1: 
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2: 
                java.lang.Object[] objects = {"b", "c", "d", "e"};
                nullVal = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002", objects);
                break;
            case 3: 
                nullVal = new PlayerStateSnapshot();
                break;
            case 4: 
                nullVal = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                nullVal = DEFAULT_INSTANCE;
                break;
            case 6: 
                nullVal = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return nullVal;
    }

    static 
    {
        PlayerStateSnapshot defaultInstance = new PlayerStateSnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlayerStateSnapshot.class, defaultInstance);
    }
}
