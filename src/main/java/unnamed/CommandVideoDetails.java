package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandVideoDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandVideoDetails DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private RendererOptions f;
    private VideoDetailsSection g;
    private TextRun h;
    private TextRun i;
    private TextRun j;
    private RendererOptions k;
    private RendererOptions l;

    private byte memoizedIsInitialized = 2;

    private CommandVideoDetails() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "f", "h", "i", "k", "j", "g", "e", "l"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0002$\n\0\0\n\u0002\u1409\u0001\u0003\u1409\u0002\u0011\u1409\u000f\u0015\u1409\u0014\u0016\u1409\u0015\u0018\u1409\u0018\u0019\u1409\u0016\u001e\u1409\u0013#\u1409\u0003$\u1409\u001d", objects);
            case 3:
                return new CommandVideoDetails();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        CommandVideoDetails n = new CommandVideoDetails();
        DEFAULT_INSTANCE = n;
        GeneratedMessageLite.registerDefaultInstance(CommandVideoDetails.class, n);
    }
}
