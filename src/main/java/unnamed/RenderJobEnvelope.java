package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderJobEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RenderJobEnvelope DEFAULT_INSTANCE;
    public int b;
    public Object c;

    private RenderJobEnvelope() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(RenderJobEnvelope.DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[] { "c", "b", RenderJob.class, PingResponse2.class });
            }
            case 3: {
                return new RenderJobEnvelope();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RenderJobEnvelope.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RenderJobEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RenderJobEnvelope.class, DEFAULT_INSTANCE = new RenderJobEnvelope());
    }
}
