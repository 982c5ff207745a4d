package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class VisibilityIndex extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VisibilityIndex DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    private int d;
    public boolean c;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisibilityIndex.class, DEFAULT_INSTANCE = new VisibilityIndex(0));
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, VisibilityIndex.DEFAULT_INSTANCE, VisibilityIndex.DEFAULT_INSTANCE, null, 1022, FieldType.MESSAGE, VisibilityIndex.class);
    }

    private VisibilityIndex() {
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
                return new VisibilityIndex(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VisibilityIndex.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VisibilityIndex.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(VisibilityIndex.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[] { "d", "c" });
            }
        }
    }

    public VisibilityIndex(int i) {
    }
}
