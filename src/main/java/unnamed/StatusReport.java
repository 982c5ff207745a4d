package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusReport DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;

    private StatusReport() {
    }

    public StatusReport(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StatusReport();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", EnumVerifiers.STATUS_REPORT_CODE_VERIFIER};
        return StatusReport.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u180c\u0001", objects);
    }

    static {
        StatusReport statusReport = new StatusReport();
        DEFAULT_INSTANCE = statusReport;
        GeneratedMessageLite.registerDefaultInstance(StatusReport.class, statusReport);
    }
}
