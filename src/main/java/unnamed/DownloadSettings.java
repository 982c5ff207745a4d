package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadSettings DEFAULT_INSTANCE;
    public int b;
    public SubMessage c;
    public SubMessage d;
    public SubMessage e;
    public Internal.ProtobufList f;
    public ExtensionContainer g;
    public ByteString k;
    public ExtensionContainer h;
    public ExtensionContainer i;
    private SubMessage n;
    public CommandProto m;
    public ExtensionContainer j;
    public Internal.ProtobufList l;
    private SubMessage o;
    private ExtensionContainer p;
    private byte memoizedIsInitialized;
    private ExtensionContainer q;

    static {
        DEFAULT_INSTANCE = new DownloadSettings();
        GeneratedMessageLite.registerDefaultInstance(DownloadSettings.class, DownloadSettings.DEFAULT_INSTANCE);
    }

    private DownloadSettings() {
        this.memoizedIsInitialized = 2;
        this.f = emptyProtobufList();
        this.k = ByteString.EMPTY;
        this.l = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object primaryCommand, final Object trackingParams) {
        final int ordinal = methodToInvoke.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: {
                defaultInstance = this.memoizedIsInitialized;
                return defaultInstance;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((primaryCommand == null) ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] objects = { "b", "c", "e", "g", "i", "j", "q", "k", "o", "p", "f", ExtensionContainer.class, "l", ExtensionContainer.class, "d", "m", "n", "h" };
                final Object newMessageInfo = newMessageInfo(DownloadSettings.DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u0010\u000f\0\u0002\u000e\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0006\u0004\u1409\b\u0005\u1409\t\u0006\u1409\n\b\u100a\f\t\u1409\u0004\n\u1409\u0005\u000b\u041b\f\u041b\r\u1409\u0001\u000e\u1409\r\u000f\u1409\u0003\u0010\u1409\u0007", objects);
                return newMessageInfo;
            }
            case 3: {
                final DownloadSettings downloadSettings = new DownloadSettings();
                return downloadSettings;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DownloadSettings.DEFAULT_INSTANCE) {};
            }
            case 5: {
                final DownloadSettings downloadSettings2 = DownloadSettings.DEFAULT_INSTANCE;
                return downloadSettings2;
            }
            case 6: {
                final Object parserForClass = new GeneratedMessageLite.DefaultInstanceBasedParser(DownloadSettings.DEFAULT_INSTANCE);
                return parserForClass;
            }
            default: {
                return defaultInstance;
            }
        }
    }
}
