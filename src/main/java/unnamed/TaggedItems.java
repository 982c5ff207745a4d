package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class TaggedItems extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new TaggedItems();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"i",
				MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, Boolean.FALSE),
				"d",
				"f",
				MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L),
				"g",
				MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, com.google.protobuf.Timestamp.getDefaultInstance()),
				"e",
				"h",
				MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, Boolean.FALSE),
				"j",
				MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, com.google.protobuf.Timestamp.getDefaultInstance())
			};
			String info = "\u0004\b\0\u0001\u0001\n\b\u0005\0\0\u0001\u1008\0\u00022\u0004\u1008\u0002\u00052\u00062\u0007\u1008\u0003\t2\n2";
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
	private MapFieldLite i;
	public MapFieldLite f;
	public MapFieldLite g;
	public MapFieldLite h;
	private MapFieldLite j;
	public String c;
	public String d;
	public String e;

	public static final TaggedItems DEFAULT_INSTANCE;
	static {
		TaggedItems defaultInstance = new TaggedItems();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(TaggedItems.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private TaggedItems(){
		i = MapFieldLite.emptyMapField();
		f = i;
		g = i;
		h = i;
		j = i;
		c = "";
		d = "";
		e = "";
	}

	public final MapFieldLite getTags() {
		MapFieldLite list = g;
		if(!list.isMutable())
			g = list.mutableCopy();
		return g;
	}
}
