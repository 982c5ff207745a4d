package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

final public class ScoreInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public boolean g;
    public String title = "";
    public String subtitle = "";
    public FlagSet4 h;
    public float f;
    public int count;
    public int b;

    public static final ScoreInfo DEFAULT_INSTANCE;

    private ScoreInfo() {
    }

    static {
        ScoreInfo scoreInfo = new ScoreInfo();
        DEFAULT_INSTANCE = scoreInfo;
        GeneratedMessageLite.registerDefaultInstance(ScoreInfo.class, scoreInfo);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new ScoreInfo();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {"b", "title", "subtitle", "count", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0006\u0000\u0001\u0001\n\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0007\u1001\u0004\b\u1007\u0005\n\u1009\u0006",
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
