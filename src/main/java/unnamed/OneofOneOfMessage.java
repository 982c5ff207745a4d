package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofOneOfMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static OneofOneOfMessage defaultInstance = new OneofOneOfMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofOneOfMessage.class, defaultInstance);
    }

    private OneofOneOfMessage() {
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
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0001\0\uecb1\u251b\uedcc\u341a\u0004\0\0\u0003\uecb1\u251b\u043c\0\uecb4\u251b\u043c\0\uf2b9\u3027\u043c\0\uedcc\u341a<\0", new Object[] { "c", "b", PrimaryChoiceMessage.class, AlternateChoiceMessage.class, ActionList.class, ContainerMessage3.class });
            }
            case 3: {
                return new OneofOneOfMessage();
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
