package unnamed;

public final class EmptyProto extends ProtoMessage implements ProtoMessageOrBuilder
{
		public static final EmptyProto DEFAULT_INSTANCE;

		@Override
		protected final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new EmptyProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
						case 4: return new MessageBuilder(DEFAULT_INSTANCE);
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				ProtoMessage.registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE = new EmptyProto());
		}

		private EmptyProto()
		{
				ProtoMessage.emptyIntList();
		}
}
