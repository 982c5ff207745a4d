package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LabelCommandRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelCommandRecord defaultInstance;
    private int b;
    private CommandProto c;
    private LabelProto d;
    private LabelProto e;
    private LabelProto f;
    private ServiceRefsMessage g;
    private byte memoizedInitialized = 2;

    static {
        LabelCommandRecord commandRecord = new LabelCommandRecord();
        defaultInstance = commandRecord;
        registerDefaultInstance(LabelCommandRecord.class, commandRecord);
    }

    private LabelCommandRecord() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objects = {"b", "c", "d", "f", "g", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0005\u1409\u0005\b\u1409\u0002", objects);
            } else if (ordinal == 3) {
                return new LabelCommandRecord();
            } else {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}
