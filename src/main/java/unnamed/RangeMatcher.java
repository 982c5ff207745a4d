/*
 * Declares one check that tests whether a span of a character sequence matches.
 */
package unnamed;

public interface RangeMatcher {
    boolean matchesRange( final CharSequence string,final int start,final int end);
}
