package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArtistUserDetailProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
		public static final ArtistUserDetailProto DEFAULT_INSTANCE;
		public int b;
		public boolean e;
		public String c = "";
		public String d = "";

		private ArtistUserDetailProto()
		{
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new ArtistUserDetailProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1007\u0002\u0003\u1008\u0001", new Object[]{"b", "c", "e", "d"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(ArtistUserDetailProto.class, DEFAULT_INSTANCE = new ArtistUserDetailProto());
		}
}
