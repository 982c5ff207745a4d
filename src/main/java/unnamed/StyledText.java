package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;

public final class StyledText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StyledText DEFAULT_INSTANCE;
    // field name is looked up by name through the message info
    public MapFieldLite b;
    private byte memoizedIsInitialized;
    
    private StyledText() {
        super();
        this.b = MapFieldLite.emptyMapField();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(StyledText.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0001\u0001\u0432", new Object[] { "b", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, MapValueMessage.DEFAULT_INSTANCE) });
            }
            case 3: {
                return new StyledText();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StyledText.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StyledText.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new StyledText();
        GeneratedMessageLite.registerDefaultInstance(StyledText.class, StyledText.DEFAULT_INSTANCE);
    }
}
