package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickTrackingWrapperCommandExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ClickTrackingWrapperCommandExtensionMessage DEFAULT_INSTANCE;
	public static final GeneratedMessageLite.GeneratedExtension messageExtension;
	public int c;
	private ClickTrackingWrapper g;
	private byte memoizedIsInitialized;
	public Internal.ProtobufList d;
	public String e;
	public String f;

	static {
		DEFAULT_INSTANCE = new ClickTrackingWrapperCommandExtensionMessage();
		GeneratedMessageLite.registerDefaultInstance(ClickTrackingWrapperCommandExtensionMessage.class, DEFAULT_INSTANCE);
		messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 68997401, FieldType.MESSAGE, ClickTrackingWrapperCommandExtensionMessage.class);
	}

	private ClickTrackingWrapperCommandExtensionMessage() {
		this.memoizedIsInitialized = 2;
		this.d = this.emptyProtobufList();
		this.e = "";
		this.f = "";
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(ClickTrackingWrapperCommandExtensionMessage.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\u001a\u0002\u1008\u0000\u0004\u1008\u0001\u0005\u1409\u0002", new Object[] { "c", "d", "e", "f", "g" });
		}
		case 3: {
			return new ClickTrackingWrapperCommandExtensionMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(ClickTrackingWrapperCommandExtensionMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return ClickTrackingWrapperCommandExtensionMessage.DEFAULT_INSTANCE;
		}
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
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
