package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SessionRequest extends GeneratedMessageLite
 implements MessageLiteOrBuilder {
	public static final SessionRequest DEFAULT_INSTANCE;
	private ItemEntry A;
	private ItemEntry B;
	private ItemEntry C;
	private ItemEntry D;
	private OptionRecord E;
	private OverlayRenderer F;
	private EventCountersHolder G;
	private CommandProto H;
	private HintRecord I;
	private OptionRecord J;
	private TagRecord K;
	private OptionRecord L;
	private ContentRecord M;
	private OptionRecord N;
	private OptionRecord O;
	private ContentRecord P;
	private OptionRecord Q;
	private CommandProto R;
	private CommandProto S;
	private CommandProto T;
	private CommandProto U;
	private NodeLink V;
	private OptionRecord W;
	public int b;
	public int c;
	public TagRecord e;
	public ModeRecord f;
	public CommandProto h;
	public PayloadEnvelope i;
	private int j;
	private OptionRecord k;
	private ContentRecord l;
	private ContentRecord m;
	private ContentRecord n;
	private CommandProto o;
	private DataRecord p;
	private ContentRecord q;
	private ContentRecord r;
	private ContentRecord s;
	private TagRecord t;
	private ContentRecord u;
	private ContentRecord v;
	private DataRecord w;
	private BlobRecordEnvelope x;
	private ContentRecord y;
	private NotificationRecord z;
	private byte initState = 2;
	public String d;
	public ByteString g;

	private SessionRequest() {
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
		this.g = ByteString.EMPTY;
		emptyProtobufList();
		emptyProtobufList();
		this.d = "";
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
			Object[] info = new Object[]{"b", "c", "j", "l", "o", "r", "u", "w", "d", "f", "s", "z", "g", "G", "n", "q", "v", "H", "B", "e", "t", "i", "h", "A", "I", "F", "m", "x", "y", "J", "C", "D", "K", "L", "k", "N", "O", "P", "M", "Q", "R", "S", "T", "U", "p", "E", "V", "W"};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001-\u0000\u0003\u0001m-\u0000\u0000+\u0001\u1409\u0003\u0003\u1409\b\u0004\u1409\r\u0005\u1409\u0011\b\u1409\u0017\t\u1008\u0000\n\u1409\u0016\u000e\u1409\u000e\u0012\u1409\u001c\u0013\u100a$\u0017\u1409&\u0019\u1409\u0005\u001a\u1409\f\u001c\u1409\u0015 \u1409(!\u1409\u001e\"\u1409\u000f#\u1409\u0010$\u1409*&\u1409)'\u1409\u001d)\u1409+,\u1409#1\u1409\u00043\u1409\u00187\u1409\u00198\u14094:\u1409\u001f<\u1409!>\u14099N\u1409@Q\u1409\u0002S\u1409DT\u1409EV\u1409G\\\u1409C]\u1409K`\u1409Mc\u1409Pd\u1409Qe\u1409Rg\u1409\u000bh\u1409\"k\u1409Um\u1409W", info);
		case 3:
			return new SessionRequest();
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
		DEFAULT_INSTANCE = new SessionRequest();
		GeneratedMessageLite.registerDefaultInstance(SessionRequest.class, DEFAULT_INSTANCE);
	}
}
