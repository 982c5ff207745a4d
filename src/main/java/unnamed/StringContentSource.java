/*
 * Value source whose compute step parses the stored string into a URI.
 */
package unnamed;

final class StringContentSource extends LazyValue {
    final String value;

    public StringContentSource(String obj) {
        super();
        this.value = obj;
    }

    @Override
    public final Object compute() {
        return UriUtil.parseUri(value);
    }
}
