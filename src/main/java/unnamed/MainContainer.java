package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MainContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MainContainer DEFAULT_INSTANCE = new MainContainer();
   public int b;
   public LargeRendererRequest c;
   private ActionCommand d;
   private DisplayOptions2 e;
   private HeaderProto f;
   private FontRequestProto g;
   private ValueWrapper2 h;
   private ReferenceWrapper i;
   private ItemWrapper j;
   private ExtraProto k;
   private FontResponseProto l;
   private TailProto m;
   private FooterProto n;
   private SupplementProto o;
   private byte memoizedIsInitialized = 2;

   private MainContainer() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      case 2:
         // field names are resolved reflectively by the schema string
         Object[] fieldNames = new Object[]{"b", "n", "i", "g", "c", "e", "l", "o", "h", "j", "k", "d", "f", "m"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u05fc\uf4d5\ue711\u0007\r\u0000\u0000\r\u05fc\u1409\f\u090b\u1409\u0007\uea9e\u1ca7\u1409\u0004\ueb11\u1f11\u1409\u0000\ue5d8\u2622\u1409\u0002\ue486\u4683\u1409\n\ue9ad\u562b\u1409\r\ue110\ua215\u1409\u0006\uf2c2\ua4a8\u1409\b\ue3e9\ud798\u1409\t\ue17f\ufbd9\u0006\u1409\u0001\uea77\ue4b6\u0007\u1409\u0003\uf4d5\ue711\u0007\u1409\u000b", fieldNames);
      case 3:
         return new MainContainer();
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
      GeneratedMessageLite.registerDefaultInstance(MainContainer.class, DEFAULT_INSTANCE);
   }
}
