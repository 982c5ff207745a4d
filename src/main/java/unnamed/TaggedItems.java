package unnamed;

public final class TaggedItems extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new TaggedItems();
		case 4:
			return new aioj((float[]) null, (short[]) null);
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"i",
				new aibe(aird.STRING, "", aird.BOOL, Boolean.FALSE),
				"d",
				"f",
				new aibe(aird.STRING, "", aird.INT64, 0L),
				"g",
				new aibe(aird.STRING, "", aird.MESSAGE, aiqt.a),
				"e",
				"h",
				new aibe(aird.STRING, "", aird.BOOL, Boolean.FALSE),
				"j",
				new aibe(aird.STRING, "", aird.MESSAGE, aiqt.a)
			};
			String info = "\u0004\b\0\u0001\u0001\n\b\u0005\0\0\u0001\u1008\0\u00022\u0004\u1008\u0002\u00052\u00062\u0007\u1008\u0003\t2\n2";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(TaggedItems.class);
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
	private aipt i;
	public aipt f;
	public aipt g;
	public aipt h;
	private aipt j;
	public String c;
	public String d;
	public String e;

	public static final TaggedItems DEFAULT_INSTANCE;
	static {
		TaggedItems defaultInstance = new TaggedItems();
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(TaggedItems.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private TaggedItems(){
		i = aipt.a_2;
		f = i;
		g = i;
		h = i;
		j = i;
		c = "";
		d = "";
		e = "";
	}

	public final aipt getTags() {
		aipt list = g;
		if(!list.b)
			g = list.a();
		return g;
	}
}
