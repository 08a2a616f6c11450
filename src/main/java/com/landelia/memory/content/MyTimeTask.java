package com.landelia.memory.content;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a TimerTask at a fixed rate on a java.util.Timer thread. The first tick comes one period
 * after start(). The task runs off the main thread, so callers post to a Handler to touch views.
 */
public class MyTimeTask {
    private Timer timer;
    private TimerTask task;
    private long time;

    public MyTimeTask(long time, TimerTask task) {
        this.task = task;
        this.time = time;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.scheduleAtFixedRate(task, time, time);
    }

    /**
     * Cancels the timer and the task. Safe to call more than once.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        task.cancel();
    }
}
