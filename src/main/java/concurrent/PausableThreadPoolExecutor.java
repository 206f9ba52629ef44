/*
 * Thread pool with fixed core and maximum sizes, computed once from the CPU count, and a bounded
 * queue of 100 tasks. Once all workers are busy and the queue is full, new tasks are rejected
 * under ThreadPoolExecutor's default policy. Before each task, a worker waits on a condition for
 * as long as the paused flag is set. The flag is read under pauseLock, and waiting workers wake
 * only through the unpaused condition.
 */
package concurrent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/** A ThreadPoolExecutor whose workers wait before each task while the pause flag is set. */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {
	/**
	 * Computed once, when the class loads, and used for both the core and the maximum size by
	 * newInstance.
	 */
	private static final int POOL_SIZE = computePoolSize();
  /**
   * Pause flag and lock.
   */
  private boolean paused;
  /**
   * Guards paused; beforeExecute reads the flag only while holding this lock.
   */
  private ReentrantLock pauseLock = new ReentrantLock();
  private Condition unpaused = pauseLock.newCondition();

  private PausableThreadPoolExecutor(int corePoolSize,
		  int maximumPoolSize) {
    // With core equal to maximum and a keep-alive of zero, the pool never grows beyond POOL_SIZE
    // threads.
    super(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));
  }
@SuppressFBWarnings(value = "DMI_HARDCODED_ABSOLUTE_FILENAME")
  private static int computePoolSize() {
    // count the number of cores
    int cpuCount = countMatchingEntries("/sys/devices/system/cpu/", "cpu[0-9]+");
    if (cpuCount <= 0) {
		cpuCount = Runtime.getRuntime().availableProcessors();
	}
    // For example, 4 CPUs give 1 + 4 * 2 = 9 threads; when both counts are zero or less, the pool
    // gets 1 thread.
    return cpuCount > 0 ? 1 + cpuCount * 2 : 1;
  }

  private static int countMatchingEntries(final String cpuDir, final String pattern) {
    final Pattern p = Pattern.compile(pattern);
    int cpuCount = 0;
    try {
      // listFiles returns null when the directory cannot be read, and a SecurityException also
      // leaves the count at 0, which makes the caller fall back to availableProcessors.
      final File list[] = new File(cpuDir).listFiles(new FileFilter() {
        @Override
        public boolean accept(final File pathname) {
          return p.matcher(pathname.getName()).matches();
        }
      });
      if (list != null) {
		cpuCount = list.length;
	}
    } catch (final SecurityException ex) {
	}
    return cpuCount;
  }

	@Override
  protected void beforeExecute(final Thread t, final Runnable r) {
    super.beforeExecute(t, r);
    pauseLock.lock();
    try {
      // A loop rather than an if, so a spurious wakeup re-checks the flag before the task runs.
      while (paused) {
		unpaused.await();
	}
    } catch (final InterruptedException ie) {
      // Restores the interrupt status; the worker then runs the task anyway instead of waiting
      // longer.
      t.interrupt();
    } finally {
      pauseLock.unlock();
    }
  }

	public static PausableThreadPoolExecutor newInstance() {
		return new PausableThreadPoolExecutor(POOL_SIZE, POOL_SIZE);
	}


}
