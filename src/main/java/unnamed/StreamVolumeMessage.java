package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamVolumeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamVolumeMessage DEFAULT_INSTANCE;
    public int b;
    public StreamInfoMessage c;
    public VolumeSettings d;
    private byte memoizedIsInitialized;
    
    private StreamVolumeMessage() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new StreamVolumeMessage();
        GeneratedMessageLite.registerDefaultInstance(StreamVolumeMessage.class, StreamVolumeMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StreamVolumeMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StreamVolumeMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StreamVolumeMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StreamVolumeMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(StreamVolumeMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\ue7cb\u364c\ue3dc\u55a0\u0002\u0000\u0000\u0002\ue7cb\u364c\u1409\u0000\ue3dc\u55a0\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
