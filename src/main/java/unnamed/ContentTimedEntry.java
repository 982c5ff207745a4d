package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentTimedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentTimedEntry defaultInstance = new ContentTimedEntry();
   public ContentMessage b;
   public ContentMessage c;
   public AccessibilityText d;
   public long e;
   private int f;
   private byte memoizedIsInitialized = 2;

   private ContentTimedEntry() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
         case 2:
            Object[] objects = new Object[]{"f", "b", "e", "c", "d"};
            String info = "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1002\u0003\u0004\u1409\u0001\u0006\u1009\u0002";
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new ContentTimedEntry();
         case 4:
            return new GeneratedMessageLite.Builder(defaultInstance) {};
         case 5:
            return defaultInstance;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
         default:
            return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ContentTimedEntry.class, defaultInstance);
   }
}
