/*
 * Completion outcome of a deep link; the handler reads errorMessage only when success is false.
 */
package unnamed;

public class DeepLinkResult {

  public final boolean success;

  public final String errorMessage;

  public DeepLinkResult(boolean success, String errorMsg) {
    this.success = success;
    this.errorMessage = errorMsg;
  }
}
