/*
 * Contract for editing a text target's content and its style.
 */
package unnamed;

public interface TextEditor {
   void clear();

   void replaceText(int index, CharSequence text);

   void setStyle(MediaComponentWrapper style);

   void setText(CharSequence text);
}
