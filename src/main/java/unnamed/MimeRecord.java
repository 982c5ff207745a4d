package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MimeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MimeRecord DEFAULT_INSTANCE = new MimeRecord();
    public int b;
    public ItemList c;
    public ReferenceMessage d;

    private ItemList e;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(MimeRecord.class, DEFAULT_INSTANCE);
    }

    private MimeRecord() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(MimeRecord.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new MimeRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MimeRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MimeRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
