package unnamed;

import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public Object d;
   public int c;
   public AssetContext f;
   public int b;
   private DetailMessage h;
   public AssetDetail e;
   private byte memoizedIsInitialized;
   public String g;
   public static final AssetItem DEFAULT_INSTANCE;

   private AssetItem() {
      this.c = 0;
      this.memoizedIsInitialized = 2;
      this.g = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
         return null;
      case 2:
         Object[] objs = new Object[]{"d", "c", "b", "e", EmptyResponse3.class, EmptyInfo.class, EmptyListResponse.class, AssetVariant.class, "g", EmptyRequest3.class, "h", EmptyListMessage.class, ItemList6.class, "f"};
         String info = "\u0004\u000b\u0001\u0001\u0001\u000b\u000b\u0000\u0000\u0002\u0001\u1009\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005\u043c\u0000\u0006\u1008\u0002\u0007<\u0000\b\u1409\u0003\t<\u0000\n<\u0000\u000b\u1009\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new AssetItem();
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
      DEFAULT_INSTANCE = new AssetItem();
      registerDefaultInstance(AssetItem.class, DEFAULT_INSTANCE);
   }
}
