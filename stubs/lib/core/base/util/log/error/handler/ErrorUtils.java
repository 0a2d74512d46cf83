// Stand-in for the ErrorUtils error-handling helper: logs an error that was caught and let go.
package lib.core.base.util.log.error.handler;

import android.util.Log;

public class ErrorUtils {
    public static void handle(Throwable error) {
        Log.w("ErrorUtils", error);
    }
}
