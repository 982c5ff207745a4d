/*
 * Supplies both list sizes and index-pair comparisons of items and contents; onChanged does
 * nothing by default.
 */
package unnamed;

public abstract class DiffCallback {

	public void onChanged(int i, int j) { }

	public abstract boolean areContentsTheSame(int i, int j);
	public abstract boolean areItemsTheSame(int i, int j);
	public abstract int getNewListSize();
	public abstract int getOldListSize();
}
