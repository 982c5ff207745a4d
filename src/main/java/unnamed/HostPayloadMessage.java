package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class HostPayloadMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final Internal.ListAdapter.Converter INT_LIST_CONVERTER = new EnumLookup(8);
    public static final HostPayloadMessage DEFAULT_INSTANCE = new HostPayloadMessage();
    public int c;
    public ContextData e;
    public TrackingData f;
    public PreferenceData h;
    public SupplementData i;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;
    public Internal.IntList g = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(HostPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private HostPayloadMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", "g", EnumRangeVerifier3.VALIDATOR_1, "h", "i"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\t\u0006\0\u0001\u0002\u0001\u100a\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u081e\u0007\u1409\u0003\t\u1409\u0006", objArr);
            case 3:
                return new HostPayloadMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
