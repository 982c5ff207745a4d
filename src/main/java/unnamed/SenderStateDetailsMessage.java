package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class SenderStateDetailsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SenderStateDetailsMessage defaultInstance = new SenderStateDetailsMessage();
    public static final GeneratedMessageLite.GeneratedExtension senderStateExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public StyleInfo d;
    public StyleInfo e;
    public boolean h;
    public float i;
    public boolean l;
    public int m;
    public int n;
    public int o;
    public float p;
    public float q;
    public float r;
    private byte memoizedIsInitialized = 2;
    public String f = "";
    public String g = "";
    public Internal.ProtobufList j = emptyProtobufList();
    public Internal.ProtobufList k = emptyProtobufList();
    public String s = "";

    private SenderStateDetailsMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"c", "d", "f", "h", "i", "j", ElementChild.class, "g", "l", "m", "n", "o", "k", ElementAttribute.class, "p", "q", "r", "s", "e"};
                return newMessageInfo(defaultInstance, "\u0004\u0010\u0000\u0001\u0001\u0012\u0010\u0000\u0002\u0003\u0001\u1409\u0000\u0002\u1008\u0002\u0003\u1007\u0004\u0004\u1001\u0005\u0007\u001b\b\u1008\u0003\t\u1007\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u041b\u000e\u1001\f\u000f\u1001\r\u0010\u1001\u000e\u0011\u1008\u000f\u0012\u1409\u0001", objArr);
            case 3:
                return new SenderStateDetailsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SenderStateDetailsMessage.class, defaultInstance);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 220721894, WireFormat.FieldType.MESSAGE, SenderStateDetailsMessage.class);
    }
}
