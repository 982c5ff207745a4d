package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadStatusMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    public float e;
    public int d;
    public boolean f;
    
    private DownloadStatusMessage() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = { "b", "c", "d", DownloadStateVerifiers.enumVerifier, "e", "f" };
                defaultInstance = newMessageInfo(DownloadStatusMessage.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1007\u0003", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadStatusMessage();
                break;
            }
            case 4: {
                defaultInstance = new GeneratedMessageLite.Builder(DownloadStatusMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                defaultInstance = DownloadStatusMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadStatusMessage.class, DEFAULT_INSTANCE = new DownloadStatusMessage());
    }
}
