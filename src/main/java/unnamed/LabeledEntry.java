/*
 * FramesException subtype that passes a key and a label style unchanged to the parent constructor.
 */
package unnamed;

final class LabeledEntry extends FramesException {
   public LabeledEntry(String key, LabelStyle label) {
      super(key, label);
   }
}
