package unnamed;

public final class ProtoCounted extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoCounted(0);
		case 4:
			return new aioj(DEFAULT_INSTANCE);
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d"
			};
			String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoCounted.class);
		case 0:
			break;
		case 1:
			break;
		default:
			break;
		}
		return null;
	}

	public int b;
	public DetailRecord c;
	public aiqt d;

	public static final ProtoCounted DEFAULT_INSTANCE;
	static {
		ProtoCounted defaultInstance = new ProtoCounted(0);
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoCounted.class, DEFAULT_INSTANCE);
	}

	private ProtoCounted() {}

	public ProtoCounted(int i) {}
}
