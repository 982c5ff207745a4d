package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VersionRecord DEFAULT_INSTANCE;
    public int b;
    public boolean e;
    public boolean c;
    public boolean d;
    public int f;

    private VersionRecord() {
        super();
        this.c = true;
        this.d = true;
        this.f = 6;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d", "e", "f"};
                result = VersionRecord.newMessageInfo(VersionRecord.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0004\u1007\u0003\u0005\u1004\u0004", objects);
                break;
            }
            case 3: {
                result = new VersionRecord();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(VersionRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = VersionRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(VersionRecord.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new VersionRecord();
        GeneratedMessageLite.registerDefaultInstance(VersionRecord.class, VersionRecord.DEFAULT_INSTANCE);
    }
}
