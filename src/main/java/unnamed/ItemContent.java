package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemContent DEFAULT_INSTANCE;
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
              return GeneratedMessageLite.newMessageInfo(ItemContent.DEFAULT_INSTANCE, "\u0001\u000e\u0001\0\u053e\uf04f\uf28f\u0007\u000e\0\0\u000e\u053e\u043c\0\u05ec\u043c\0\u063a\u043c\0\u0663\u043c\0\uf158\u1824\u043c\0\ufccc\u4220\u043c\0\uf492\u4933\u043c\0\ueb1b\u5817\u043c\0\uf346\u5ccb\u043c\0\uf3c0\u7a8c\u043c\0\ue99c\u7c57\u043c\0\uf0a1\u9046\u043c\0\ufb44\u9f2e\u043c\0\uf04f\uf28f\u0007\u043c\0", new Object[]{"c", "b", ItemTitle.class, ItemThumbnail.class, ItemSubtitle.class, ItemOverlay.class, Icon3.class, EntityProto2.class, DetailContainer.class, LinkedMessage.class, ItemMessage2.class, ThreeFieldMessage5.class, ItemBadge.class, ItemAction.class, LinkRecord2.class, ItemFooter.class});
          }
          case 3: {
              return new ItemContent();
          }
          case 4: {
              return new GeneratedMessageLite.Builder(ItemContent.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return ItemContent.DEFAULT_INSTANCE;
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
      ItemContent defaultInstance = new ItemContent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ItemContent.class, defaultInstance);
  }

  private ItemContent() {
      super();
      this.b = 0;
      this.memoizedIsInitialized = 2;
  }
}
