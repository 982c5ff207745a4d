package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProfileEntry DEFAULT_INSTANCE = new ProfileEntry();
   private int b;
   private LayoutProto c;
   private RendererConfigMessage d;
   private FiveMemberProto e;
   private LargeRendererRequest f;
   private byte memoizedIsInitialized = 2;

   private ProfileEntry() {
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
         Object[] fieldNames = new Object[]{"b", "d", "c", "e", "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\ue084\u1870\ueb11\u1f11\u0004\u0000\u0000\u0004\ue084\u1870\u1409\u0001\ue2d9\u1a6d\u1409\u0000\ue61f\u1e16\u1409\u0002\ueb11\u1f11\u1409\u0003", fieldNames);
      case 3:
         return new ProfileEntry();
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
      GeneratedMessageLite.registerDefaultInstance(ProfileEntry.class, DEFAULT_INSTANCE);
   }
}
