package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairMessage3
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static PairMessage3 defaultInstance = new PairMessage3();
    private int b;
    private ContentMessage c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairMessage3.class, defaultInstance);
    }

    private PairMessage3() {
        this.emptyProtobufList();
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
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\b\u0002\0\0\u0002\u0002\u1409\0\b\u1409\u0002", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PairMessage3();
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
