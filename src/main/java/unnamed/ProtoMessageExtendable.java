package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ProtoMessageExtendable extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ProtoMessageExtendable DEFAULT_INSTANCE = new ProtoMessageExtendable();
    private NestedEntry A;
    private NestedEntry B;
    private NestedEntry C;
    public CommandProto b;
    private int c;
    private int d;
    private NestedEntry e;
    private NestedEntry f;
    private NestedEntry g;
    private DetailEntry h;
    private PayloadEntry i;
    private NestedEntry k;
    private NestedEntry l;
    private NestedEntry m;
    private NestedEntry n;
    private NestedEntry o;
    private CommandProto p;
    private QueueEntry q;
    private ColorRef r;
    private ColorRef s;
    private ColorRef t;
    private CommandProto u;
    private LinkedEntry v;
    private OptionEntry w;
    private TextEntry x;
    private NestedEntry y;
    private NestedEntry z;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageExtendable() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString bytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object casted, Object casted2) {
        int methodToInvoke = method.ordinal();
        Object built = null;

        byte isInitialized = 1;

        switch (methodToInvoke) {
            case 0:
                built = this.memoizedIsInitialized;
                break;

            case 1:
                if (casted == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = isInitialized;
                break;

            case 3:
                built = new ProtoMessageExtendable();
                break;

            case 4:
                built = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                built = DEFAULT_INSTANCE;
                break;

            default:
                break;

            case 2:

                // Field names resolved reflectively from the message info
                Object[] objs = {
                        "c",
                        "d",
                        "e",
                        "f",
                        "k",
                        "l",
                        "n",
                        "b",
                        "g",
                        "q",
                        "v",
                        "m",
                        "w",
                        "s",
                        "x",
                        "r",
                        "t",
                        "u",
                        "p",
                        "o",
                        "i",
                        "y",
                        "z",
                        "A",
                        "B",
                        "C",
                        "h"
                };

                String info = "\u0001\u0019\0\u0002\u00031\u0019\0\0\u0019\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\t\u0006\u1409\n\u0007\u1409\f\b\u1409\u000e\n\u1409\u0004\f\u1409\u0010\u0014\u1409\u0015\u0016\u1409\u000b\u0018\u1409\u0019\u0019\u1409\u0012\u001a\u1409\u001a\u001d\u1409\u0011\u001e\u1409\u0013\u001f\u1409\u0014&\u1409\u000f'\u1409\r)\u1409\b*\u1409\"+\u1409#,\u1409$-\u1409%.\u1409&1\u1409\u0005";

                built = newMessageInfo(DEFAULT_INSTANCE, info, objs);
                break;

            case 6:

                built = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return built;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageExtendable.class, DEFAULT_INSTANCE);
    }
}
