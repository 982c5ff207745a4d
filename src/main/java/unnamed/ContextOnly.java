package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextOnly extends aior implements aipw {
    public static final ContextOnly DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedIsInitialized = 2;

    static {
        ContextOnly defaultInstance = new ContextOnly();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ContextOnly.class, defaultInstance);
    }

    private ContextOnly() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return aior.getParserForClass(ContextOnly.class);
                    }
                    return null;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new ContextOnly();
        }
        Object[] newMessageInfo = {"b", "c"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", newMessageInfo);
    }
}
