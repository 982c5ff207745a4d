package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoal extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public String c = "";
    public CreatorGoalMessage d;
    public int e;
    public static final CreatorGoal DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0005\u180c\u0004",
                        new Object[]{"b", "c", "d", "e", GoalEnumVerifiers.GOAL_TYPE_VERIFIER});
            case 3:
                return new CreatorGoal();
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

    private CreatorGoal() {
    }

    static {
        CreatorGoal defaultInstance = new CreatorGoal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreatorGoal.class, defaultInstance);
    }

}
