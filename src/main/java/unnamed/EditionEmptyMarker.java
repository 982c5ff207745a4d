package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditionEmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EditionEmptyMarker DEFAULT_INSTANCE;
    
    private EditionEmptyMarker() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EditionEmptyMarker.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EditionEmptyMarker(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EditionEmptyMarker.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EditionEmptyMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EditionEmptyMarker.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EditionEmptyMarker(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EditionEmptyMarker(0);
        GeneratedMessageLite.registerDefaultInstance(EditionEmptyMarker.class, EditionEmptyMarker.DEFAULT_INSTANCE);
    }
}
