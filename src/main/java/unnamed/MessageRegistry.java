package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageRegistry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final MessageRegistry DEFAULT_INSTANCE = new MessageRegistry();
	public Object c;
	public int b = 0;
	static { GeneratedMessageLite.registerDefaultInstance(MessageRegistry.class, DEFAULT_INSTANCE); }
	private MessageRegistry() {}
	@Override
	@SuppressWarnings({"deprecation","fallthrough"})
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0: return (byte) 1;
			case 1: return null;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\u0001\0\u0001\u0014\u0014\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0",
			new Object[] {"c","b",EmptyMessageL.class,EmptyMessageQ.class,EmptyMessageM.class,EmptyMessageO.class,EmptyMessageN.class,RegistryField6Message.class,RegistryField7Message.class,RegistryField8Message.class,EmptyMessageK.class,EmptyMessageR.class,MixedMessage.class,EmptyMessageP.class,EmptyMessageA.class,EmptyMessageC.class,RegistryField15Message.class,RegistryField16Message.class,EmptyMessageI.class,EmptyMessageG.class,IntPairWithBytesMessage.class,EmptyMessageH.class});
			case 3: return new MessageRegistry();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 8: return null;
			default:
			return null;
		}
	}
}
