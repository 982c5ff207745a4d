package unnamed;

public interface aox {
    void addOnMultiWindowModeChangedListener(aro listener);

    void removeOnMultiWindowModeChangedListener(aro listener);
}
