// Stand-in for the ivy framework's HttpURLPool: the server address the old screens send to.
package ivy.http;

import android.content.Context;

public class HttpURLPool {

    public static final HttpURLPool instance = new HttpURLPool();

    private String uri = "http://203.0.113.1:8090/ggfw";

    /** Takes the address saved under "name" in the "netconn" preferences, if one is saved. */
    public void initContext(Context context) {
        uri = context.getSharedPreferences("netconn", Context.MODE_PRIVATE).getString("name", uri);
    }

    public String fetchURI() {
        return uri;
    }
}
