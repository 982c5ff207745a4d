package unnamed;

/**
 * A logging source: its name and numeric id. LOW is the default source that the source holders
 * read before building their own.
 */
public final class LogSource {
    // placeholder: the code shows neither the default source's name nor its id
    public static final LogSource LOW = new LogSource("LOW", 0);

    public final String name;
    public final int id;

    public LogSource(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
