package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class EffectSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EffectSettings2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public int b;
    private int l;
    private CommandProto o;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public MapFieldLite c;
    private MapFieldLite m;
    private MapFieldLite n;
    public String i;
    public boolean k;
    public String j;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EffectSettings2.class, (DEFAULT_INSTANCE = new EffectSettings2()));
    }
    
    private EffectSettings2() {
        this.c = MapFieldLite.emptyMapField();
        this.m = this.c;
        this.n = this.m;
        this.memoizedIsInitialized = 2;
        this.i = "";
        this.j = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return EffectSettings2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EffectSettings2.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EffectSettings2();
            }
            case 2: {
                return newMessageInfo(EffectSettings2.DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0004\u0017\r\u0003\0\u0001\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0208\t\u0208\n\u0007\u000b2\f\u0004\u000f2\u00122\u0016\u0004\u0017\u1409\0", new Object[] { "l", "d", "e", "f", "g", "i", "j", "k", "c", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L), "b", "m", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0), "n", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false), "h", "o" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                return null;
            }
        }
    }
}
