package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Key of a downloaded file group: group name, owner package, account (presence bit 4) and
 * whether the group is the downloaded copy rather than the pending one.
 */
public final class DestinationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final DestinationInfo DEFAULT_INSTANCE = new DestinationInfo();
	public int bitField0;
	public String name = "";
	public String packageName = "";
	public String label = "";
	public boolean cached;
	static { GeneratedMessageLite.registerDefaultInstance(DestinationInfo.class, DEFAULT_INSTANCE); }
	private DestinationInfo() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			// placeholder: field numbers 1-4 follow the presence bits; the code does not show them.
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003", new Object[] {"bitField0","name","packageName","label","cached"});
			case 3: return new DestinationInfo();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
