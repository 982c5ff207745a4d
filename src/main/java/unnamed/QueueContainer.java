package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A queue response's entries, as the online queue item requester walks them (QueueEntry each).
 */
public final class QueueContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QueueContainer DEFAULT_INSTANCE;
    public Internal.ProtobufList entries = emptyProtobufList(); // placeholder field number 1
    private byte memoizedIsInitialized = 2;

    static {
        QueueContainer defaultInstance = new QueueContainer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueContainer.class, defaultInstance);
    }

    private QueueContainer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"entries", QueueEntry.class});
            case 3:
                return new QueueContainer();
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
