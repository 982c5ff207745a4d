package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedEmptyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CheckedEmptyRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private CheckedEmptyRecord() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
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
                return newMessageInfo(CheckedEmptyRecord.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CheckedEmptyRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CheckedEmptyRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CheckedEmptyRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(CheckedEmptyRecord.class, DEFAULT_INSTANCE = new CheckedEmptyRecord());
    }
}
