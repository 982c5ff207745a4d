package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SessionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionRecord defaultInstance;
    public int b;
    public Object d;
    public LabelProto e;
    public RangeProto g;
    public RangeProto h;
    public int i;
    public int c = 0;
    private byte memoizedInitialized = 2;
    public ProtobufList f = emptyProtobufList();
    public ByteString j = ByteString.EMPTY;

    static {
        SessionRecord sessionRecord = new SessionRecord();
        defaultInstance = sessionRecord;
        GeneratedMessageLite.registerDefaultInstance(SessionRecord.class, sessionRecord);
    }

    private SessionRecord() {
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
                Object[] objects = new Object[12];
                objects[0] = "d";
                objects[3] = "e";
                objects[6] = "g";
                objects[9] = EnumVerifiers.verifier12;
                objects[10] = "i";
                objects[11] = EnumVerifiers.verifier12;
                objects[2] = "b";
                objects[5] = LabelProto.class;
                objects[8] = "j";
                objects[1] = "c";
                objects[4] = "f";
                objects[7] = "h";
                return newMessageInfo(defaultInstance, "\u0001\b\u0001\u0001\u0001\t\b\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005;\u0000\u0007\u100a\u0005\b\u083f\u0000\t\u180c\u0003", objects);
            } else if (ordinal == 3) {
                return new SessionRecord();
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
