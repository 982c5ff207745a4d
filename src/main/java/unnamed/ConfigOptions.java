package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigOptions extends GeneratedMessageLite
 implements MessageLiteOrBuilder {
	public static final ConfigOptions DEFAULT_INSTANCE;
	public int c;
	private ContentRecord g;
	private CommandProto h;
	private TagRecord i;
	private ActionBundle j;
	private ContentRecord k;
	private OptionRecord l;
	private CommandProto m;
	private OptionRecord n;
	private OptionRecord o;
	private ContentRecord p;
	private OptionRecord q;
	private BadgeDescriptor r;
	private byte initState = 2;
	public ProtobufList d;
	public ProtobufList e;
	public String f;
	public static final GeneratedExtension extension;

	private ConfigOptions() {
		GeneratedMessageLite.emptyProtobufList();
		this.d = GeneratedMessageLite.emptyProtobufList();
		this.e = GeneratedMessageLite.emptyProtobufList();
		GeneratedMessageLite.emptyProtobufList();
		ByteString emptyBytes = ByteString.EMPTY;
		this.f = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 0:
			return this.initState;
		case 1:
			this.initState = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 2:
			// Field names are resolved reflectively; repeated message fields are followed by their element types.
			Object[] info = new Object[]{"c", "d", PayloadEnvelope.class, "e", BadgeDescriptor.class, "k", "h", "p", "i", "g", "j", "l", "q", "f", "r", "m", "n", "o"};
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u0019\u000f\u0000\u0002\u000e\u0001\u041b\u0002\u041b\u0003\u1409\b\u0006\u1409\u0003\u0007\u1409\u000e\b\u1409\u0004\n\u1409\u0000\f\u1409\u0005\u0010\u1409\t\u0011\u1409\u000f\u0012\u1008\u0010\u0013\u1409\u0011\u0017\u1409\u000b\u0018\u1409\f\u0019\u1409\r", info);
		case 3:
			return new ConfigOptions();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default:
			return null;
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(ConfigOptions.class, DEFAULT_INSTANCE = new ConfigOptions());
		extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRecord.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 65060753, FieldType.MESSAGE, ConfigOptions.class);
	}
}
