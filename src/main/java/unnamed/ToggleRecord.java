package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleRecord DEFAULT_INSTANCE;
    private int b;
    private ToggleState c;
    private byte memoizedIsInitialized = 2;

    private ToggleRecord() {
    }

    static {
        ToggleRecord toggleRecord = new ToggleRecord();
        DEFAULT_INSTANCE = toggleRecord;
        GeneratedMessageLite.registerDefaultInstance(ToggleRecord.class, toggleRecord);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c"};
                final String s = "\u0001\u0001\u0000\u0001\uf34b\u40fa\uf34b\u40fa\u0001\u0000\u0000\u0001\uf34b\u40fa\u1409\u0000";
                final ToggleRecord defaultInstance = ToggleRecord.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ToggleRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToggleRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToggleRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
