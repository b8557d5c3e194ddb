package com.belrotia.javasdk.gui.threading;

/**
 * Stand-in for the SDK's runner of tasks on the GUI thread.
 */
public interface TaskManager {

    /** Runs the task on the GUI thread and waits for it. */
    void syncExec(Runnable task);
}
