package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private SubMessage d;
    private CommandProto e;
    private byte memoizedIsInitialized = 2;
    public static final MediaRecord DEFAULT_INSTANCE;

    private MediaRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new MediaRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        MediaRecord defaultInstance = new MediaRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaRecord.class, defaultInstance);
    }
}
