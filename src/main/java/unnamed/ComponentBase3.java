package unnamed;

/**
 * setup() always throws unless a subclass overrides it.
 */
public class ComponentBase3 extends Fragment2 {

    protected ExtrasBundle delegate;
    public ContentItem presenter;

    public void setup() {
        throw null;
    }
}
