package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleStringProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final TripleStringProto DEFAULT_INSTANCE;
		public int b;
		public String c = "";
		public String d = "";
		public String e = "";

		private TripleStringProto()
		{
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new TripleStringProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0002\u0003\u1008\u0001", new Object[]{"b", "c", "e", "d"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(TripleStringProto.class, DEFAULT_INSTANCE = new TripleStringProto());
		}
}
