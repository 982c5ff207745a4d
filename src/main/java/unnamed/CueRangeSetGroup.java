package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeSetGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeSetGroup DEFAULT_INSTANCE = new CueRangeSetGroup();
    public int b;
    public int c;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList d;

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeSetGroup.class, DEFAULT_INSTANCE);
    }

    private CueRangeSetGroup() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (argument == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u180c\u0000\u0002\u041b", new Object[]{"b", "c", RangeCheckSet.GROUP_KIND, "d", CueRangeContainer.class});
            case 3:
                return new CueRangeSetGroup();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
