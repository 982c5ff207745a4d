package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Mini table of the common message that other messages link as a sub-message and that MetaKey
 * registers an extension on; its readers go through extensions only.
 */
public final class CommonMessageTable {
  // placeholder: the message's own fields are not shown by the code (no reader reads one); "$P"
  // encodes an extendable message without fields, as the other extendee tables here.
  public static final UpbMiniTable table = UpbMiniTable.b("$P");
}
