package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

final public class EntityRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int d;
    public long e;
    public EntityState g;
    public long h;
    public OptionSet i;
    public int l;
    public String c = "";
    public ByteString f = ByteString.EMPTY;
    public String j = "";
    public String k = "";
    public static final EntityRecord2 DEFAULT_INSTANCE;

    private EntityRecord2() {
    }

    static {
        EntityRecord2 entityRecord2 = new EntityRecord2();
        DEFAULT_INSTANCE = entityRecord2;
        GeneratedMessageLite.registerDefaultInstance(EntityRecord2.class, entityRecord2);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EntityRecord2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {
                    "b",
                    "c",
                    "d",
                    CodeRangeChecker.CHECKER_12,
                    "e",
                    "f",
                    "g",
                    "h",
                    "i",
                    "j",
                    "k",
                    "l",
                    ShortsLayoutTypeValidator.CHECKER_19
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1002\u0002\u0004\u100a\u0003\u0005\u1009\u0004\u0006\u1002\u0005\u0007\u1009\u0006\b\u1008\u0007\t\u1008\b\n\u180c\t",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
