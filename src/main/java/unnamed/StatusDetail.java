package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusDetail DEFAULT_INSTANCE;
    public String d;
    public int b;
    public String e;
    public int c;

    private StatusDetail() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(StatusDetail.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[] { "b", "c", StatusCodeValidator.INSTANCE, "d", "e" });
            }
            case 3: {
                return new StatusDetail();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StatusDetail.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StatusDetail.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusDetail.class, DEFAULT_INSTANCE = new StatusDetail());
    }
}
