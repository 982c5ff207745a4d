package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ProtoEntryHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoEntryHolder();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				MapEntryLite.newDefaultInstance(
					WireFormat.FieldType.STRING,
					"",
					WireFormat.FieldType.MESSAGE,
					ProtoNestedList.DEFAULT_INSTANCE
				),
			};
			String info = "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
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

	public MapFieldLite b;

	public final MapFieldLite getEntries() {
		MapFieldLite list = b;
		if(!list.isMutable())
			b = list.mutableCopy();
		return b;
	}

	public static final ProtoEntryHolder DEFAULT_INSTANCE;
	static {
		ProtoEntryHolder defaultInstance = new ProtoEntryHolder();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoEntryHolder.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoEntryHolder(){
		b = MapFieldLite.emptyMapField();
	}
}
