package unnamed;

public final class MediaTrackOptions extends aior implements aipw {
    public static final MediaTrackOptions DEFAULT_INSTANCE;
    public int b;
    public MediaEncodingParams c;
    public MediaEncodingParams e;
    public String d = "";
    public aipi f = emptyProtobufList();

    private MediaTrackOptions() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", MediaTrackEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u001b", objects);
            case 3:
                return new MediaTrackOptions();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(MediaTrackOptions.class);
            default:
                break;
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(MediaTrackOptions.class, DEFAULT_INSTANCE = new MediaTrackOptions());
    }
}
