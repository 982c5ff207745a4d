package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();
	public int b;
	public Object d;
	public int g;
	public int c = 0;
	public String e = "", f = "";
	static { GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage.class, DEFAULT_INSTANCE); }
	private MultiFieldMessage() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0001\u0001\u0001\u0007\u0007\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u083f\0\u0004\u083f\0\u0005\u083f\0\u0006\u083f\0\u0007\u180c\u0002", new Object[] {"d","c","b","e","f",FieldEnumVerifiers.MULTI_FIELD_THIRD_ENUM,EnumVerifiers.MULTI_FIELD_FOURTH_ENUM,EnumVerifiers.MULTI_FIELD_FIFTH_ENUM,EnumVerifiers.MULTI_FIELD_SIXTH_ENUM,"g",ExternalEnumVerifiers.MULTI_FIELD_SEVENTH_ENUM});
			case 3: return new MultiFieldMessage();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
