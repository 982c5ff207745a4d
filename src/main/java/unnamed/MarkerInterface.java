package unnamed;

public interface MarkerInterface {
    // Marker interface
}
