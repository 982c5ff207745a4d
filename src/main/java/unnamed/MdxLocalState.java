package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The MDX state kept per device: the number of the stored LocalNetworkPermissionStatus. The field
 * has no presence bit; a write of the number alone is kept.
 */
public final class MdxLocalState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MdxLocalState DEFAULT_INSTANCE;
    public int permissionStatus;

    private MdxLocalState() {
    }

    public MdxLocalState(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            // placeholder: the field number is not shown by the code
            return newMessageInfo(MdxLocalState.DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", new Object[]{"permissionStatus"});
        }
        case 3: return new MdxLocalState(0);
        case 4: return new GeneratedMessageLite.Builder(MdxLocalState.DEFAULT_INSTANCE) {};
        case 5: return MdxLocalState.DEFAULT_INSTANCE;
        case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(MdxLocalState.DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new MdxLocalState(0);
        GeneratedMessageLite.registerDefaultInstance(MdxLocalState.class, MdxLocalState.DEFAULT_INSTANCE);
    }
}
