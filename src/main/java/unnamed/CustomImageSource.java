/*
 * Supplies a load model and an options message for one styled image source.
 */
package unnamed;

public interface CustomImageSource {
    Object getModel();
    MessageFactory4 getOptions();
}
