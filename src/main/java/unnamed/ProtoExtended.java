package unnamed;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

public final class ProtoExtended extends aior implements aipw {

	@Override
	protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoExtended(0);
		case 4:
			return new aioj(DEFAULT_INSTANCE);
		case 2:
			Object[] objects = new Object[] {
				"c",
				"d"
			};
			String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return aior.getParserForClass(ProtoExtended.class);
		case 0:
			break;
		case 1:
			break;
		default:
			break;
		}
		return null;
	}

	public int c;
	public boolean d;

	public static final ProtoExtended DEFAULT_INSTANCE;
	static {
		ProtoExtended defaultInstance = new ProtoExtended(0);
		DEFAULT_INSTANCE = defaultInstance;
		aior.registerDefaultInstance(ProtoExtended.class, DEFAULT_INSTANCE);
	}

	public static final aiop common;
	static {
		TransactionContextOuterClass$TransactionContext transactionContext = 
			TransactionContextOuterClass$TransactionContext.getDefaultInstance();
		ProtoExtended protoExtended =
			DEFAULT_INSTANCE;
		int num = 1000;
		aird fieldType = aird.MESSAGE;
		Class<ProtoExtended> msgClass =
			ProtoExtended.class;
		common = aior.newSingularGeneratedExtension(
				transactionContext, protoExtended, protoExtended, null,
				num, fieldType, msgClass);
	}

	private ProtoExtended() {}

	public ProtoExtended(int i) {}
}
