package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyRangeMessage DEFAULT_INSTANCE = new EmptyRangeMessage(0);
	public int b,c;
	static { GeneratedMessageLite.registerDefaultInstance(EmptyRangeMessage.class, DEFAULT_INSTANCE); }
	private EmptyRangeMessage() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[] {"b","c",EnumVerifiers.RANGE_MESSAGE_ENUM});
			case 3: return new EmptyRangeMessage(0);
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
	public EmptyRangeMessage(int i) {}
}
