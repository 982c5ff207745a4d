package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LeadingEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final LeadingEntryMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new LeadingEntryMessage();
		GeneratedMessageLite.registerDefaultInstance(LeadingEntryMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private EntryMessage c;
	private CommonMessage d;
	private CommonMessage e;

	private LeadingEntryMessage() {
		this.memoizedIsInitialized = 2;
		final ByteString emptyBytes = ByteString.EMPTY;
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
					return newMessageInfo(LeadingEntryMessage.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002",
							new Object[] { "b","c","d","e"
					});
		}
				case 3: {
					return new LeadingEntryMessage();
				}
				case 4: {
					return new GeneratedMessageLite.Builder(LeadingEntryMessage.DEFAULT_INSTANCE) {};
				}
		case 5: {
			return LeadingEntryMessage.DEFAULT_INSTANCE;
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
