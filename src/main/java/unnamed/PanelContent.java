package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PanelContent DEFAULT_INSTANCE;
  // Which oneof member is set (0 = none), and its value.
  public int b = 0;
  public Object c;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    PanelContent defaultInstance = new PanelContent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PanelContent.class, defaultInstance);
  }

  private PanelContent() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {
          "c", "b", PageCacheState.class,
          PanelBanner.class, Endpoint3.class,
          EmptyMessage12.class, ItemList.class,
          PanelNotice.class, CommandCard.class,
          PanelCard.class, PanelCarousel.class,
          PanelSection.class, PanelSectionHeader.class,
          PanelText.class, DocumentSettings.class,
          SingleFieldMessage.class, DetailContainer.class,
          ShelfContents.class, PanelMenu.class,
          PanelCardGroup.class, CollectionHeader.class,
          PanelButton.class, PanelOverlayItem.class,
          ListRecordMessage.class, PanelTabs.class,
          PanelMessage.class, PanelLinkItem.class,
          PanelTile.class, PanelActionItem.class,
          EmptyListsMessage.class
        };

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u001c\u0001"
            + "\u0000"
            + "\u062b\uedb1\ufb1d\u0006"
            + "\u001c"
            + "\u0000"
            + "\u0000"
            + "\u001c"
            + "\u062b\u043c\u0000\u08d7"
            + "\u043c\u0000\ue7f5\u178e"
            + "\u043c\u0000\uf597\u18da"
            + "\u043c\u0000\ue9fd\u1bbd"
            + "\u043c\u0000\ue592\u1be6"
            + "\u043c\u0000\uece4\u1efc"
            + "\u043c\u0000\uf11e\u2817"
            + "\u043c\u0000\uebb5\u2d1b"
            + "\u043c\u0000\uf3f6\u3444"
            + "\u043c\u0000\ue422\u3892"
            + "\u043c\u0000\ue5f1\u38a9"
            + "\u043c\u0000\uf5a4\u39d5"
            + "\u043c\u0000\ufcbf\u461f"
            + "\u043c\u0000\uf492\u4933"
            + "\u043c\u0000\uf59d\u4adb"
            + "\u043c\u0000\ue214\u4f68"
            + "\u043c\u0000\ued56\u51e4"
            + "\u043c\u0000\uef90\u52c0"
            + "\u043c\u0000\uf812\u61a1"
            + "\u043c\u0000\uf175\u63f4"
            + "\u043c\u0000\ue09d\u7539"
            + "\u043c\u0000\ue12e\u7774"
            + "\u043c\u0000\ufc7f\u92b9"
            + "\u043c\u0000\ue559\ua63e"
            + "\u043c\u0000\ue209\ud047"
            + "\u043c\u0000\ueb5a\ud795"
            + "\u043c\u0000\uedb1\ufb1d\u0006"
            + "\u043c\u0000",
          data
        );
      }

      case 3:
        return new PanelContent();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

      default:
        return null;
    }
  }
}
