package unnamed;

/**
 * Called by ExpandableItem only after its title, detail or highlight actually changes.
 */
public interface ChangeListener {
    void onChanged();
}
