package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeSetList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeSetList DEFAULT_INSTANCE = new CueRangeSetList();
    public CueRangeSetListHeader b;
    public boolean c;
    public int d;
    private int f;
    public Internal.ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeSetList.class, DEFAULT_INSTANCE);
    }

    private CueRangeSetList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new CueRangeSetList();
        }
        Object[] fieldInfo = new Object[6];
        fieldInfo[0] = "f";
        fieldInfo[1] = "b";
        fieldInfo[2] = "c";
        fieldInfo[3] = "d";
        fieldInfo[4] = "e";
        fieldInfo[5] = StringValueMessage.class;
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0011\u0004\u0000\u0001\u0000\u0001\u1009\u0000\u000f\u1007\u000e\u0010\u1004\u000f\u0011\u001b", fieldInfo);
    }
}
