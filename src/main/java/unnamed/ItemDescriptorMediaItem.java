package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemDescriptorMediaItem extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final ItemDescriptorMediaItem DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public ItemDescriptor e;
  public int b;
  public ProgressInfo i;
  public AlbumProto c;
  public float j;
  public boolean f;
  public boolean g;
  public int h;
  public Internal.ProtobufList d;

  private ItemDescriptorMediaItem() {
    memoizedIsInitialized = 2;
    d = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        Object[] fields = new Object[]{"b", "c", "d", MusicItemDetails.class, "e", "f", "g", "h", "i", "j"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b\u0003\u1009\u0001\u0004\u1007\u0002\u0005\u1007\u0003\u0006\u100c\u0004\u0007\u1009\u0005\b\u1001\u0006", fields);
      }
      case 3:
        return new ItemDescriptorMediaItem();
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

  static {
    DEFAULT_INSTANCE = new ItemDescriptorMediaItem();
    GeneratedMessageLite.registerDefaultInstance(ItemDescriptorMediaItem.class, DEFAULT_INSTANCE);
  }
}
