/*
 * Looks up String.encodedLength(Charset) by reflection when the class loads and calls it with
 * UTF-8 to answer utf8Length.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Measures UTF-8 length through String.encodedLength(Charset) when the runtime provides it. */
final class ReflectiveUtf8Length extends DefaultUtf8Implementation {

  public static final Method encodedLengthMethod = findEncodedLengthMethod();

  /**
   * A missing method is swallowed, which leaves the field null on runtimes that lack it.
   */
  private static Method findEncodedLengthMethod() {
    Method encodedLengthMethod = null;
    try {
      encodedLengthMethod =
          String.class.getMethod("encodedLength", java.nio.charset.Charset.class);
    } catch (ReflectiveOperationException e) {
    }
    return encodedLengthMethod;
  }

  @Override
  public final int utf8Length(String string) {
    try {
      // For "héllo" it returns 6, since é takes two UTF-8 bytes; invocation failures are rethrown
      // as IllegalStateException.
      return ((Integer) encodedLengthMethod.invoke(string, StandardCharsets.UTF_8)).intValue();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public ReflectiveUtf8Length() {}
}
