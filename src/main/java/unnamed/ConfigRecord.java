package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ConfigRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigRecord DEFAULT_INSTANCE;
    private int b;
    private FieldValue c;
    private ItemRecord d;
    private CommandProto e;
    private ItemRecord f;
    private ItemRecord g;
    private ItemRecord h;
    private CommandProto i;
    private ItemRecord j;
    private ItemRecord k;
    private ItemRecord l;
    private byte m;

    private ConfigRecord() {
        this.m = 2;
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal == 6) {
                                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                                return null;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                    return new ConfigRecord();
                }
                Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0012\n\u0000\u0000\n\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\n\f\u1409\u000b\u0012\u1409\f", fieldNames);
            }
            this.m = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.m;
    }

    static {
        ConfigRecord configRecord;
        DEFAULT_INSTANCE = configRecord = new ConfigRecord();
        GeneratedMessageLite.registerDefaultInstance(ConfigRecord.class, configRecord);
    }
}
