// Stand-in for the picker library's ErrorUtils: a short text telling what went wrong.
package d.app.core.plan.dialog.picker.util;

public class ErrorUtils {
    public static String getErrorInfo(Exception e) {
        return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    }
}
