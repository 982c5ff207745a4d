package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionHostCommandGroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionHostCommandGroupMessage defaultInstance;
    private CommandProto A;
    private CommandProto B;
    private CommandProto C;
    private CommandProto D;
    private CommandProto E;
    private int b;
    private int c;
    private ExtensionHostMessage d;
    private ExtensionHostMessage e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private CommandProto i;
    private CommandProto j;
    private CommandProto k;
    private CommandProto l;
    private CommandProto m;
    private CommandProto n;
    private CommandProto o;
    private CommandProto p;
    private CommandProto q;
    private CommandProto r;
    private CommandProto s;
    private CommandProto t;
    private ExtensionHostMessage u;
    private CommandProto v;
    private ExtensionHostMessage w;
    private CommandProto x;
    private CommandProto y;
    private CommandProto z;
    private byte memoizedInitialized = 2;

    static {
        ExtensionHostCommandGroupMessage commandGroupMessage = new ExtensionHostCommandGroupMessage();
        defaultInstance = commandGroupMessage;
        registerDefaultInstance(ExtensionHostCommandGroupMessage.class, commandGroupMessage);
    }

    private ExtensionHostCommandGroupMessage() {
        emptyProtobufList();
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        byte initialized;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                if (arg0 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedInitialized = initialized;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "f", "g", "h", "i", "j", "k", "e", "m", "p", "q", "r", "s", "u", "t", "l", "v", "n", "o", "w", "x", "y", "z", "A", "B", "C", "D", "E"};
                return newMessageInfo(defaultInstance, "\u0001\u001c\u0000\u0002\u00022\u001c\u0000\u0000\u001c\u0002\u1409\u0001\u0005\u1409\b\b\u1409\t\u000b\u1409\u000f\u000e\u1409\u0010\u000f\u1409\u0011\u0012\u1409\u0012\u0013\u1409\u0002\u0014\u1409\u0014\u0016\u1409\u0017\u0017\u1409\u0018\u0019\u1409\u001a\u001a\u1409\u001b\u001b\u1409\u001d\u001d\u1409\u001c \u1409\u0013\"\u1409#$\u1409\u0015&\u1409\u0016'\u1409$(\u1409%)\u1409&*\u1409'+\u1409(-\u1409).\u1409*0\u1409,2\u1409-", objArr);
            case 3:
                return new ExtensionHostCommandGroupMessage();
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
}
