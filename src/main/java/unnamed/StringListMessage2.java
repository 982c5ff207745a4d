package unnamed;

public final class StringListMessage2
    extends aior
    implements aipw
{
    public final static StringListMessage2 defaultInstance = new StringListMessage2();
    public int b;
    public String c = "";
    public String d = "";
    public aipi e;
    public String f;
    public aipi g;

    static {
        aior.registerDefaultInstance(StringListMessage2.class, defaultInstance);
    }

    private StringListMessage2() {
        this.emptyProtobufList();
        this.e = this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyIntList();
        this.f = "";
        this.emptyProtobufList();
        final ainn defaultValue = ainn.d;
        this.emptyProtobufList();
        this.g = this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0005\0\u0001\u0001\u0015\u0005\0\u0002\0\u0001\u1008\0\u0003\u1008\u0002\u000b\u1008\t\u0012\u001b\u0015\u001c", new Object[] { "b", "c", "d", "f", "e", MetricsMessage2.class, "g" });
            }
            case 3: {
                return new StringListMessage2();
            }
            case 4: {
                return new aioj((short[]) null, (char[]) null);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(StringListMessage2.class);
            }
        }
        return null;
    }
}
