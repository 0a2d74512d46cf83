// Stand-in for the ivy framework's Str string helper.
package ivy.core.tool;

public class Str {

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
