package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaceholderRecord DEFAULT_INSTANCE;
    
    private PlaceholderRecord() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PlaceholderRecord.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaceholderRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaceholderRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlaceholderRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public PlaceholderRecord(final int i) {
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaceholderRecord.class, DEFAULT_INSTANCE = new PlaceholderRecord(0));
    }
}
