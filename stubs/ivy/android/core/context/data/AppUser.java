// Stand-in for the ivy framework's AppUser: the signed-in user the framework keeps.
package ivy.android.core.context.data;

public class AppUser {

    /** The user's session, as JSON text. */
    private String rid;

    public String getRid() {
        return rid;
    }
}
