package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that the message classes beside it hold as map values; its own fields are not read by the code yet.
 */
public final class EntryValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryValue defaultInstance;
    private byte memoizedIsInitialized = 2;

    static {
        EntryValue instance = new EntryValue();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EntryValue.class, instance);
    }

    private EntryValue() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EntryValue();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
