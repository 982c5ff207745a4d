/*
 * Session opened and closed against a Key2 context; opening it returns an AuthResult2.
 */
package unnamed;

public interface Session5 {
  AuthResult2 open(Key2 context);

  void close(Key2 context);
}
