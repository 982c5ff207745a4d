package unnamed;

/** Told when a request fails; Request4.deliverError hands it the error. */
public interface ErrorListener2 {
    void onErrorResponse(ChunkError error);
}
