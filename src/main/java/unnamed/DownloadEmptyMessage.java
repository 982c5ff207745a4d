package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadEmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadEmptyMessage DEFAULT_INSTANCE;
    
    private DownloadEmptyMessage() {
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
                return newMessageInfo(DownloadEmptyMessage.DEFAULT_INSTANCE, "\u0004\0", array);
            }
            case 3: {
                return new DownloadEmptyMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DownloadEmptyMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DownloadEmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                parserForClass = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return parserForClass;
            }
        }
    }
    
    public DownloadEmptyMessage(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadEmptyMessage.class, DEFAULT_INSTANCE = new DownloadEmptyMessage(0));
    }
}
