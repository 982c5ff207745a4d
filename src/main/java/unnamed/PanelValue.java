package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelValue extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelValue DEFAULT_INSTANCE = new PanelValue();

    // Field names must match the names listed in the message info.
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelValue.class, DEFAULT_INSTANCE);
    }

    private PanelValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized = arg0 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0007\u0001\u0000\u09ba\ufe8a\ud28e\u0007\u0000\u0000\u0007\u09ba\u043c\u0000\u1fed\u043c\u0000\u8ff4\u043c\u0000\ufaea\u4220\u043c\u0000\uf492\u4933\u043c\u0000\uf011\ucf57\u043c\u0000\ufe8a\ud28e\u043c\u0000",
                        new Object[]{"c", "b", SlotTriple.class, ValueContent.class, ValueEntity.class, ToolbarEntityProto.class, DetailContainer.class, ValueRenderer.class, PanelRequest.class});
            case 3:
                return new PanelValue();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
