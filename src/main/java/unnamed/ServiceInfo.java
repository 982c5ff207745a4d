package unnamed;

public final class ServiceInfo extends aior implements aipw {
    public static final ServiceInfo DEFAULT_INSTANCE;
    public static final aiop serviceExtension;
    public int c;
    public String d = "";
    public ainn e;

    static {
        DEFAULT_INSTANCE = new ServiceInfo();
        aior.registerDefaultInstance(ServiceInfo.class, DEFAULT_INSTANCE);
        serviceExtension = aior.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 129506414, aird.MESSAGE, ServiceInfo.class);
    }

    private ServiceInfo() {
        this.e = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 3:
                return new ServiceInfo();
            case 2:
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "d";
                arrayOfObject[2] = "e";
                result = aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u100a\u0002", arrayOfObject);
                break;
            default:
            {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        result = DEFAULT_INSTANCE;
                    } else {
                        if (ordinal == 6) {
                            result = aior.getParserForClass(ServiceInfo.class);
                        } else {
                            result = null;
                        }
                    }
                } else {
                    result = new aioj(DEFAULT_INSTANCE);
                }
            }
        }

        return result;
    }
}
