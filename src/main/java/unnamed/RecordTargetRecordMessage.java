package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordTargetRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordTargetRecordMessage DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;
    public int e;
    public int g;
    public long h;
    public boolean i;
    public RecordTarget j;
    public RecordTargetInfo k;
    public RecordTarget l;
    public RecordTarget m;
    public CommandProto n;
    public CommandProto p;
    private RecordTargetInfo q;
    private byte memoizedIsInitialized = 2;
    public int f = 10000;
    public ProtobufList o;

    static {
        RecordTargetRecordMessage defaultInstance = new RecordTargetRecordMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RecordTargetRecordMessage.class, defaultInstance);
    }

    private RecordTargetRecordMessage() {
        o = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u000f\0\u0001\u0001\u0014\u000f\0\u0001\b\u0001\u1002\0\u0003\u1409\n\u0004\u1409\u000b\u0005\u100b\u0003\u0006\u1409\f\u0007\u1409\u000e\n\u1409\r\u000b\u1004\u0001\r\u041b\u000e\u180c\u0004\u000f\u1002\u0005\u0011\u1409\u0010\u0012\u1007\u0007\u0013\u100b\u0002\u0014\u1409\u000f",
                        new Object[]{"b", "c", "j", "k", "f", "l", "m", "q", "d", "o", CommandProto.class, "g", ViewCountVideoTypeVerifier.VERIFIER_15, "h", "p", "i", "e", "n"});
            }
            case 3: {
                return new RecordTargetRecordMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
