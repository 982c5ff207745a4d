package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the mini table for TextMessage4, which ItemMessage7 also uses for its content sub-message.
 */
public final class TextTable {
  public static final UpbMiniTable table = UpbMiniTable.b("$11)");
}
