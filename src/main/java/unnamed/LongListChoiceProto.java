package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongListChoiceProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final LongListChoiceProto DEFAULT_INSTANCE;
		public Object c;
		public int b = 0;

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new LongListChoiceProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[]{"c", "b", LongListProto.class, PackedLongListProto.class});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(LongListChoiceProto.class, DEFAULT_INSTANCE = new LongListChoiceProto());
		}

		private LongListChoiceProto()
		{
		}
}
