package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConversationSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ConversationSettings DEFAULT_INSTANCE;
	public int b;
	public ArtworkThumbnail c;
	public ContentRecord d;
	public ContentRecord e;
	public TagRecord f;
	public TagRecord g;
	public ContentRecord h;
	public TagRecord i;
	public OptionRecord j;
	public OptionRecord l;
	public boolean m;
	private TagRecord n;
	private RendererRequestHolder o;
	private StatusRecord p;
	private ContentRecord q;
	private ContentRecord r;
	private CommandProto s;
	private CommandProto t;
	private byte initState = 2;
	public String k;

	private ConversationSettings() {
		this.k = "";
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
			// Field names are resolved reflectively by the protobuf runtime.
			Object[] info = new Object[]{"b", "f", "n", "c", "d", "e", "g", "q", "o", "p", "r", "h", "s", "i", "j", "k", "l", "m", "t"};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0012\u0000\u0001\u0002\u0017\u0012\u0000\u0000\u0010\u0002\u1409\u0005\u0003\u1409\u0006\u0004\u1409\u0001\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0007\b\u1409\n\t\u1409\b\n\u1409\t\u000b\u1409\u000b\r\u1409\f\u000e\u1409\r\u000f\u1409\u000e\u0011\u1409\u000f\u0013\u1008\u0010\u0014\u1409\u0011\u0015\u1007\u0012\u0017\u1409\u0014", info);
		case 3:
			return new ConversationSettings();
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
		DEFAULT_INSTANCE = new ConversationSettings();
		GeneratedMessageLite.registerDefaultInstance(ConversationSettings.class, DEFAULT_INSTANCE);
	}
}
