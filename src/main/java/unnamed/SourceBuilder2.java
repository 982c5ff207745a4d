/*
 * Builder whose one field holds either a uri or an entity, set by the matching setter. Setters
 * reject null with NullPointerException; build methods throw IllegalStateException when nothing is
 * set.
 */
package unnamed;

public final class SourceBuilder2 {
    /**
     * Shared by both kinds: setting one replaces the other.
     */
    public Object value;

    public SourceBuilder2() {}

    public SourceBuilder2(int i) {}

    public final UriKey buildUri() {
        if (this.value != null) {
            // After setEntity with a non-String value, this cast throws ClassCastException.
            return new AppSearchDeleteEntityEvent((String) this.value, null);
        }
        throw new IllegalStateException("Missing required properties: uri");
    }

    public final void setUri(String uri) {
        if (uri != null) {
            this.value = uri;
            return;
        }
        throw new NullPointerException("Null uri");
    }

    public final ItemKey2 buildEntity() {
        if (this.value != null) {
            // Accepts whatever object is stored, including a uri string set earlier.
            return new AppSearchAddEntityEvent(this.value, null);
        }
        throw new IllegalStateException("Missing required properties: entity");
    }

    public final void setEntity(Object item) {
        if (item != null) {
            this.value = item;
            return;
        }
        throw new NullPointerException("Null entity");
    }
}
