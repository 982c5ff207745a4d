package unnamed;

/**
 * One dimension of a client streamz metric: the field's name (such as "result" or "is_error") and
 * the type of the values recorded under it (String, Boolean or Integer). The metric factories take
 * an array of these beside the metric's path; an empty array gives a metric without dimensions.
 */
public final class StreamzField {
    public final String name;
    public final Class<?> type;

    public StreamzField(String name, Class<?> type) {
        name.getClass();
        type.getClass();
        this.name = name;
        this.type = type;
    }

}
