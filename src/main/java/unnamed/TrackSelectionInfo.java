package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackSelectionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TrackSelectionInfo DEFAULT_INSTANCE;
   public int b;
   public long c;
   public CodeActive d;
   public FlagMessage9 e;

   static {
      DEFAULT_INSTANCE = new TrackSelectionInfo();
      GeneratedMessageLite.registerDefaultInstance(TrackSelectionInfo.class, DEFAULT_INSTANCE);
   }

   private TrackSelectionInfo() {
      super();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            break;
         case 3:
            result = new TrackSelectionInfo();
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
}
