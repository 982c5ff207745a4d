package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SectionContent DEFAULT_INSTANCE;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
      Object result = null;
      int initialized = 1;
      switch(methodToInvoke.ordinal()) {
          case 0: {
              return Byte.valueOf(this.memoizedIsInitialized);
          }
          case 1: {
              if(argument == null) {
                  initialized = 0;
              }

              this.memoizedIsInitialized = (byte)initialized;
              return result;
          }
          case 2: {
              // The protobuf runtime resolves the listed field names reflectively.
              return GeneratedMessageLite.newMessageInfo(SectionContent.DEFAULT_INSTANCE, "\u00015\u0001\0\u041a\uefa2\uf8ed\u00075\0\u00001\u041a\u043c\0\u0428\u043c\0\u042f\u043c\0\u0463<\0\u0464<\0\u0480\u043c\0\u04ed\u043c\0\u0505\u043c\0\u0566\u043c\0\u063d\u043c\0\u0850\u043c\0\u0975\u043c\0\u09a6\u043c\0\u0a03\u043c\0\u0a9b\u043c\0\u0ace\u043c\0\u0b45\u043c\0\u0b46\u043c\0\u9004\u043c\0\u9038\u043c\0\u90c9\u043c\0\uef75r\u043c\0\ue7f5\u178e\u043c\0\uec06\u17ef\u043c\0\uf74f\u2a6b\u043c\0\ue8d8\u2baf\u043c\0\uea01\u41b5\u043c\0\uf492\u4933\u043c\0\ufbe1\u497c\u043c\0\uf72c\u4c0d\u043c\0\uf9b6\u731e\u043c\0\ufcb5\u7336\u043c\0\uf99a\u7806\u043c\0\ufa19\u79a0\u043c\0\uffaa\u7a90\u043c\0\ued5f\u7aca\u043c\0\ue48e\u7e53\u043c\0\uec41\u82aa\u043c\0\ue0aa\u8a59\u043c\0\uf599\u9392\u043c\0\uf7f8\u9827\u043c\0\uec75\u9b33\u043c\0\ufeaa\u9d21\u043c\0\ue2cd\ua7ca\u043c\0\ufe79\ub146\u043c\0\uf750\ub1da\u043c\0\ue94e\ub51b\u043c\0\uf4da\ub527\u043c\0\ue41f\uc50a<\0\ue0f7\ud1e5<\0\ufd01\ud641\u043c\0\ue128\uf809\u0007\u043c\0\uefa2\uf8ed\u0007\u043c\0", new Object[]{"c", "b", SectionTitle.class, SectionList.class, SectionGrid.class, SectionShelf.class, SectionCarousel.class, SectionCard.class, CacheEntryProto.class, SectionBanner.class, SectionButton.class, HeaderMessage2.class, SectionChipBar.class, SectionTable.class, SessionKeys.class, SectionForm.class, SectionDialog.class, CommandSetMessage.class, SectionNotice.class, SectionSummary.class, TextSpanMessage.class, SectionBadge.class, EmptyPageList.class, SectionMenu.class, Endpoint3.class, SectionTabs.class, SectionFeed.class, SectionThread.class, RepeatedEntryMessage.class, DetailContainer.class, SectionMedia.class, NoteRecord.class, AccountState2.class, SectionImage.class, ItemList8.class, SectionVideo.class, SectionLink.class, SectionLabel.class, HeaderMessage.class, PairMessage3.class, ToolbarEntityList.class, SectionFooter.class, IntListMessage8.class, ConfigMessage6.class, SectionToolbar.class, SectionPlaylist.class, Prefix.class, StatusMessage2.class, SectionComments.class, SectionSurvey.class, SectionTimeline.class, ShortsDraftMarker.class, SectionGallery.class, SectionMetadata.class, SectionPrompt.class});
          }
          case 3: {
              return new SectionContent();
          }
          case 4: {
              return new GeneratedMessageLite.Builder(SectionContent.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return SectionContent.DEFAULT_INSTANCE;
          }
          case 6: {
              return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
      }

      return result;
  }
  
  public Object c;
  private byte memoizedIsInitialized;
  public int b;
  
  static {
      SectionContent defaultInstance = new SectionContent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SectionContent.class, defaultInstance);
  }

  private SectionContent() {
      super();
      this.b = 0;
      this.memoizedIsInitialized = 2;
  }
}
