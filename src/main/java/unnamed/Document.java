package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Document extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Document DEFAULT_INSTANCE;
    private Document() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "d", "e", "f", "c", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0004\n\u0006\u0000\u0000\u0006\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\u0007\u0007\u1409\u0001\t\u1409\b\n\u1409\t", objects);
            }
            case 3: {
                return new Document();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    private int b;

    private EntryMessage d;

    private EntryMessage e;

    private EntryMessage f;

    private EntryMessage g;

    private EntryMessage h;

    private ContentMessage c;

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Document();
        GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }
}
