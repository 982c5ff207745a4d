package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class IntPairWithBytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final IntPairWithBytesMessage DEFAULT_INSTANCE = new IntPairWithBytesMessage();
	public int b,c;
	public ByteString d = ByteString.EMPTY;
	static { GeneratedMessageLite.registerDefaultInstance(IntPairWithBytesMessage.class, DEFAULT_INSTANCE); }
	private IntPairWithBytesMessage() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0003\u0004\u0002\0\0\0\u0003\u180c\u0002\u0004\u100a\u0003", new Object[] {"b","c",FieldEnumVerifiers.INT_PAIR_ENUM,"d"});
			case 3: return new IntPairWithBytesMessage();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
