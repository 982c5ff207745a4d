/*
 * Single-method callback handed the selected `AccountListItem` through `onItemSelected`.
 */
package unnamed;

public interface OnItemSelectedListener {
    void onItemSelected(AccountListItem accountListItem);
}
