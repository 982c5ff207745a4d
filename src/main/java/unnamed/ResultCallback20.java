/*
 * Callback for requestAdLoad, which calls onSuccess on submission.
 */
package unnamed;

public interface ResultCallback20 {
    void onSuccess();

    void onError();

    void onComplete();
}
