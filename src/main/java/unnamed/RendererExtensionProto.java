package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RendererExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

		public static final RendererExtensionProto DEFAULT_INSTANCE;

		public NestedMessage b;
		public ExtendableProto d;
		private int e;
		private NestedMessage f;
		private NestedMessage g;
		private CommandProto h;

		private byte memoizedIsInitialized = 2;

		public ByteString c = ByteString.EMPTY;

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new RendererExtensionProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\b\u0006\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u100a\u0003\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0002", new Object[]{"e", "b", "f", "c", "d", "h", "g"});
						case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
						case 5: return DEFAULT_INSTANCE;
						case 1: memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1); return null;
						case 0: return memoizedIsInitialized;
						case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}
				return null;
		}

		static
		{
				GeneratedMessageLite.registerDefaultInstance(RendererExtensionProto.class, DEFAULT_INSTANCE = new RendererExtensionProto());
		}

		private RendererExtensionProto()
		{
		}
}
