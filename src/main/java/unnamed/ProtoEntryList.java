package unnamed;

public final class ProtoEntryList extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoEntryList();
		case 4:
			return new aioj(DEFAULT_INSTANCE);
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				new aibe(
					aird.STRING,
					"",
					aird.INT32,
					0
				)
			};
			String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1004\0\u00022";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoEntryList.class);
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
	public int c;
	public aipt d;

	public static final ProtoEntryList DEFAULT_INSTANCE;
	static {
		ProtoEntryList defaultInstance = new ProtoEntryList();
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoEntryList.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoEntryList(){
		d = aipt.a_2;
	}
}
