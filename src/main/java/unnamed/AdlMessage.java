package unnamed;

/**
 * A Java view over a native upb message that an AdlMessageFactory hands out (wrap); the views
 * themselves carry the fields.
 */
public interface AdlMessage {
}
