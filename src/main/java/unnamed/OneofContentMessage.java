package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class OneofContentMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final OneofContentMessage DEFAULT_INSTANCE = new OneofContentMessage();
   public Object c;
   public Object e;
   public Object g;
   public Object i;
   private int o;
   public int b;
   public int d;
   public int f;
   public int h;
   private byte memoizedIsInitialized = (byte)2;
   public String k;
   public String l;
   public String m;
   public String n;

   private OneofContentMessage() {
      this.b = 0;
      this.d = 0;
      this.f = 0;
      this.h = 0;
      this.k = "";
      this.l = "";
      this.m = "";
      this.n = "";
   }

   static {
      registerDefaultInstance(OneofContentMessage.class, DEFAULT_INSTANCE);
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
            Object info = "\u0001\f\u0004\u0001\u0001\r\f\u0000\u0000\u0000\u0001;\u0000\u0003;\u0001\u0004\u1008\u0000\u0005\u1008\u0001\u0006=\u0000\u0007=\u0001\b=\u0002\t\u1008\u0002\n=\u0003\u000b\u1008\u0003\f<\u0002\r<\u0003";
            Object[] objects = new Object[]{"c", "b", "e", "d", "g", "f", "i", "h", "o", "k", "l", "m", "n", FooterContent.class, HeaderContent.class};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new OneofContentMessage();
         case 4:
            return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
