package unnamed;

public final class MusicFormSectionsProto extends aior implements aipw {
    public static final MusicFormSectionsProto defaultInstance = new MusicFormSectionsProto();

    // Field names are resolved reflectively through the message info.
    private int b;
    private FormItem c;
    private FormItem d;
    private FormGroupBlock e;
    private FormGroupBlock f;
    private MusicFormDetailProto g;

    private byte memoizedIsInitialized = 2;

    private MusicFormSectionsProto() {
        emptyProtobufList();
        ainn defaultValue = ainn.d;
    }

    static {
        aior.registerDefaultInstance(MusicFormSectionsProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0002\u000b\u0005\0\0\u0005\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u000b\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new MusicFormSectionsProto();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(MusicFormSectionsProto.class);
            default:
                return null;
        }
    }
}
