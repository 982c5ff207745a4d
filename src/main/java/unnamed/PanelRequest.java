package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelRequest DEFAULT_INSTANCE = new PanelRequest();

    // Field names must match the names listed in the message info.
    public int b;
    public ExtensionContainer c;
    public ContentElement d;
    public ContentElement e;
    public ContentElement f;
    public ProtobufList g;
    public boolean h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelRequest.class, DEFAULT_INSTANCE);
    }

    private PanelRequest() {
        g = this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte initialized = 1;
        Object result;
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if(arg0 == null) {
                    initialized = 0;
                }

                this.memoizedIsInitialized = initialized;
            default:
                result = null;
                return result;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u1409\u0003\u0006\u1007\u0004", new Object[]{"b", "c", "d", "e", "g", ContentElement.class, "f", "h"});
            case 3:
                return new PanelRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
