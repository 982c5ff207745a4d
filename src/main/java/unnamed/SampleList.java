package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class SampleList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SampleList DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtobufList c;

    static {
        GeneratedMessageLite.registerDefaultInstance(SampleList.class, DEFAULT_INSTANCE = new SampleList());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, SampleList.DEFAULT_INSTANCE, SampleList.DEFAULT_INSTANCE, null, 1001, FieldType.MESSAGE, SampleList.class);
    }

    private SampleList() {
        this.c = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new SampleList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SampleList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SampleList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(SampleList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0004\u0004\u0001\0\u0001\0\u0004\u001b", new Object[] { "c", SampleTick.class });
            }
        }
    }
}
