package unnamed;

public final class ThumbnailEditsRequest extends aior implements aipw {
    public static final ThumbnailEditsRequest DEFAULT_INSTANCE;
    private int f;
    private byte memoizedIsInitialized = 2;
    public aipi c = emptyProtobufList();
    public aipi d = emptyProtobufList();
    public String e = "";
    private MetadataMessage h;
    private CommandProto g;
    public static final aiop thumbnailEditsExtension;

    private ThumbnailEditsRequest() {
        this.emptyProtobufList();
        ainn defaultCert = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = {
                        "f",
                        "c",
                        EditStep.class,
                        "e",
                        "d",
                        EditAction.class,
                        "g",
                        "h"
                };
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\f\u0005\u0000\u0002\u0004\u0001\u041b\u0002\u1008\u0000\u0004\u041b\u000b\u1409\u0003\f\u1409\u0004", objects);
            case 3:
                return new ThumbnailEditsRequest();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ThumbnailEditsRequest.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(ThumbnailEditsRequest.class, DEFAULT_INSTANCE = new ThumbnailEditsRequest());
        thumbnailEditsExtension = aior.newSingularGeneratedExtension(ExtensionRoot.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 54681060, aird.MESSAGE, ThumbnailEditsRequest.class);
    }
}
