package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final RecordConfig DEFAULT_INSTANCE;
    public LinkedRefTriple c;
    public int b;
    public Internal.ProtobufList d;
    public Internal.ProtobufList h;
    public ByteString j;
    public ExtendableRecord f;
    public RecordDetails e;
    public ExtendableRecord g;
    public Internal.ProtobufList i;
    private byte memoizedIsInitialized;
    
    private RecordConfig() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = emptyProtobufList();
        this.j = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(RecordConfig.DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\t\b\u0000\u0003\u0007\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u041b\u0007\u041b\t\u100a\u0005", new Object[] { "b", "c", "d", ReferenceTriple.class, "e", "f", "g", "h", CommandProto.class, "i", CommandProto.class, "j" });
            }
            case 3: {
                return new RecordConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RecordConfig.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RecordConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(RecordConfig.class, DEFAULT_INSTANCE = new RecordConfig());
    }
}
