package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

		public static final RequestExtensionProto DEFAULT_INSTANCE;
		public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
		public int c;
		public String d = "";

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new RequestExtensionProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"c", "d"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(RequestExtensionProto.class, DEFAULT_INSTANCE = new RequestExtensionProto());
				EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ClientRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
				                                               DEFAULT_INSTANCE, null, 231809697, WireFormat.FieldType.MESSAGE, RequestExtensionProto.class);
		}

		private RequestExtensionProto()
		{
		}
}
