package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadMarker extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadMarker DEFAULT_INSTANCE;
    
    private DownloadMarker() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        Object parserForClass = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            default: {
                return parserForClass;
            }
            case 2: {
                final Object[] array = null;
                return newMessageInfo(DownloadMarker.DEFAULT_INSTANCE, "\u0004\0", array);
            }
            case 3: {
                return new DownloadMarker(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DownloadMarker.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DownloadMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                parserForClass = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return parserForClass;
            }
        }
    }
    
    public DownloadMarker(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadMarker.class, DEFAULT_INSTANCE = new DownloadMarker(0));
    }
}
