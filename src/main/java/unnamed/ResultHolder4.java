/*
 * Deprecated holder of a non-null Key2; the CommandProto argument is not kept.
 */
package unnamed;

@Deprecated
public class ResultHolder4 {
  public final Key2 result;

  public ResultHolder4(Key2 result, CommandProto entryType) {
    result.getClass();
    this.result = result;
  }
}
