package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * Data of one scroll log event, carried as an extension of ScrollEventEnvelope: the interaction
 * (presence bit 1), the sequence number (bit 2) and the timestamp (bit 4).
 */
public final class ScrollEventData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScrollEventData DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int bitField0;
    public InteractionInfo interactionInfo; // placeholder field number 50001
    public SequenceInfo sequenceInfo; // placeholder field number 50002
    public TimestampValue timestamp; // placeholder field number 50003

    static {
        ScrollEventData defaultInstance = new ScrollEventData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScrollEventData.class, defaultInstance);
        // placeholder field number: the extension's number on the envelope is not shown by the code
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ScrollEventEnvelope.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 50000, WireFormat.FieldType.MESSAGE, ScrollEventData.class);
    }

    private ScrollEventData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\uc351\uc353\u0003\u0000\u0000\u0000\uc351\u1009\u0000\uc352\u1009\u0001\uc353\u1009\u0002", new Object[] {"bitField0", "interactionInfo", "sequenceInfo", "timestamp"});
            case 3:
                return new ScrollEventData();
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
