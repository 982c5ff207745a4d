package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int b;
	public String c = "";
	public Dimensions2 d;
	public ExtendedVideoDetails e;
	public int f;
	public int g;

	private VideoDetails() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
		) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0005\u1004\u0004",
				new Object[] { "b", "c", "d", "e", "f", RangeVerifiers.rangeVerifier15, "g" });
		case 3: return new VideoDetails();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final VideoDetails DEFAULT_INSTANCE = new VideoDetails(); 
	static { GeneratedMessageLite.registerDefaultInstance(VideoDetails.class, DEFAULT_INSTANCE); }
}
