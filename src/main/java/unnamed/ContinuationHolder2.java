/*
 * Section-list event carrying one ContinuationType, the request, fixed at construction.
 */
package unnamed;

public class ContinuationHolder2 implements SectionListEvent {
    public final ContinuationType request;

    public ContinuationHolder2(ContinuationType request, boolean refresh, boolean unused) {
        this.request = request;
    }
}
