package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

@Deprecated
public final class LegacyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LegacyRecord DEFAULT_INSTANCE;
    public int b;
    public ItemRecord c;
    public ItemRecord d;
    public ItemRecord e;
    public CommandProto f;
    public CommandProto g;
    private byte h;

    private LegacyRecord() {
        this.h = 2;
        ByteString defaultCert = ByteString.EMPTY;
        this.emptyProtobufList();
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
                    return new LegacyRecord();
                }
                Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", fieldNames);
            }
            this.h = input == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return this.h;
    }

    static {
        LegacyRecord legacyRecord;
        DEFAULT_INSTANCE = legacyRecord = new LegacyRecord();
        GeneratedMessageLite.registerDefaultInstance(LegacyRecord.class, legacyRecord);
    }
}
