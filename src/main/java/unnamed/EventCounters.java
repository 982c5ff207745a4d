package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventCounters extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final EventCounters DEFAULT_INSTANCE;
	private int b;
	private ContentRecord c;
	private ContentRecord d;
	private ContentRecord e;
	private ContentRecord f;
	private ContentRecord g;
	private ContentRecord h;
	private byte initState = 2;

	private EventCounters() {}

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
			Object[] info = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", info);
		case 3:
			return new EventCounters();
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
		DEFAULT_INSTANCE = new EventCounters();
		GeneratedMessageLite.registerDefaultInstance(EventCounters.class, DEFAULT_INSTANCE);
	}
}
