package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ExtendedRendererProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final ExtendedRendererProto DEFAULT_INSTANCE;
		public int b;
		public ExtendableProto d;
		public NestedMessage e;
		public NestedMessage f;
		public ExtendableProto i;
		public CommandProto j;
		public ExtendableProto k;
		public Dimensions3 l;
		public ExtendableProto n;
		public NestedMessage o;
		private byte memoizedIsInitialized = 2;
		public ByteString c = ByteString.EMPTY;
		public ProtobufList g = emptyProtobufList();
		public ProtobufList h = emptyProtobufList();
		public ProtobufList m = emptyProtobufList();

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new ExtendedRendererProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0005\u0017\r\0\u0003\f\u0005\u100a\0\u000b\u1409\u0002\f\u1409\u0003\r\u1409\u0004\u000e\u041b\u000f\u041b\u0010\u1409\u0005\u0011\u1409\u0006\u0012\u1409\u0007\u0013\u1409\b\u0014\u041b\u0016\u1409\n\u0017\u1409\u000b", new Object[]{"b", "c", "d", "e", "f", "g", ExtendableProto.class, "h", ExtendableProto.class, "i", "j", "k", "l", "m", ExtendableProto.class, "n", "o"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						case 1: memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1); return null;
						case 0: return Byte.valueOf(memoizedIsInitialized);
				}

				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(ExtendedRendererProto.class, DEFAULT_INSTANCE = new ExtendedRendererProto());
		}

		private ExtendedRendererProto()
		{
		}
}
