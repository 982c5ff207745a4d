package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptionCommandProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final CaptionCommandProto DEFAULT_INSTANCE;
		public int b;
		public CaptionText c;
		private byte memoizedIsInitialized = 2;
		public String d = "";

		private CaptionCommandProto()
		{
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new CaptionCommandProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						case 1: memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1); return null;
						case 0: return memoizedIsInitialized;
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(CaptionCommandProto.class, DEFAULT_INSTANCE = new CaptionCommandProto());
		}
}
