package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaStatusSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MediaStatusSnapshot DEFAULT_INSTANCE = new MediaStatusSnapshot(0);
     public int b;
     public MediaStatus c;

    private MediaStatusSnapshot() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new MediaStatusSnapshot(0);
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

    public MediaStatusSnapshot(int i) {}

     static {
      GeneratedMessageLite.registerDefaultInstance(MediaStatusSnapshot.class, DEFAULT_INSTANCE);
   }
}
