/*
 * Orders ContainerTracksModel values by title, ignoring case; a null model or title throws
 * NullPointerException from the getClass calls before any comparison.
 */
package unnamed;

import java.util.Comparator;

public final class CaseInsensitiveNameComparator implements Comparator {
    @Override
    public final int compare(Object lhsObj, Object rhsObj) {
        ContainerTracksModel lhs = (ContainerTracksModel) lhsObj;
        ContainerTracksModel rhs = (ContainerTracksModel) rhsObj;

        lhs.getClass();
        String name = lhs.title;
        name.getClass();

        rhs.getClass();
        String other = rhs.title;
        other.getClass();

        return name.compareToIgnoreCase(other);
    }
}
