package unnamed;

@Deprecated
public final class LegacyPreference extends aior implements aipw {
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
        aior.registerDefaultInstance(LegacyPreference.class, legacyPreference);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg1, Object arg2) {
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
                return new aioj(LegacyPreference.DEFAULT_INSTANCE);
            }
            case 5: {
                return LegacyPreference.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(LegacyPreference.class);
            }
            default: {
                return null;
            }
        }
    }
}
