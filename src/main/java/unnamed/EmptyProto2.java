package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final EmptyProto2 DEFAULT_INSTANCE;

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new EmptyProto2();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(EmptyProto2.class, DEFAULT_INSTANCE = new EmptyProto2());
		}

		private EmptyProto2()
		{
				GeneratedMessageLite.emptyIntList();
		}
}
