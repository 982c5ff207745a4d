package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadCommand extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadCommand DEFAULT_INSTANCE;
    public int b;
    public CommandProto c;
    private byte memoizedIsInitialized;
    
    private DownloadCommand() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: {
                defaultInstance = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                break;
            }
            case 2: {
                final Object[] objects = { "b", "c" };
                defaultInstance = newMessageInfo(DownloadCommand.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadCommand();
                break;
            }
            case 4: {
                defaultInstance = new GeneratedMessageLite.Builder(DownloadCommand.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                defaultInstance = DownloadCommand.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(DownloadCommand.class, DEFAULT_INSTANCE = new DownloadCommand());
    }
}
