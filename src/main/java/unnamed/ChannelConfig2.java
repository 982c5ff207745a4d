package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChannelConfig2 DEFAULT_INSTANCE;
   public int b;
   public TrackSelectionInfo c;

   static {
      DEFAULT_INSTANCE = new ChannelConfig2(0);
      GeneratedMessageLite.registerDefaultInstance(ChannelConfig2.class, DEFAULT_INSTANCE);
   }

   private ChannelConfig2() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            break;
         case 3:
            result = new ChannelConfig2(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   public ChannelConfig2(int i) {
   }
}
