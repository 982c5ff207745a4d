package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickTrackingWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ClickTrackingWrapper DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new ClickTrackingWrapper();
		GeneratedMessageLite.registerDefaultInstance(ClickTrackingWrapper.class, DEFAULT_INSTANCE);
	}

	private int b;
	private ClickTracking c;

	private ClickTrackingWrapper() {
		this.memoizedIsInitialized = 2;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
		}
		case 2: {
			return newMessageInfo(ClickTrackingWrapper.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uf321\u1e90\uf321\u1e90\u0001\u0000\u0000\u0001\uf321\u1e90\u1409\u0000", new Object[] { "b", "c" });
		}
		case 3: {
			return new ClickTrackingWrapper();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(ClickTrackingWrapper.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return ClickTrackingWrapper.DEFAULT_INSTANCE;
		}
		case 6: {
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		default: {
			return null;
		}
		}
	}
}
