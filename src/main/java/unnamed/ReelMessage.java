package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

/**
 * A reel command's payload, carried as an extension of CommandProto: the reel type (has-bit 1),
 * the navigation reason (has-bit 2, a ReelNavigationReason number) and whether the reel streams
 * (has-bit 4). ActionHandler2 reads it off the command and ReelStateConsumer reports it.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class ReelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReelMessage DEFAULT_INSTANCE;
    public int flags;
    public int reelType; // placeholder field number 50000
    public int navigationReason; // placeholder field number 50001
    public boolean streaming; // placeholder field number 50002
    private byte memoizedIsInitialized = 2;

    static {
        ReelMessage defaultInstance = new ReelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReelMessage.class, defaultInstance);
    }

    /** The reel payload on a CommandProto. The code shows no extension number: placeholder. */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 50000, WireFormat.FieldType.MESSAGE, ReelMessage.class); // placeholder field number

    private ReelMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u1004\u0000\uc351\u1004\u0001\uc352\u1007\u0002", new Object[] {"flags", "reelType", "navigationReason", "streaming"});
            case 3:
                return new ReelMessage();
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
