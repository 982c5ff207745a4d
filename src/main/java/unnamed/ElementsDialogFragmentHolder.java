/*
 * Holds a fragment reference that ElementsDialogFragment.onAttach fills in after creating its
 * peer.
 */
package unnamed;

public class ElementsDialogFragmentHolder {
    ElementsDialogFragment fragment;
}
