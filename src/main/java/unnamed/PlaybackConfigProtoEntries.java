package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class PlaybackConfigProtoEntries extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new PlaybackConfigProtoEntries();
		case 1:
			memoizedInit = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				MapEntryLite.newDefaultInstance(
					WireFormat.FieldType.STRING,
					"",
					WireFormat.FieldType.INT32,
					0
				)
			};
			String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\u0001\u0001\u1409\0\u0002\u1009\u0001\u00032";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		case 0:
			return memoizedInit;
		default:
			break;
		}
		return null;
	}

	public int b;
	public PlaybackConfig2 c;
	public FooterRecord d;
	public MapFieldLite e;
	private byte memoizedInit;

	public static final PlaybackConfigProtoEntries DEFAULT_INSTANCE;
	static {
		PlaybackConfigProtoEntries defaultInstance = new PlaybackConfigProtoEntries();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(PlaybackConfigProtoEntries.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private PlaybackConfigProtoEntries(){
		e = MapFieldLite.emptyMapField();
		memoizedInit = 2;
	}
}
