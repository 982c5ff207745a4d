package unnamed;

@ElementMarker
public interface ParkedOnlyProvider {
    boolean isParkedOnly();
}
