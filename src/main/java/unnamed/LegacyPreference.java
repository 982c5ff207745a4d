package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class LegacyPreference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LegacyPreference DEFAULT_INSTANCE;
    private int b;
    private SimpleMessage c;
    private byte memoizedIsInitialized = 2;

    private LegacyPreference() {
        emptyProtobufList();
    }

    static {
        LegacyPreference legacyPreference = new LegacyPreference();
        DEFAULT_INSTANCE = legacyPreference;
        GeneratedMessageLite.registerDefaultInstance(LegacyPreference.class, legacyPreference);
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
                final String s = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                final LegacyPreference defaultInstance = LegacyPreference.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new LegacyPreference();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LegacyPreference.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LegacyPreference.DEFAULT_INSTANCE;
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
