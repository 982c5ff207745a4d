package unnamed;

public final class ProtoNestedList extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoNestedList();
		case 4:
			return new aioj((int[]) null);
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				new aibe(
					aird.STRING,
					"",
					aird.MESSAGE,
					CounterRecord2.DEFAULT_INSTANCE
				),
			};
			String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\0\u0001\u1008\0\u0002\u1009\u0001\u00032";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoNestedList.class);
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
	public ItemRecord d;
	public aipt e;
	public String c;

	public final aipt getEntries() {
		aipt list = e;
		if(!list.b)
			e = list.a();
		return e;
	}

	public static final ProtoNestedList DEFAULT_INSTANCE;
	static {
		ProtoNestedList defaultInstance = new ProtoNestedList();
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoNestedList.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoNestedList(){
		e = aipt.a_2;
		c = "";
	}
}
