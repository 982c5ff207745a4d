package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventEnvelope2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventEnvelope2 DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public ItemCollection e;
    public CommandProto f;
    private ServiceRequest h;
    private ItemCollection i;
    private ItemCollection j;
    private ItemCollection k;
    private ItemCollection l;
    private CommandProto m;
    public int c;
    private byte memoizedIsInitialized;
    public ByteString g;
    
    private EventEnvelope2() {
        this.memoizedIsInitialized = 2;
        this.c = 0;
        emptyProtobufList();
        emptyProtobufList();
        this.g = ByteString.EMPTY;
    }
    
    static {
        final EventEnvelope2 defaultInstance = new EventEnvelope2();
        GeneratedMessageLite.registerDefaultInstance(EventEnvelope2.class, DEFAULT_INSTANCE = defaultInstance);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg1, final Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int memoizedIsInitialized;
                if (arg1 == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = (byte)memoizedIsInitialized;
                return null;
            }
            case 2: {
                final String format = "\u0001\u000e\u0001\u0001\u0001\u0016\u000e\u0000\u0000\r\u0001\u043c\u0000\u0002\u043c\u0000\u0003\u1409\u0001\u0004\u1409\t\u0005\u100a\n\u0007\u1409\u0002\t\u1409\u0004\n\u043c\u0000\f\u1409\u0005\r\u1409\u0003\u000f\u043c\u0000\u0011\u043c\u0000\u0012\u1409\u0000\u0016\u1409\u000b";
                final Object[] objectsToBeTranslated = {"d", "c", "b", ArtworkThumbnail.class, Dimensions3.class, "e", "f", "g", "i", "k",
                        EmptyBytesMessage.class, "l", "j", Badge.class, SimpleMessage.class, "h", "m"};
                return newMessageInfo(EventEnvelope2.DEFAULT_INSTANCE, format, objectsToBeTranslated);
            }
            case 3: {
                return new EventEnvelope2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EventEnvelope2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EventEnvelope2.DEFAULT_INSTANCE;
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
