/*
 * Predicate over two PlayerResponses; DEFAULT is a DefaultResponseComparator, which rejects every
 * pair.
 */
package unnamed;

public interface ResponseComparator {

    ResponseComparator DEFAULT = new DefaultResponseComparator();

    boolean accept(PlayerResponse playerResponse, PlayerResponse playerResponse2);
}
