package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererOptionsLayoutSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererOptionsLayoutSpec DEFAULT_INSTANCE;
    public int b;
    public Internal.ProtobufList d;
    private RendererOptions k;
    private byte memoizedIsInitialized = 2;
    public ItemList c;
    public RendererOptions e;
    public BaseMessage g;
    public Internal.ProtobufList f;
    private BaseMessage l;
    public ByteString h;
    public RendererSlot i;
    public CommandProto j;

    static {
        DEFAULT_INSTANCE = new RendererOptionsLayoutSpec();
        GeneratedMessageLite.registerDefaultInstance(RendererOptionsLayoutSpec.class, DEFAULT_INSTANCE);
    }

    private RendererOptionsLayoutSpec() {
        this.d = emptyProtobufList();
        this.f = emptyProtobufList();
        this.h = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[13];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "c";
                arrayOfObject[2] = "d";
                arrayOfObject[3] = SettingsEnvelope.class;
                arrayOfObject[4] = "e";
                arrayOfObject[5] = "f";
                arrayOfObject[6] = ItemList.class;
                arrayOfObject[7] = "h";
                arrayOfObject[8] = "i";
                arrayOfObject[9] = "k";
                arrayOfObject[10] = "g";
                arrayOfObject[11] = "l";
                arrayOfObject[12] = "j";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u000b\n\u0000\u0002\t\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u041b\u0006\u100a\u0004\u0007\u1409\u0005\b\u1409\u0007\t\u1409\u0002\n\u1409\b\u000b\u1409\u0006", arrayOfObject);
            }
            case 3:
                return new RendererOptionsLayoutSpec();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
