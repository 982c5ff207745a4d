/*
 * Wraps a repeated list of category messages. ensureMessages builds the list once, from the
 * pointer at offset 8 using CategoryTable's layout, and publishes it into messages, which stays
 * null until then.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class CategoryList extends UpbMessageWrapper implements MessageInterface2 {
  public CategoryList() {
    super(CategoryListTable.layout);
  }

  @Override
  public final void prepare() {}

  public final AtomicReference messages = new AtomicReference();

  public final void ensureMessages() {
    if (messages.get() != null) {
      return;
    }

    // Unlike BorderStyle, this offset does not depend on the address width.
    int offset = 8;
    MessageFactory5 factory = new MessageFactory5(6);
    ArrayList result = getMessagePointerList(offset, CategoryTable.layout, factory);

    SharedHelpers.compareAndSetNull(messages, result);
  }

  public CategoryList(UpbMessage message) {
    super(message);
  }

}
