package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LikeCountEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeCountEntity defaultInstance = new LikeCountEntity();

    public int b;

    public FormattedText d;

    public FormattedText e;

    public FormattedText f;

    public FormattedText g;

    public FormattedText h;

    public FormattedText i;

    public FormattedText j;

    public FormattedText k;

    public long l;

    public long m;

    public long n;

    public boolean o;

    public FormattedText p;

    public FormattedText q;

    public RollDetails r;

    public RollDetails s;

    public RollDetails t;

    public RollDetails u;

    public RollDetails v;

    public RollDetails w;

    public SuggestEditableTextCursorProto x;

    public SuggestEditableTextCursorProto y;

    public SuggestEditableTextCursorProto z;

    private byte memoizedIsInitialized;

    public String c;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeCountEntity.class, defaultInstance);
    }

    private LikeCountEntity() {
        this.memoizedIsInitialized = 2;
        this.c = "";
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
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h",
                        "i",
                        "j",
                        "k",
                        "l",
                        "m",
                        "n",
                        "o",
                        "p",
                        "q",
                        "v",
                        "w",
                        "t",
                        "u",
                        "r",
                        "s",
                        "x",
                        "y",
                        "z"
                };

                String info = "\u0001\u0018\0\u0001\u0001\u001b\u0018\0\0\r\u0001\u1008\0\u0004\u1409\u0001\u0005\u1409\u0002\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007\u000b\u1409\b\f\u1002\t\r\u1002\n\u000e\u1002\u000b\u000f\u1007\f\u0011\u1409\r\u0012\u1409\u000e\u0013\u1009\u0013\u0014\u1009\u0014\u0015\u1009\u0011\u0016\u1009\u0012\u0017\u1009\u000f\u0018\u1009\u0010\u0019\u1409\u0015\u001a\u1409\u0016\u001b\u1409\u0017";

                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new LikeCountEntity();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
