package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ProtoEntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoEntryList();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				MapEntryLite.newDefaultInstance(
					WireFormat.FieldType.STRING,
					"",
					WireFormat.FieldType.INT32,
					0
				)
			};
			String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1004\0\u00022";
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
	public int c;
	public MapFieldLite d;

	public static final ProtoEntryList DEFAULT_INSTANCE;
	static {
		ProtoEntryList defaultInstance = new ProtoEntryList();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoEntryList.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoEntryList(){
		d = MapFieldLite.emptyMapField();
	}
}
