package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdBatch DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema below.
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public int e;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;

    private AdBatch() {
        emptyProtobufList();
        d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "e";
                objects[3] = ShortsLayoutTypeValidator.CHECKER_15;
                objects[4] = "d";
                objects[5] = LabelledItem.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0003\u180c\u0001\u0004\u001b", objects);
            case 3:
                return new AdBatch();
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
        AdBatch defaultInstance = new AdBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdBatch.class, defaultInstance);
    }
}
