/*
 * Answers, for each position, its span and whether it starts or ends a row.
 */
package unnamed;

public interface RowLookup {
    int getRowSpan(int i);

    boolean isRowStart(int i);

    boolean isRowEnd(int i);
}
