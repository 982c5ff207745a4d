package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaSession2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaSession2 DEFAULT_INSTANCE;
    public ProtobufList c;
    public int b;
    public long g;
    public long h;
    public int f;
    public Subtitle d;
    public Details e;

    static {
        MediaSession2 defaultInstance = new MediaSession2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaSession2.class, defaultInstance);
    }

    private MediaSession2() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new MediaSession2();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000\u0003\u1009\u0001\u0005\u180c\u0003\u0006\u1002\u0004\u0007\u1002\u0005", new Object[]{"b", "c", TimedRecord.class, "d", "e", "f", RangeChecker.RANGE_17, "g", "h"});
            default -> null;
        };
    }
}
