package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentListWrapperMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static ContentListWrapperMessage defaultInstance = new ContentListWrapperMessage();
    private int b;
    private ContentMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentListWrapperMessage.class, defaultInstance);
    }

    private ContentListWrapperMessage() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            return this.memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = ((arg0 == null)?((byte)0):((byte)1));
                return null;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0007\u0007\u0001\0\0\u0001\u0007\u1409\u0001", new Object[] { "b", "c" });
            }
            case 3: {
                return new ContentListWrapperMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
