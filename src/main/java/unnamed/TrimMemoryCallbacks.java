package unnamed;

public interface TrimMemoryCallbacks {
   void addOnTrimMemoryListener(ActivityCallback listener);

   /**
    * Counterpart of addOnTrimMemoryListener; takes a listener registered there.
    */
   void removeOnTrimMemoryListener(ActivityCallback listener);
}
