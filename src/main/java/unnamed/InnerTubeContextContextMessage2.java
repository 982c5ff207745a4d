package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextContextMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public int b;
    public InnertubeContext$InnerTubeContext c;

    private InnerTubeContextContextMessage2() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(InnerTubeContextContextMessage2.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            case 3:
                return new InnerTubeContextContextMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(InnerTubeContextContextMessage2.DEFAULT_INSTANCE) {};
            case 5:
                return InnerTubeContextContextMessage2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(InnerTubeContextContextMessage2.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new InnerTubeContextContextMessage2();
        registerDefaultInstance(InnerTubeContextContextMessage2.class, InnerTubeContextContextMessage2.DEFAULT_INSTANCE);
    }
}
