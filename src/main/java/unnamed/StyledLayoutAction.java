package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyledLayoutAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StyledLayoutAction DEFAULT_INSTANCE = new StyledLayoutAction();
   private int b;
   private int c;
   private LayoutSpec d;
   private StyleSpec e;
   private ActionSettings f;
   private byte memoizedIsInitialized = (byte)2;

   private StyledLayoutAction() {
   }

   static {
      registerDefaultInstance(StyledLayoutAction.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: get/set memoized flag, message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object info = "\u0004\u0003\u0000\u0002\ufe3f\u1e16\ue70c\u3531\u0003\u0000\u0000\u0002\ufe3f\u1e16\u1409\u0001\ufd5d\u33cc\u10093\ue70c\u3531\u1409\u0002";
            Object[] objects = new Object[]{"b", "c", "d", "f", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new StyledLayoutAction();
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
