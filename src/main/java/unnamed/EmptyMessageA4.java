package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageA4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyMessageA4 DEFAULT_INSTANCE = new EmptyMessageA4();
	static { GeneratedMessageLite.registerDefaultInstance(EmptyMessageA4.class, DEFAULT_INSTANCE); }
	private EmptyMessageA4()
	{
		emptyProtobufList();
	}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
			case 3: return new EmptyMessageA4();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
