package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class LongListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final LongListProto DEFAULT_INSTANCE;
		public Internal.LongList b = emptyLongList();

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 0: return (byte) 1;
						case 3: return new LongListProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u0014", new Object[]{"b"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(LongListProto.class, DEFAULT_INSTANCE = new LongListProto());
		}

		public final void ensureMutable()
		{
				Internal.LongList b = this.b;
				if (!b.isModifiable())
				{
						this.b = GeneratedMessageLite.mutableCopy(b);
				}
		}

		private LongListProto()
		{
		}
}
