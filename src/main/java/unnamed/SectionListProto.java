package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SectionListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
		public static final SectionListProto DEFAULT_INSTANCE;
		public int b;
		public NestedMessage c;
		public NestedMessage d;
		private NestedMessage f;
		private ExtendableProto g;
		private ExtendableProto h;
		private ExtendableProto i;
		private byte memoizedIsInitialized = 2;
		public ProtobufList e;

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2)
		{
				switch (method.ordinal())
				{
						case 3: return new SectionListProto();
						case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000b\u0007\0\u0001\u0007\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\n\u1409\u0005\u000b\u041b", new Object[]{"b", "c", "f", "d", "g", "h", "i", "e", ExtendableProto.class});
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
				GeneratedMessageLite.registerDefaultInstance(SectionListProto.class, DEFAULT_INSTANCE = new SectionListProto());
		}

		private SectionListProto()
		{
				GeneratedMessageLite.emptyProtobufList();
				e = GeneratedMessageLite.emptyProtobufList();
				ByteString emptyBytes = ByteString.EMPTY;
		}
}
