package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class MusicBadgeRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final com.google.protobuf.Internal.ListAdapter.Converter LIST_CONVERTER = new EnumLookup(14);
    public static final MusicBadgeRenderer DEFAULT_INSTANCE = new MusicBadgeRenderer();
    public int c;
    public Dimensions3 e;
    public FieldValue f;
    public ItemList h;
    public CommandProto i;
    public int j;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;
    public IntList g = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicBadgeRenderer.class, DEFAULT_INSTANCE);
    }

    private MusicBadgeRenderer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                break;
            case 2:
                Object[] fields = {"c", "d", "e", "f", "g", EnumVerifiers.REPEATED_ENUM_VERIFIER, "h", "i", "j", EnumVerifiers.SINGLE_ENUM_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\b\u0007\u0000\u0001\u0003\u0002\u100a\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0005\u082c\u0006\u1409\u0004\u0007\u1409\u0005\b\u180c\u0006", fields);
            case 3:
                return new MusicBadgeRenderer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
