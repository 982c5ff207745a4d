package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailRecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final DetailRecordProto DEFAULT_INSTANCE;
		public int b;
		public ArtworkThumbnail f;
		public long j;
		private byte memoizedIsInitialized = 2;
		public String c = "";
		public String d = "";
		public String e = "";
		public String g = "";
		public String h = "";
		public String i = "";

		private DetailRecordProto()
		{
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new DetailRecordProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\n\b\0\0\u0001\u0001\u1008\0\u0002\u1008\u0002\u0003\u1409\u0003\u0004\u1008\u0001\u0005\u1008\u0006\u0006\u1002\u0007\b\u1008\u0004\n\u1008\u0005", new Object[]{"b", "c", "e", "f", "d", "i", "j", "g", "h"});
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
				GeneratedMessageLite.registerDefaultInstance(DetailRecordProto.class, DEFAULT_INSTANCE = new DetailRecordProto());
		}
}
