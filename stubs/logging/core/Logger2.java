// Stand-in for the Logger2 logging helper: writes to Android's log, under a tag if given.
package logging.core;

import android.util.Log;

public class Logger2 {

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static void log(String message) {
        tag("Logger2").log(message);
    }

    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, message);
        }
    }
}
