package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ObakeCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeCard DEFAULT_INSTANCE = new ObakeCard();
    private int b;
    private ContentElement c;
    private ContentElement d;
    private ContentElement e;
    private ContentElement f;
    private ElementAttachment g;
    private ElementAttachment h;
    private ElementAttachment i;
    private CardExtension j;
    private ElementAttachment k;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeCard.class, DEFAULT_INSTANCE);
    }

    private ObakeCard() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0003\u001d\t\0\0\t\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\n\u1409\u0007\u000e\u1409\r\u000f\u1409\u0003\u001b\u1409\u0012\u001d\u1409\u0013", new Object[]{"b", "c", "e", "f", "g", "h", "i", "d", "j", "k"});
            case 3:
                return new ObakeCard();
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
