package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayloadAlt extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final OneofPayloadAlt DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;
	// Field names are resolved by name from the message info below.
	public int b = 0;
	public Object c;

	private OneofPayloadAlt() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				byte initialized = this.memoizedIsInitialized;
				return initialized;
			case 1:
				this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				Object[] objects = new Object[]{"c", "b", ClickTracking.class, RequestMessage2.class, ShortsUploadRequest.class, MusicFormSectionsProto.class, PairStateA.class, InitStateA.class, ProfileSettings5.class, ProgressState.class, ProgressInfo.class, CodedValues.class, QueryState.class, HeaderState.class, DocumentSettings.class, UserProfileData.class, ContactInfo.class, InitStateB.class, CollectionState.class, StateHolder.class, MailMessage.class, FlagHolderB.class, CommandDetails.class, DetailContainer.class, RangeBits.class, NamedBits.class, FlagOnlyA.class, FlagPair.class, FlagOnlyB.class, RenderUnit.class, OptionSet.class, OptionMessage.class, FlagOnlyC.class, ValueBag.class, FlagOnlyD.class, FlagOnlyE.class, FlagOnlyF.class, Prefix.class, FlagOnlyG.class};
				return newMessageInfo(OneofPayloadAlt.DEFAULT_INSTANCE, "\u0001%\u0001\u0000\uf321\u1e90\uefaa\uc8b4%\u0000\u0000%\uf321\u1e90\u043c\u0000\uf26a\u2912\u043c\u0000\ue607\u2a05\u043c\u0000\uf88a\u2cf8\u043c\u0000\uefcf\u2e35\u043c\u0000\uffe3\u2e92\u043c\u0000\uec67\u3080\u043c\u0000\ufa55\u30cf\u043c\u0000\uf3fb\u30fa\u043c\u0000\uf1ca\u37c4\u043c\u0000\ue422\u3892\u043c\u0000\ufddd\u38a7\u043c\u0000\uf5a4\u39d5\u043c\u0000\ufe0d\u39ec\u043c\u0000\ufe0a\u3fae\u043c\u0000\ue9e9\u416e\u043c\u0000\ue621\u4283\u043c\u0000\ufcb8\u4356\u043c\u0000\ue8cb\u4506\u043c\u0000\ue493\u48e4\u043c\u0000\ueb41\u48e5\u043c\u0000\uf492\u4933\u043c\u0000\ueb17\u4a9d\u043c\u0000\uf2cb\u4b18\u043c\u0000\ue684\u4b4c\u043c\u0000\ue923\u4da1\u043c\u0000\ue8a1\u52c7\u043c\u0000\uffd7\u52cb\u043c\u0000\ue60b\u56e4\u043c\u0000\uf175\u63f4\u043c\u0000\ueb32\u68ea\u043c\u0000\ue860\u77a6\u043c\u0000\uf396\u85bc\u043c\u0000\uf153\u8a6c\u043c\u0000\ue1c0\ua279\u043c\u0000\ufe79\ub146\u043c\u0000\uefaa\uc8b4\u043c\u0000", objects);
			case 3:
				return new OneofPayloadAlt();
			case 4:
				return new GeneratedMessageLite.Builder(OneofPayloadAlt.DEFAULT_INSTANCE) {};
			case 5:
				return OneofPayloadAlt.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(OneofPayloadAlt.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new OneofPayloadAlt();
		GeneratedMessageLite.registerDefaultInstance(OneofPayloadAlt.class, OneofPayloadAlt.DEFAULT_INSTANCE);
	}
}
