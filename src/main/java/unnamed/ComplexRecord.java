package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ComplexRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComplexRecord DEFAULT_INSTANCE;
    public int b;
    public long c;
    public int d;
    public int e;
    public boolean f;
    public long i;
    public int j;
    public CommandProto l;
    public TextPayload m;
    public SchedulePolicy n;
    public Internal.ProtobufList o;
    public Internal.ProtobufList p;
    public CommandProto r;
    public CommandProto s;
    public ContentSettingsProto t;
    public CounterRecord u;
    private DetailContainer w;
    private DetailContainer x;
    // 2 until set, then 0 or 1
    private byte memoizedIsInitialized = 2;
    public String g;
    public String h;
    public ProtobufList k;
    public ByteString q;
    public ByteString v;

    private ComplexRecord() {
        super();
        this.g = "";
        this.h = "";
        this.k = GeneratedMessageLite.emptyProtobufList();
        this.q = ByteString.EMPTY;
        GeneratedMessageLite.emptyProtobufList();
        this.v = this.q;
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = value == null ? ((byte)0) : ((byte)1);
                result = null;
                break;
            }
            case 2: {
                objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
                result = ComplexRecord.newMessageInfo(ComplexRecord.DEFAULT_INSTANCE, "\u0004\u0016\u0000\u0001\u0001\u001b\u0016\u0000\u0001\t\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1002\u0006\b\u1004\u0007\t\u001a\n\u1409\b\u000b\u1409\t\f\u1409\n\r\u1409\u000b\u000e\u1409\r\u000f\u100a\u000f\u0010\u1409\u0010\u0011\u1409\u0011\u0012\u1009\u0012\u0013\u1009\u0013\u0018\u100a\u0014\u001a\u1409\f\u001b\u1409\u000e", objects);
                break;
            }
            case 3: {
                result = new ComplexRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(ComplexRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = ComplexRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ComplexRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ComplexRecord();
        GeneratedMessageLite.registerDefaultInstance(ComplexRecord.class, ComplexRecord.DEFAULT_INSTANCE);
    }
}
