package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SlotLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SlotLayout DEFAULT_INSTANCE = new SlotLayout();
   private int b;
   private ElementMessage c;
   private ElementMessage d;
   private ElementMessage e;
   private ElementMessage f;
   private ElementMessage g;
   private ElementMessage h;
   private ElementMessage i;
   private byte memoizedIsInitialized = 2;

   private SlotLayout() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007", fieldInfo);
         case 3:
            return new SlotLayout();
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
      GeneratedMessageLite.registerDefaultInstance(SlotLayout.class, DEFAULT_INSTANCE);
   }
}
