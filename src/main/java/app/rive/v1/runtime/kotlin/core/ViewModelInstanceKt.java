/*
 * Coordinates work around a lock object that other code can replace while threads are using it,
 * synchronizing on the monitors of ReentrantLock instances. Each caller fetches the current lock
 * through a supplier, enters its monitor, then reads the supplier again to confirm the lock was
 * not replaced in between, retrying if it was. Replacing the lock holds both the old and new
 * monitors, taken in identity-hash order, with the shared tie lock used when the hashes are equal,
 * so paired acquisitions here always follow one order.
 */
package app.rive.v1.runtime.kotlin.core;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;


public final class ViewModelInstanceKt {
   // Global lock taken first when two file locks have equal identity hashes, so their order stays consistent.
   static final Object fileLockUpdateTieLock = new Object();

   /**
    * Replaces the lock returned by getLock with lockedFileLock through updateLock, then runs
    * action while both monitors are held and returns its result; returns null without calling
    * either function when lockedFileLock is already current.
    */
   private static final Object updateFileLockWithRetry(Function0 getLock, ReentrantLock lockedFileLock, Function1 updateLock, Function0 action) {
      Object updated;
      while (true) {
         // Read again on every pass, because another thread may have replaced the lock since the
         // previous attempt.
         ReentrantLock currentFileLock = (ReentrantLock)getLock.invoke();
         updated = null;
         if (currentFileLock == lockedFileLock) {
            return null;
         }

         // Cleared when the lock changed while acquiring, so the update is retried.
         boolean done = true;
         if (currentFileLock == lockedFileLock) {
            synchronized (currentFileLock) {
               if (getLock.invoke() == currentFileLock) {
                  updateLock.invoke(lockedFileLock);
                  updated = action.invoke();
               } else {
                  done = false;
               }
            }
         } else {
            // Orders the two monitors by identity hash, so threads swapping between the same pair
            // lock them in the same order; with hashes 5 and 9, the hash-5 object is always
            // entered first.
            int currentHash = System.identityHashCode(currentFileLock);
            int candidateHash = System.identityHashCode(lockedFileLock);
            if (currentHash < candidateHash) {
               synchronized (currentFileLock) {
                  synchronized (lockedFileLock) {
                     // Confirms, while both monitors are held, that no other thread replaced the
                     // lock during acquisition; updateLock runs before action so action already
                     // observes the new lock.
                     if (getLock.invoke() == currentFileLock) {
                        updateLock.invoke(lockedFileLock);
                        updated = action.invoke();
                     } else {
                        done = false;
                     }
                  }
               }
            } else if (currentHash > candidateHash) {
               synchronized (lockedFileLock) {
                  synchronized (currentFileLock) {
                     if (getLock.invoke() == currentFileLock) {
                        updateLock.invoke(lockedFileLock);
                        updated = action.invoke();
                     } else {
                        done = false;
                     }
                  }
               }
            } else {
               // Equal hashes give no order, so the global tie lock serializes these swaps before
               // the pair is entered.
               synchronized (fileLockUpdateTieLock) {
                  synchronized (currentFileLock) {
                     synchronized (lockedFileLock) {
                        if (getLock.invoke() == currentFileLock) {
                           updateLock.invoke(lockedFileLock);
                           updated = action.invoke();
                        } else {
                           done = false;
                        }
                     }
                  }
               }
            }
         }

         if (done) {
            break;
         }
      }
      return updated;
   }

   /**
    * Runs action under the monitor of the lock getLock currently returns; the second read inside
    * the monitor keeps action from running under a lock that was just replaced, and a mismatch
    * loops back to fetch the newer lock.
    */
   private static final Object withCurrentFileLock(Function0 getLock, Function0 action) {
      while (true) {
         ReentrantLock expectedFileLock = (ReentrantLock)getLock.invoke();
         synchronized (expectedFileLock) {
            if (getLock.invoke() == expectedFileLock) {
               return action.invoke();
            }
         }
      }
   }

   /**
    * Holds both monitors for action, taking them in the same hash order and through the same tie
    * lock as the swap; the same lock passed twice is entered only once.
    */
   private static final void withFileLocksInOrder(ReentrantLock firstLock, ReentrantLock secondLock, Function0 action) {
      if (firstLock == secondLock) {
         synchronized (firstLock) {
            action.invoke();
            return;
         }
      } else {
         int firstHash = System.identityHashCode(firstLock);
         int secondHash = System.identityHashCode(secondLock);
         if (firstHash < secondHash) {
            synchronized (firstLock) {
               synchronized (secondLock) {
                  action.invoke();
               }
            }
         } else if (firstHash > secondHash) {
            synchronized (secondLock) {
               synchronized (firstLock) {
                  action.invoke();
               }
            }
         } else {
            synchronized (fileLockUpdateTieLock) {
               synchronized (firstLock) {
                  synchronized (secondLock) {
                     action.invoke();
                  }
               }
            }
         }
      }
   }
}
