package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ProtoNestedList extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoNestedList();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				MapEntryLite.newDefaultInstance(
					WireFormat.FieldType.STRING,
					"",
					WireFormat.FieldType.MESSAGE,
					CounterRecord2.DEFAULT_INSTANCE
				),
			};
			String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\0\u0001\u1008\0\u0002\u1009\u0001\u00032";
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

	public int b;
	public ItemRecord d;
	public MapFieldLite e;
	public String c;

	public final MapFieldLite getEntries() {
		MapFieldLite list = e;
		if(!list.isMutable())
			e = list.mutableCopy();
		return e;
	}

	public static final ProtoNestedList DEFAULT_INSTANCE;
	static {
		ProtoNestedList defaultInstance = new ProtoNestedList();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoNestedList.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoNestedList(){
		e = MapFieldLite.emptyMapField();
		c = "";
	}
}
