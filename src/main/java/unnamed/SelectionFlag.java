package unnamed;

public final class SelectionFlag extends ProtoMessage implements MessageLiteOrBuilder {
   public static final SelectionFlag DEFAULT_INSTANCE;
   public int b;
   public boolean c;

   static {
      DEFAULT_INSTANCE = new SelectionFlag();
      ProtoMessage.registerDefaultInstance(SelectionFlag.class, DEFAULT_INSTANCE);
   }

   private SelectionFlag() {
      super();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            result = ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", objects);
            break;
         case 3:
            result = new SelectionFlag();
            break;
         case 4:
            result = new ProtoBuilder(DEFAULT_INSTANCE);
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
