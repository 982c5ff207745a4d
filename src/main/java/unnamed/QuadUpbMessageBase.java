/*
 * Wrapper over a native message laid out by MessageTables, holding four volatile child wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class QuadUpbMessageBase extends UpbMessageWrapper implements AdlMessage {
  public volatile UpbMessageWrapper firstChild;

  public volatile UpbMessageWrapper secondChild;

  public volatile UpbMessageWrapper thirdChild;

  public volatile UpbMessageWrapper fourthChild;

  public QuadUpbMessageBase() {
    super(MessageTables.layout);
  }

  /**
   * Nothing to flush before use, unlike wrappers that track dirty fields.
   */
  @Override
  public final void prepare() {
  }

  public QuadUpbMessageBase(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
