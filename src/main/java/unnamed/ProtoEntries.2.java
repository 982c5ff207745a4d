package unnamed;

public final class ProtoEntries extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoEntries();
		case 1:
			memoizedInit = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 4:
			return new aioj(DEFAULT_INSTANCE);
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				new aibe(
					aird.STRING,
					"",
					aird.INT32,
					0
				)
			};
			String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\u0001\u0001\u1409\0\u0002\u1009\u0001\u00032";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoEntries.class);
		case 0:
			return memoizedInit;
		default:
			break;
		}
		return null;
	}

	public int b;
	public PlaybackConfig2 c;
	public FooterRecord d;
	public aipt e;
	private byte memoizedInit;

	public static final ProtoEntries DEFAULT_INSTANCE;
	static {
		ProtoEntries defaultInstance = new ProtoEntries();
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoEntries.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoEntries(){
		e = aipt.a_2;
		memoizedInit = 2;
	}
}
