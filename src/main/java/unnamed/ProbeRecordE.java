package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProbeRecordE extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ProbeRecordE DEFAULT_INSTANCE;

    private ProbeRecordE() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ProbeRecordE.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new ProbeRecordE(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProbeRecordE.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ProbeRecordE.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public ProbeRecordE(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ProbeRecordE.class, DEFAULT_INSTANCE = new ProbeRecordE(0));
    }
}
