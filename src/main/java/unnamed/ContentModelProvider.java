/*
 * Interface with a single getter that supplies a ContentModel.
 */
package unnamed;

public interface ContentModelProvider {
    ContentModel getContentModel();
}
