package unnamed;

import java.util.Collection;

/**
 * Items live in sections identified by SECTION_IDS. Positions are counted per section, and the
 * current index and snapshot refer to section 0 only.
 */
public interface PlaybackQueue {
    /**
     * Section 0 is the playing list. In the local queue, selecting an item from section 1 moves it
     * into section 0.
     */
    public static final int[] SECTION_IDS = new int[] { 0, 1 };

    /**
     * Adds a queue listener to listen changes in queue items.
     */
    void addQueueListener(QueueListener queueListener);

    /**
     * Adds a current item listener to listen changes in current items.
     */
    void addItemListener(CurrentItemListener currentItemListener);

    /**
     * Adds an index listener to listen changes in current index.
     */
    void addIndexListener(IndexListener indexListener);

    /**
     * Clears all values from the queue.
     */
    void clear2();

    /**
     * Selects an @param item item within a queue.
     *
     * @return the new location of the item within the queue.
     */
    int selectItem(QueueItem item);

    /**
     * Checks if a queue is in an idle state or not.
     *
     * @return {@code true} when there are no ongoing operations changing the state of the queue.
     */
    boolean isIdle();

    /**
     * Returns how many items there are in the given section of the queue.
     */
    int getSize(int i);

    /**
     * Checks if the queue is empty.
     */
    boolean isEmpty2();

    /**
     * Finds the index of the @param item in the given @param section.
     */
    int indexOf2(int section, QueueItem item);

    /**
     * Returns the current index in the queue, or -1 if there is none.
     */
    int getCurrentIndex();

    /**
     * Adds a collection of {@code QueueItem} objects to the specified @param section section
     * of the queue.
     */
    void insertItems(int section, int startPos, Collection items);

    /**
     * Removes the given @param amount amount of items from the queue, starting at the index
     * @param startPosition from within the specified @param section.
     */
    void removeItems(int section, int startPosition, int amount);

    /**
     * Moves the item at the given position of one section to the given position of another section.
     */
    void moveItem(int fromSection, int fromItemPosition, int toSection, int toItemPosition);

    /**
     * Returns the QueueItem located in the given {@code position} from the specified
     * {@code section} in the queue.
     */
    QueueItem getItem(int section, int pos);

    /**
     * Returns a snapshot of the main section and the current index.
     */
    QueueListSnapshot snapshot();

    /**
     * Sets the current index explicitly.
     */
    void setCurrentIndex(int index);

    /**
     * Returns the type of queue this implementation handles.
     */
    PlaybackLocation getLocation();

    /**
     * Removes a listener to when the queue changes.
     */
    void removeQueueListener(QueueListener queueListener);

    /**
     * Removes a listener to when the current item changes.
     */
    void removeItemListener(CurrentItemListener currentItemListener);

    /**
     * Removes a listener to when the queue index changes.
     */
    void removeIndexListener(IndexListener indexListener);
}
