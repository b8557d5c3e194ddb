/*
 * Runs inline on a display thread, else blocks in syncExec.
 */
package oxygen.standin;

import java.util.function.Supplier;

import org.eclipse.swt.widgets.Display;

/** Runs stand-in editor code that touches widgets on the display thread. */
final class Ui {
    private Ui() {
    }

    static <T> T call(Supplier<T> supplier) {
        if (Display.getCurrent() != null) {
            return supplier.get();
        }
        Object[] result = new Object[1];
        Display.getDefault().syncExec(() -> result[0] = supplier.get());
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    static void run(Runnable runnable) {
        call(() -> {
            runnable.run();
            return null;
        });
    }
}
