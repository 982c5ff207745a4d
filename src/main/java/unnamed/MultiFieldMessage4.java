package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldMessage4
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static MultiFieldMessage4 defaultInstance = new MultiFieldMessage4();
    private int b;
    private ContentMessage c;
    private ContentMessage d;
    private CommandProto e;
    private ContentMessage f;
    private ContentMessage g;
    private ExtraInfoMessage h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage4.class, defaultInstance);
    }

    private MultiFieldMessage4() {
        final ByteString defaultValue = ByteString.EMPTY;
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
                return newMessageInfo(defaultInstance, "\u0001\u0006\0\u0001\u0002\t\u0006\0\0\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006", new Object[] { "b", "c", "d", "e", "f", "g", "h" });
            }
            case 3: {
                return new MultiFieldMessage4();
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
