package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreatorGoalEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CreatorGoalEntityProto DEFAULT_INSTANCE;
    public boolean C;
    public int b;
    public long e;
    public long f;
    public float g;
    public TextProto h;
    public long i;
    public TextProto j;
    public long k;
    public boolean l;
    public long m;
    public RepeatedItemsMessage2 n;
    public RepeatedItemsMessage2 o;
    public TextProto p;
    public RepeatedItemsMessage2 q;
    public TextProto s;
    public TextProto t;
    public TextProto u;
    public RepeatedItemsMessage2 v;
    public boolean w;
    public ElementProto x;
    public int y;
    public ElementProto z;
    private byte memoizedIsInitialized;
    public String c;
    public int d;
    public Internal.ProtobufList r;
    public Internal.ProtobufList A;
    public String B;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new CreatorGoalEntityProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CreatorGoalEntityProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CreatorGoalEntityProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CreatorGoalEntityProto.DEFAULT_INSTANCE, "\u0004\u001b\0\u0001\u0001\u001b\u001b\0\u0002\u000e\u0001\u1008\0\u0002\u180c\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\b\u0006\u1002\n\u0007\u1409\u000b\b\u1409\f\t\u1409\r\n\u1409\u000e\u000b\u1409\u000f\f\u1409\u0010\r\u1409\u0011\u000e\u1007\u0013\u000f\u1409\u0014\u0010\u100b\u0015\u0011\u1409\u0016\u0012\u1409\u0012\u0013\u1007\t\u0014\u1002\u0006\u0015\u041b\u0016\u1001\u0004\u0017\u1409\u0005\u0018\u1409\u0007\u0019\u041b\u001a\u1008\u0017\u001b\u1007\u0018", new Object[] { "b", "c", "d", GoalEnumVerifier.CREATOR_GOAL_STATE, "e", "f", "k", "m", "n", "o", "p", "q", "s", "t", "u", "w", "x", "y", "z", "v", "l", "i", "r", TextProto.class, "g", "h", "j", "A", EmoteRewardProto.class, "B", "C" });
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
        }
    }
    
    private CreatorGoalEntityProto() {
        this.c = "";
        this.d = CreatorGoalState.CREATOR_GOAL_STATE_INACTIVE.getNumber();
        this.r = emptyProtobufList();
        this.A = emptyProtobufList();
        this.B = "";
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CreatorGoalEntityProto.class, DEFAULT_INSTANCE = new CreatorGoalEntityProto());
    }
}
