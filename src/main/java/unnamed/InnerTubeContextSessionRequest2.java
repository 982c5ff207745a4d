package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextSessionRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextSessionRequest2 DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public InnertubeContext$InnerTubeContext e;
    public int b;
    public int h;
    public boolean g;
    public Object d;
    public int c;
    public RepeatedItemsWrapper i;
    public SessionStateMessage2 f;
    private byte memoizedIsInitialized = 2;

    private InnerTubeContextSessionRequest2() {
        this.c = 0;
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
                return newMessageInfo(InnerTubeContextSessionRequest2.DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0001\u0001\f\u0007\u0000\u0000\u0002\u0001\u1409\u0000\u0003;\u0000\u0004;\u0000\b\u1409\u0004\n\u1007\u0006\u000b\u180c\u0007\f\u1009\b", new Object[] { "d", "c", "b", "e", "f", "g", "h", VerifierHolder.VERIFIER_17, "i" });
            case 3:
                return new InnerTubeContextSessionRequest2();
            case 4:
                return new GeneratedMessageLite.Builder(InnerTubeContextSessionRequest2.DEFAULT_INSTANCE) {};
            case 5:
                return InnerTubeContextSessionRequest2.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(InnerTubeContextSessionRequest2.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new InnerTubeContextSessionRequest2();
        registerDefaultInstance(InnerTubeContextSessionRequest2.class, InnerTubeContextSessionRequest2.DEFAULT_INSTANCE);
    }
}
