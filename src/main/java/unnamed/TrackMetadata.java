package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final TrackMetadata DEFAULT_INSTANCE = new TrackMetadata(0);
	// Field names below are referenced by name in the message info.
	public AccessibilityText c;
	public int b;

	static {
		GeneratedMessageLite.registerDefaultInstance(TrackMetadata.class, DEFAULT_INSTANCE);
	}

	private TrackMetadata() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uecfa\u241c\uecfa\u241c\u0001\u0000\u0000\u0000\uecfa\u241c\u1009\u0000", new Object[]{"b", "c"});
			case 3:
				return new TrackMetadata(0);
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

	public TrackMetadata(int i) {
	}
}
