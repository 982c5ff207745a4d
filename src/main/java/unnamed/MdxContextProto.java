package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The MDX connection context logged with a latency action. Presence bit 1 marks startRouteId, 2
 * readyRouteId, 4 startState and 8 readyState.
 */
public final class MdxContextProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MdxContextProto DEFAULT_INSTANCE;
    public int presenceBits;
    public String startRouteId = "";
    public String readyRouteId = "";
    public int startState;
    public int readyState;

    private MdxContextProto() {
    }

    public MdxContextProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            // placeholder: the field numbers are not shown by the code
            return newMessageInfo(MdxContextProto.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"presenceBits", "startRouteId", "readyRouteId", "startState", "readyState"});
        }
        case 3: return new MdxContextProto(0);
        case 4: return new GeneratedMessageLite.Builder(MdxContextProto.DEFAULT_INSTANCE) {};
        case 5: return MdxContextProto.DEFAULT_INSTANCE;
        case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(MdxContextProto.DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new MdxContextProto(0);
        GeneratedMessageLite.registerDefaultInstance(MdxContextProto.class, MdxContextProto.DEFAULT_INSTANCE);
    }
}
