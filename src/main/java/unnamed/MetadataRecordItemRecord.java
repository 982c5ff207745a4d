package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataRecordItemRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new MetadataRecordItemRecord();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				"f",
				"g",
				MetadataRecordItemVerifiers.tag,
				"h",
				"i",
				"j",
				"k"
			};
			String info = "\u0004\t\0\u0001\u0001\t\t\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u180c\u0004\u0006\u1003\u0005\u0007\u1009\u0006\b\u1008\u0007\t\u1008\b";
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
	public int g;
	public long h;
	public MetadataRecord i;
	public String c;
	public String d;
	public String e;
	public String f;
	public String j;
	public String k;

	public static final MetadataRecordItemRecord DEFAULT_INSTANCE;
	static {
		MetadataRecordItemRecord defaultInstance = new MetadataRecordItemRecord();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(MetadataRecordItemRecord.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private MetadataRecordItemRecord(){
		c = "";
		d = "";
		e = "";
		f = "";
		j = "";
		k = "";
	}
}
