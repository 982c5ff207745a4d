package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class MemoizedBaseExtensionEmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MemoizedBaseExtensionEmptyMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;

    static {
        GeneratedMessageLite.registerDefaultInstance(MemoizedBaseExtensionEmptyMessage.class, DEFAULT_INSTANCE = new MemoizedBaseExtensionEmptyMessage(0));
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, MemoizedBaseExtensionEmptyMessage.DEFAULT_INSTANCE, MemoizedBaseExtensionEmptyMessage.DEFAULT_INSTANCE, null, 1021, FieldType.MESSAGE, MemoizedBaseExtensionEmptyMessage.class);
    }

    private MemoizedBaseExtensionEmptyMessage() {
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
                return new MemoizedBaseExtensionEmptyMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MemoizedBaseExtensionEmptyMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MemoizedBaseExtensionEmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(MemoizedBaseExtensionEmptyMessage.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }

    public MemoizedBaseExtensionEmptyMessage(int i) {
    }
}
