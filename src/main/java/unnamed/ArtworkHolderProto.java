package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ArtworkHolderProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
		public static final ArtworkHolderProto DEFAULT_INSTANCE;
		public int b;
		public ArtworkThumbnail c;
		private byte memoizedIsInitialized = 2;

		private ArtworkHolderProto()
		{
				ByteString emptyBytes = ByteString.EMPTY;
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new ArtworkHolderProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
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
				GeneratedMessageLite.registerDefaultInstance(ArtworkHolderProto.class, DEFAULT_INSTANCE = new ArtworkHolderProto());
		}
}
