package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final ClickHolder DEFAULT_INSTANCE;
  static {
Class classNumber = ClickHolder.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new ClickHolder());
  }
  private ClickHolder() {}
  public Object c;
  public int b = 0;
  @Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
case 0: {
return memoizedIsInitialized;
}
case 1: {

memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;

return null;
}
case 2: {
Object[] params = {
"c", // 0
"b", // 1
ClickTracking.class, // 2
ItemList19.class, // 3
FlagOnlyMessage2.class, // 4
ElementHolder.class // 5
};
String info = 
"\u0004\u0004\u0001\0\uf321\u1e90\uebde\u2e12\u0004\0\0\u0004\uf321\u1e90\u043c\0" +
"\uf437\u1f3b\u043c\0" +
"\ue3a1\u2d35\u043c\0" +
"\uebde\u2e12\u043c\0";
return newMessageInfo(DEFAULT_INSTANCE, info, params);
}
case 3: {
return new ClickHolder();
}
case 4: {

return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

}
case 5: {

return DEFAULT_INSTANCE;

}
case 6: {
return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
}
default: 
}
return null;
}
}
