/*
 * Deprecated wrapper whose constructor only null-checks its Key2 and keeps nothing.
 */
package unnamed;

@Deprecated
public class ResultWrapper2 {
  public ResultWrapper2(Key2 result) {
    result.getClass();
  }
}
