package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class LikeEntity extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LikeEntity defaultInstance = new LikeEntity();

    public int b;

    public LikeEndpoint c;

    public int d;

    public boolean f;

    public CommandProto h;

    private CommandItems k;

    private CommandItems l;

    private CommandItems m;

    private CommandItems n;

    private CommandItems o;

    private CommandItems p;

    private CommandItems q;

    private CommandItems r;

    private CommandProto s;

    private byte memoizedIsInitialized;

    public ByteString e;

    public Internal.ProtobufList g;

    public String i;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeEntity.class, defaultInstance);
    }

    private LikeEntity() {
        this.memoizedIsInitialized = 2;
        this.e = ByteString.EMPTY;
        this.g = emptyProtobufList();
        this.i = "";
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        // 0/1: read/write memoized initialization, 2: message info, 3: new instance,
        // 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "d",
                        FieldTypes.entryType,
                        "k",
                        "l",
                        "m",
                        "o",
                        "p",
                        "q",
                        "e",
                        "f",
                        "g",
                        CommandProto.class,
                        "h",
                        "s",
                        "i",
                        "n",
                        "r"
                };

                String info = "\u0001\u0010\0\u0001\u0001\u0014\u0010\0\u0001\u000b\u0001\u1009\0\u0002\u180c\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u100a\f\r\u1007\r\u000f\u041b\u0010\u1409\u000f\u0011\u1409\u0010\u0012\u1008\u0011\u0013\u1409\u0006\u0014\u1409\u000b";

                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new LikeEntity();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
