/*
 * Callback that receives the index of a newly selected page.
 */
package unnamed;

public interface PageSelectedListener {
    void onPageSelected(int index);
}
