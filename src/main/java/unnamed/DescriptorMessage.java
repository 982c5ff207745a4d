package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class DescriptorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DescriptorMessage defaultInstance;
    public int b;
    public int d;
    public int e;
    public int h;
    public String c = "";
    public ProtobufList f = emptyProtobufList();
    public String g = "";

    static {
        DescriptorMessage descriptorMessage = new DescriptorMessage();
        defaultInstance = descriptorMessage;
        registerDefaultInstance(DescriptorMessage.class, descriptorMessage);
    }

    private DescriptorMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    } else {
                        result = defaultInstance;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(defaultInstance) {};
                }
            } else {
                result = new DescriptorMessage();
            }
        } else {
            Object[] objArr = {"b", "c", "d", "e", "f", IndexedMessage.class, "g", "h"};
            result = newMessageInfo(defaultInstance, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u100c\u0002\u0004\u001b\u0005\u1008\u0003\u0006\u1004\u0004", objArr);
        }
        return result;
    }
}
