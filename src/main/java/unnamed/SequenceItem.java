package unnamed;

public interface SequenceItem {

    /**
     * One shared placeholder; its key belongs to this single instance.
     */
    SequenceItem EMPTY = new EmptySequenceItem();

    SequenceList getItems();

    Class getItemType();

    String getKey();
}
