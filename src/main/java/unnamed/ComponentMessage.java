package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComponentMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static ComponentMessage defaultInstance = new ComponentMessage();
    private int b;
    private SectionMessage c;
    private ContentMessage d;
    private ContentMessage e;
    private SectionMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentMessage.class, defaultInstance);
    }

    private ComponentMessage() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\n\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\n\u1409\t", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new ComponentMessage();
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
