package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The sequence number of a scroll log event (has-bit 1), which ScrollLogEventSupplier nests in
 * ScrollEventData.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class SequenceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SequenceInfo DEFAULT_INSTANCE;
    public int bitField0;
    public int sequenceNumber; // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        SequenceInfo defaultInstance = new SequenceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SequenceInfo.class, defaultInstance);
    }

    private SequenceInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1004\u0000", new Object[] {"bitField0", "sequenceNumber"});
            case 3:
                return new SequenceInfo();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
