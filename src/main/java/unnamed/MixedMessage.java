package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MixedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final MixedMessage DEFAULT_INSTANCE = new MixedMessage();
	public int b,c;
	public MixedSubMessage d;
	public int f;
	public TripleIntMessage h;
	public boolean i;
	public ByteString e;
	public ByteString g = e = ByteString.EMPTY;
	static { GeneratedMessageLite.registerDefaultInstance(MixedMessage.class, DEFAULT_INSTANCE); }
	private MixedMessage() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\0\u0001\u180c\0\u0003\u1009\u0001\u0004\u100a\u0002\u0005\u1004\u0003\u0006\u100a\u0004\u0007\u1009\u0005\b\u1007\u0006", new Object[] {"b","c",MixedMessageEnumVerifier.INSTANCE,"d","e","f","g","h","i"});
			case 3: return new MixedMessage();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
