package unnamed;

import android.net.Uri;

import app.landadex.extension.music.patches.AndroidAutoPatch;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class PhoneBrowseItemData extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder, AndroidAutoPatch.PhoneBrowseItem {
	public static final PhoneBrowseItemData DEFAULT_INSTANCE;

	private PhoneBrowseItemData() {
		n = ByteString.EMPTY;
		emptyProtobufList();
		ProtobufList list = emptyProtobufList();
		t = list;
		list = emptyProtobufList();
		u = list;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new PhoneBrowseItemData();
			case 2: {
				Object[] unknownFields = {"flags", "c", "f", BrowseEnumVerifiers.PHONE_BROWSE_ITEM_F_VERIFIER, "g", "h",
						"i", "n", "o", "p", "k", "e", "q", "r", RecordEnumVerifiers.PHONE_BROWSE_ITEM_VERIFIER, "s",
						"t", ExtensionContainer.class, "l", "u", ExtensionContainer.class, "v", "w", "x",
						CommonEnumVerifiers.BROWSE_ITEM_VERIFIER, "y", BrowseEnumVerifiers.PHONE_BROWSE_ITEM_Y_VERIFIER,
						"d", BrowseEnumVerifiers.PHONE_BROWSE_ITEM_D_VERIFIER, "z", "m", "A", "B", "C"};
				String info = "\u0001\u001a\0\u0001\u0001\"\u001a\0\u0002\u000f\u0001\u1409\0\u0002\u180c\u0003\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0007\u100a\u000b\b\u1009\f\t\u1409\r\n\u1409\u0007\u000b\u1409\u0002\f\u1009\u000e\r\u180c\u000f\u000e\u1409\u0010\u000f\u041b\u0010\u1409\b\u0011\u041b\u0012\u1009\u0011\u0013\u1409\u0012\u0014\u180c\u0013\u0016\u180c\u0014\u0017\u180c\u0001\u0018\u1007\u0015\u0019\u1409\t\u001a\u1409\u0016\u001b\u1409\u0017\"\u1009\u001b";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 4:
				return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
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
	public ExtensionContainer c;
	public int d;
	public FormattedText e;
	public int f;
	public FormattedText g;
	public FormattedText h;
	public CommandProto i;
	public CommandProto k;
	public ExtensionContainer l;
	public ExtensionContainer m;
	public ByteString n;
	public NavigationInfo o;
	public ExtensionContainer p;
	public ItemText q;
	public int r;
	public ExtensionContainer s;
	public ProtobufList t;
	public ProtobufList u;
	public ContentRef3 v;
	public ExtensionContainer w;
	public int x;
	public int y;
	public boolean z;
	public ExtensionContainer A;
	public ExtensionContainer B;
	public TrackingInfo C;

	static {
		GeneratedMessageLite.registerDefaultInstance(PhoneBrowseItemData.class, DEFAULT_INSTANCE = new PhoneBrowseItemData());
	}

	public final void ensureUMutable() {
		ProtobufList list = u;
		if (!list.isModifiable())
			u = GeneratedMessageLite.mutableCopy(list);
	}

	public final void ensureTMutable() {
		ProtobufList list = t;
		if (!list.isModifiable())
			t = GeneratedMessageLite.mutableCopy(list);
	}

	@Override
	public final Uri patch_getArtworkUri() {
		ExtensionContainer album = c;

		SwipeableRowMessage extension = (SwipeableRowMessage) RendererExtensions.getMessageExtension(album);
		if (extension != null) {
			ArtworkThumbnail inner = extension.c;
			return UiHelpers2.getLastImageUri(inner);
		}
		return null;
	}

	@Override
	public final String patch_getPlaylistBrowseId() {
		String renderer1Id = null;
		String renderer2Id = null;

		CommandProto renderer1 = i;
		if (renderer1 != null) {
			String browseId = ApiHelpers.getBrowseEndpoint(renderer1).c;
			renderer1Id = browseId;
		}

		CommandProto renderer2 = k;
		if (renderer2 != null) {
			String browseId = ApiHelpers.getBrowseEndpoint(renderer2).c;
			renderer2Id = browseId;
		}

		return AndroidAutoPatch.resolvePlaylistBrowseId(renderer1Id, renderer2Id);
	}

	@Override
	public final CharSequence patch_getSubtitle() {
		return TextFormatter.format(null, h, null, false);
	}

	@Override
	public final CharSequence patch_getTitle() {
		return TextFormatter.format(null, g, null, false);
	}
}
