package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Track extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized;
   private CommandProto e;
   private CommandProto f;
   private int b;
   private SubMessage c;
   private DetailMessage d;
   public static final Track DEFAULT_INSTANCE;

   private Track() {
      this.memoizedIsInitialized = 2;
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
         Object[] objs = new Object[]{"b", "c", "d", "e", "f"};
         String info = "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0004\u0006\u1409\u0005";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Track();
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
      DEFAULT_INSTANCE = new Track();
      registerDefaultInstance(Track.class, DEFAULT_INSTANCE);
   }
}
