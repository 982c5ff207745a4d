/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes seven holders' tables to its e method in
 * order, repeats included. Reading each table field initializes that holder first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwelve {
  public static final UpbMiniTable table = UpbMiniTable.b("$a333a3333^#|$|%|(|)|*|+");

  static {
    table.e(
            TableHolderTwenty.table,
            TableHolderEight.table,
            TableHolderThirteen.table,
            TableHolderThirteen.table,
            TableHolderNine.table,
            TableHolderNine.table,
            TableHolderThirteen.table);
  }
}
