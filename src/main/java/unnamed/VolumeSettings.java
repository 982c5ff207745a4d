package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VolumeSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VolumeSettings DEFAULT_INSTANCE;
    public OfflinePlaylistWrapper b;
    public float e;
    private int f;
    public boolean c;
    public boolean d;
    private byte memoizedIsInitialized;
    
    private VolumeSettings() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new VolumeSettings();
        GeneratedMessageLite.registerDefaultInstance(VolumeSettings.class, VolumeSettings.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(VolumeSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return VolumeSettings.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VolumeSettings.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new VolumeSettings();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(VolumeSettings.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1007\u0001\u0004\u1007\u0003\u0007\u1001\u0006", new Object[] { "f", "b", "c", "d", "e" });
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
