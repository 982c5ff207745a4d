package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedResourceStatusRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedResourceStatusRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public long d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public boolean k;
    public boolean l;
    public boolean n;
    public int o;
    public NestedResource p;
    private byte memoizedIsInitialized = 2;
    public String m = "";

    static {
        NestedResourceStatusRecord instance = new NestedResourceStatusRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NestedResourceStatusRecord.class, instance);
    }

    private NestedResourceStatusRecord() {
        emptyProtobufList();
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0004-\u000e\u0000\u0000\u0001\u0004\u100b\u0001\u0005\u1002\u0002\u0006\u100b\u0003\u0007\u100b\u0004\b\u100b\u0005\n\u1007\n\u000b\u1007\u000b\f\u1008\u000e\u001d\u1007\u0016\u001f\u1409\u001a%\u1004\u0006&\u1004\u0007)\u1004\b-\u180c\u0017", new Object[]{"b", "c", "d", "e", "f", "g", "k", "l", "m", "n", "p", "h", "i", "j", "o", OptionKind.ENUM_VERIFIER});
        } else if (ordinal == 3) {
            return new NestedResourceStatusRecord();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 6) {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
