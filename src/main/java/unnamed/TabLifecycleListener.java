package unnamed;

public interface TabLifecycleListener {
    /**
     * Called when the tab set is cleared; TabCoordinator does nothing here.
     */
    void onTabsCleared();
}
