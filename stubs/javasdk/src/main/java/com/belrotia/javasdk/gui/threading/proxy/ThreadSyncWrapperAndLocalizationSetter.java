package com.belrotia.javasdk.gui.threading.proxy;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localizer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * Stand-in for the SDK's wrapper that calls extension views on the GUI thread and hands them the
 * localizer for their texts.
 */
public class ThreadSyncWrapperAndLocalizationSetter {

    private final Localizer localizer;
    private final TaskManager taskManager;

    public ThreadSyncWrapperAndLocalizationSetter(Localizer localizer, TaskManager taskManager) {
        this.localizer = Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.taskManager = Preconditions.checkNotNull(taskManager, "taskManager should not be null");
    }

    public Localizer getLocalizer() {
        return localizer;
    }

    /** The call's result, computed on the GUI thread. */
    public <T> T call(Supplier<T> call) {
        AtomicReference<T> result = new AtomicReference<T>();
        taskManager.syncExec(() -> result.set(call.get()));
        return result.get();
    }
}
