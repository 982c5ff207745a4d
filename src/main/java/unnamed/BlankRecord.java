package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BlankRecord defaultInstance;

    static {
        BlankRecord blankRecord = new BlankRecord(0);
        defaultInstance = blankRecord;
        registerDefaultInstance(BlankRecord.class, blankRecord);
    }

    private BlankRecord() {
    }

    public BlankRecord(int i) {
        this();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new BlankRecord(0);
        }
        if (ordinal != 4) {
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return new GeneratedMessageLite.Builder(defaultInstance) {};
    }
}
