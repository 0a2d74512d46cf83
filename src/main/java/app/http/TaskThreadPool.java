/*
 * Limits concurrent jobs to five. Jobs wait in pending and each one starts on a new Thread when a
 * running slot opens. Jobs must call finish when done, or their slot is never freed.
 */
package app.http;

import java.util.ArrayList;

public class TaskThreadPool {
    private static TaskThreadPool instance = null;
    private ArrayList<Runnable> running = new ArrayList<>();
    private ArrayList<Runnable> pending = new ArrayList<>();

    public static TaskThreadPool getInstance() {
        if (TaskThreadPool.instance == null) {
            TaskThreadPool.instance = new TaskThreadPool();
        }

        return TaskThreadPool.instance;
    }

    /**
     * startNext is called only from the synchronized methods, so it runs with the lock held. Jobs
     * start in first-in, first-out order.
     */
    private void startNext() {
        if (!pending.isEmpty()) {
            Runnable next = pending.get(0);
            pending.remove(0);
            running.add(next);
            Thread t = new Thread(next);
            t.start();
        }
    }

    public synchronized void finish(Runnable job) {
        running.remove(job);
        startNext();
    }

    public synchronized void execute(Runnable job) {
        pending.add(job);
        if (running.size() < 5) {
            startNext();
        }
    }
}
