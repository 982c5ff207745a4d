package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioDeviceInfo2 extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private AudioDeviceInfo2() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
			Object attr0, Object attr1) {
		switch (method.ordinal()) {
			case 0:
				return memoizedIsInitialized;
			case 1:
				memoizedIsInitialized = (byte) (attr0 == null ? 0 : 1);
				return null;
			case 2:
				Object[] pruneUnknownTypes = {"b", "c"};
				return newMessageInfo(defaultInstance,
						"\u0001\u0001\0\u0001\u0006\u0006\u0001\0\0\u0001\u0006\u1409\u0006",
						pruneUnknownTypes);
			case 3:
				return new AudioDeviceInfo2();
			case 4:
				return new GeneratedMessageLite.Builder(defaultInstance) {};
			case 5:
				return defaultInstance;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
			default:
		}
		return null;
	}

	public static final AudioDeviceInfo2 defaultInstance;

	private int b;
	private PredictorSettings c;
	private byte memoizedIsInitialized = 2;

	static {
		AudioDeviceInfo2 pb = new AudioDeviceInfo2();
		defaultInstance = pb;
		registerDefaultInstance(AudioDeviceInfo2.class, pb);
	}
}
