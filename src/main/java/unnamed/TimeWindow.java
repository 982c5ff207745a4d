package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TimeWindow
        extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public long f;
    public InnertubeContext$InnerTubeContext c;
    public long e;

    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();

    public static final TimeWindow DEFAULT_INSTANCE;

    private TimeWindow() {
    }

    static {
        TimeWindow timeWindow = new TimeWindow();
        DEFAULT_INSTANCE = timeWindow;
        GeneratedMessageLite.registerDefaultInstance(TimeWindow.class, timeWindow);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new TimeWindow();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {"b", "c", "d", WindowItem.class, "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001b\u0003\u1002\u0001\u0004\u1002\u0002", objects);
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((p1 == null) ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
