/*
 * Declares a single callback that receives an AdBreakRequest.
 */
package unnamed;

public interface AdBreakVisitor {
    void visit(AdBreakRequest request);
}
