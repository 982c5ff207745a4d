package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShelfItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ShelfItem DEFAULT_INSTANCE;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
      Object result = null;
      switch(methodToInvoke.ordinal()) {
          case 0: {
              return (byte) 1;
          }
          case 1: {
              return result;
          }
          case 2: {
              // The protobuf runtime resolves the listed field names reflectively.
              return GeneratedMessageLite.newMessageInfo(ShelfItem.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u180c\0\u0003\u1008\u0001", new Object[]{"b", "c", RangeVerifiers.rangeVerifier3, "d"});
          }
          case 3: {
              return new ShelfItem();
          }
          case 4: {
              return new GeneratedMessageLite.Builder(ShelfItem.DEFAULT_INSTANCE) {};
          }
          case 5: {
              return ShelfItem.DEFAULT_INSTANCE;
          }
          case 6: {
              return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
      }

      return result;
  }
  
  public int b;
  public int c;
  public String d;
  
  static {
      ShelfItem defaultInstance = new ShelfItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ShelfItem.class, defaultInstance);
  }
  
  private ShelfItem() {
      super();
      this.d = "";
  }

}
