package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedVideoDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int b;
	public int c;
	public ShortsDetailHolder d;
	public WrappedDetail e;
	public DetailsFooter f;
	public DetailsBadge g;
	public DetailsIcon h;
	public TripleIntMessage2 i;
	public DetailsOverlay j;
	public DetailsCaption k;
	public DetailsDuration l;
	public DetailsLink m;
	public DetailsStats n;
	public ExpiryLimitProto o;

	private ExtendedVideoDetails() {
	}

	public ExtendedVideoDetails(int i) {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
		) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0002\u00012\f\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0005\u1009\u0004\f\u1009\u000b\r\u1009\f\u0014\u1009\u0013\u0016\u1009\u0015\u0018\u1009\u0017\u001b\u1009\u001a\u001e\u1009\u001e2\u10091",
				new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o" });
		case 3: return new ExtendedVideoDetails(0);
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final ExtendedVideoDetails DEFAULT_INSTANCE = new ExtendedVideoDetails(0);
	static { GeneratedMessageLite.registerDefaultInstance(ExtendedVideoDetails.class, DEFAULT_INSTANCE); }
}
