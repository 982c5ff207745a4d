package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListWrapper DEFAULT_INSTANCE;
    public static final Internal.ListAdapter.Converter verifier;
    // Field name must match the name listed in the message info.
    public Internal.IntList c;

    static {
        verifier = new EnumLookup(15);
        IntListWrapper defaultMessage = new IntListWrapper();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(IntListWrapper.class, defaultMessage);
    }

    private IntListWrapper() {
        this.c = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[] { "c", SharedRangeChecks.commonCheck };
                String info = "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u082c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new IntListWrapper();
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
}
