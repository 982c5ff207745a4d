package unnamed;

/**
 * What MainThreadHandler calls on the main looper: a message without data, or one carrying an int.
 */
interface HandlerCallback {
    void onEmptyMessage();

    void onArgMessage(int arg);
}
