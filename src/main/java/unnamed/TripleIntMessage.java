package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final TripleIntMessage DEFAULT_INSTANCE = new TripleIntMessage(0);
	public int b,c,d;
	static { GeneratedMessageLite.registerDefaultInstance(TripleIntMessage.class, DEFAULT_INSTANCE); }
	private TripleIntMessage() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[] {"b","c",EnumVerifiers.TRIPLE_INT_FIRST_ENUM,"d",TripleIntSecondEnumVerifier.INSTANCE});
			case 3: return new TripleIntMessage(0);
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
	public TripleIntMessage(int i) {}
}
