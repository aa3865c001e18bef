package app.sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stands in for kotlinx.coroutines.sync.Mutex (tryLock, unlock), handing on to the real one. */
public class SimpleLock {
  public final Mutex mutex = MutexKt.Mutex(false);

  public boolean tryAcquire() {
    return mutex.tryLock(null);
  }

  public void release(Object owner) {
    mutex.unlock(owner);
  }
}
