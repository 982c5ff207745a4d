package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueHolderMessage2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static ValueHolderMessage2 defaultInstance = new ValueHolderMessage2();
    public int b;
    public Object d;
    public int e;
    public boolean f;
    public int g;
    public int c = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueHolderMessage2.class, defaultInstance);
    }

    private ValueHolderMessage2() {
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
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u180c\0\u0002\u043c\0\u0003\u043c\0\u0004\u1007\u0001\u0005\u180c\u0002", new Object[] { "d", "c", "b", "e", EnumVerifiers.indexVerifier, CommandProto.class, ValueOptionMessage.class, "f", "g", EnumVerifiers.countVerifier });
            }
            case 3: {
                return new ValueHolderMessage2();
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
