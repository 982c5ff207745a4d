package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MusicItemDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final MusicItemDetails DEFAULT_INSTANCE;

	private MusicItemDetails() {
		c = "";
		d = "";
		e = "";
		ProtobufList list = emptyProtobufList();
		h = list;
		i = "";
		j = "";
		k = "";
		m = "";
		n = "";
		o = "";
		p = "";
		q = "";
		r = "";
		s = "";
		w = "";
		x = "";
		y = "";
		z = "";
		D = "";
		E = "";
		F = "";
		G = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new MusicItemDetails();
			case 2: {
				Object[] unknownFields = {"flags", "c", "e", "g", "h", "i", "j", "m", "n", "o", "p", "q", "s", "t", "u",
						"v", "w", "x", "k", "y", "l", ItemEnumVerifiers.MUSIC_ITEM_DETAILS_VERIFIER, "d", "r", "z", "A",
						"B", "C", "D", "f", "E", "F", "G", "H"};
				String info = "\u0004 \0\u0001\u0001\u03e7 \0\u0001\u0003\u0001\u1008\0\u0002\u1008\u0002\u0003\u1409\u0004\u0004\u001a\u0005\u1008\u0005\u0006\u1008\u0006\u0007\u1008\t\b\u1008\n\t\u1008\u000b\n\u1008\f\u000b\u1008\r\f\u1008\u000f\r\u1002\u0010\u000e\u1002\u0011\u000f\u1009\u0012\u0010\u1008\u0013\u0011\u1008\u0014\u0012\u1008\u0007\u0013\u1008\u0015\u0014\u180c\b\u0015\u1008\u0001\u0016\u1008\u000e\u0017\u1008\u0016\u0018\u1007\u0017\u0019\u1009\u0018\u001a\u1002\u0019\u001b\u1008\u001a\u001c\u1409\u0003\u001d\u1008\u001b\u001e\u1008\u001c\u001f\u1008\u001d\u03e7\u1409\u001e";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 4:
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
			case 1:
				memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;
			case 0:
				return Byte.valueOf(memoizedInitialized);
		}
		return null;
	}

	private byte memoizedInitialized = 2;

	public int flags;
	public String c;
	public String d;
	public String e;
	public FormattedText f;
	public ArtworkThumbnail g;
	public ProtobufList h;
	public String i;
	public String j;
	public String k;
	public int l;
	public String m;
	public String n;
	public String o;
	public String p;
	public String q;
	public String r;
	public String s;
	public long t;
	public long u;
	public ItemRanking v;
	public String w;
	public String x;
	public String y;
	public String z;
	public boolean A;
	public ItemExtras B;
	public long C;
	public String D;
	public String E;
	public String F;
	public String G;
	public ItemPayload H;

	static {
		GeneratedMessageLite.registerDefaultInstance(MusicItemDetails.class, DEFAULT_INSTANCE = new MusicItemDetails());
	}
}
