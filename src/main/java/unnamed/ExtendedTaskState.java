package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ExtendedTaskState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedTaskState DEFAULT_INSTANCE;
    public int b;
    public ImageSource c;
    public ProtobufList e;
    public ProtobufList f;
    public boolean i;
    public ProtobufList g;
    public CommandProto h;
    private byte memoizedIsInitialized = 2;
    public PayloadMessage d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedTaskState.class, DEFAULT_INSTANCE = new ExtendedTaskState());
    }

    private ExtendedTaskState() {
        this.e = this.emptyProtobufList();
        this.f = this.emptyProtobufList();
        this.g = this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 2: {
                return this.newMessageInfo(ExtendedTaskState.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0003\u0002\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u001b\u0004\u001b\u0005\u1409\u0002\u0006\u1007\u0003\u0007\u001b", new Object[]{"b", "c", "d", "e", FieldMessage.class, "f", FieldMessage.class, "h", "i", "g", FieldMessage.class});
            }
            case 3: {
                return new ExtendedTaskState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ExtendedTaskState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ExtendedTaskState.DEFAULT_INSTANCE;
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
