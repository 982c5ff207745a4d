package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ManifestInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private ValueProto c;
   private ValueProto d;
   private CommandProto e;
   private CommandProto f;
   private EntryProto g;
   private byte memoizedIsInitialized = 2;
   public static final ManifestInfo DEFAULT_INSTANCE = new ManifestInfo();

   static {
      GeneratedMessageLite.registerDefaultInstance(ManifestInfo.class, DEFAULT_INSTANCE);
   }

   private ManifestInfo() {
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
         // Field names are resolved by reflection and must match the declared fields.
         Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007", fields);
      case 3:
         return new ManifestInfo();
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
