package unnamed;

public final class ProtoEntryHolder extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoEntryHolder();
		case 4:
			return new EntryHolderBuilder((byte[]) null);
		case 2:
			Object[] objects = new Object[] {
				"b",
				new aibe(
					aird.STRING,
					"",
					aird.MESSAGE,
					ProtoNestedList.DEFAULT_INSTANCE
				),
			};
			String info = "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoEntryHolder.class);
		case 0:
			break;
		case 1:
			break;
		default:
			break;
		}
		return null;
	}

	public aipt b;

	public final aipt getEntries() {
		aipt list = b;
		if(!list.b)
			b = list.a();
		return b;
	}

	public static final ProtoEntryHolder DEFAULT_INSTANCE;
	static {
		ProtoEntryHolder defaultInstance = new ProtoEntryHolder();
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoEntryHolder.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoEntryHolder(){
		b = aipt.a_2;
	}
}
