/*
 * Single-method callback that receives a CharSequence to show.
 */
package unnamed;

public interface TextSink {
   void showText(CharSequence text);
}
