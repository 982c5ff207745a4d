package unnamed;

public abstract class CaptionEvent {
    private CaptionEvent() {
    }

    /**
     * The marker argument is ignored; the subclasses here pass null.
     */
    public CaptionEvent(CollectionUtils marker) {
        this();
    }
}
