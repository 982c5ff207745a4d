/*
 * Builds a UpbMiniTable with UpbMiniTable.b, then passes ten other holders' tables to its e method
 * in a fixed order. Reading each table field initializes that holder class first, so those holders
 * finish before this call runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolderTwentyOne {
  public static final UpbMiniTable table = UpbMiniTable.b("$33333331333b(^!|#|$|%|&|)|(|+|,|-");

  static {
    table.e(
            TableHolderFifteen.table,
            TableHolderSeventeen.table,
            TableHolderNineteen.table,
            TableHolderEighteen.table,
            TableHolderSixteen.table,
            TableHolderSeven.table,
            TableHolderFourteen.table,
            TableHolderEleven.table,
            TableHolderTen.table,
            TableHolderTwelve.table);
  }
}
