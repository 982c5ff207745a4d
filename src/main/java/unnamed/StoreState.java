package unnamed;

/**
 * State of a data store's cached value, as its data flow sees it: DataState holds a value,
 * FinalState the error that ended the store; UnreadState and UninitializedState mean no value yet.
 */
public abstract class StoreState {
}
