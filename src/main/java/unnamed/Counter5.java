/*
 * Three counts for one bucket, all starting at zero, tagged with a fixed timestamp.
 */
package unnamed;

final class Counter5
{
    final long timestamp;
    int countA;
    int countB;
    int countC;

    public Counter5(final long timestamp) {
        this.timestamp = timestamp;
    }
}
