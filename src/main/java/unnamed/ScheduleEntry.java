package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScheduleEntry DEFAULT_INSTANCE;
    public int b;
    public int e;
    public int f;
    public int g;
    public int h;
    public long j;
    public boolean k;
    public boolean l;
    public int m;
    public DeviceIdentity n;
    public boolean o;
    public String c = "";
    public String d = "";
    public String i = "";

    private ScheduleEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1008\u0006\b\u1002\u0007\t\u1007\b\n\u1007\t\u000b\u180c\n\f\u1009\u000b\r\u1007\f", new Object[]{"b", "c", "d", "e", ProtoFieldRegistry.SCHEDULE_ENTRY_E_VERIFIER, "f", ProtoFieldRegistry.SCHEDULE_ENTRY_E_VERIFIER, "g", EntryVerifiers.SCHEDULE_ENTRY_G_VERIFIER, "h", EntryVerifiers.SCHEDULE_ENTRY_H_VERIFIER, "i", "j", "k", "l", "m", EntryVerifiers.SCHEDULE_ENTRY_M_VERIFIER, "n", "o"});
            case 3:
                return new ScheduleEntry();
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

    static {
        ScheduleEntry scheduleEntry = new ScheduleEntry();
        DEFAULT_INSTANCE = scheduleEntry;
        GeneratedMessageLite.registerDefaultInstance(ScheduleEntry.class, scheduleEntry);
    }
}
