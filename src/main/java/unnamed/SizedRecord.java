package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SizedRecord DEFAULT_INSTANCE;
    public int b;
    public TaggedEntries c;
    
    static {
        DEFAULT_INSTANCE = new SizedRecord(0);
        GeneratedMessageLite.registerDefaultInstance(SizedRecord.class, SizedRecord.DEFAULT_INSTANCE);
    }
    
    private SizedRecord() {}
    
    public SizedRecord(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(SizedRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new SizedRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SizedRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SizedRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SizedRecord.DEFAULT_INSTANCE);
            }
        }
    }
}
