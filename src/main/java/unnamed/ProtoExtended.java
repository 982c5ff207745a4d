package unnamed;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ProtoExtended extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoExtended(0);
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		case 0:
			return (byte) 1;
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
		GeneratedMessageLite.registerDefaultInstance(ProtoExtended.class, DEFAULT_INSTANCE);
	}

	public static final GeneratedMessageLite.GeneratedExtension common;
	static {
		TransactionContextOuterClass$TransactionContext transactionContext = 
			TransactionContextOuterClass$TransactionContext.getDefaultInstance();
		ProtoExtended protoExtended =
			DEFAULT_INSTANCE;
		int num = 1000;
		WireFormat.FieldType fieldType = WireFormat.FieldType.MESSAGE;
		Class<ProtoExtended> msgClass =
			ProtoExtended.class;
		common = GeneratedMessageLite.newSingularGeneratedExtension(
				transactionContext, protoExtended, protoExtended, null,
				num, fieldType, msgClass);
	}

	private ProtoExtended() {}

	public ProtoExtended(int i) {}
}
