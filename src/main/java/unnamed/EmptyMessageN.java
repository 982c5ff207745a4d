package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageN extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final EmptyMessageN DEFAULT_INSTANCE = new EmptyMessageN(0);
	static { GeneratedMessageLite.registerDefaultInstance(EmptyMessageN.class, DEFAULT_INSTANCE); }
	private EmptyMessageN() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
			case 3: return new EmptyMessageN(0);
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
	public EmptyMessageN(int i) {}
}
