// Stand-in server routes for the insurance area: reimbursement records, the unemployment-benefit queries, the
// qualification-certification MainServlet functions and the cloudserver/IDS plan and face paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ShbxRoutes {

    private ShbxRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "locsjz/shbz/ylbx/bxxxcx", call -> records(s, "bxxxcx", call.person()));
    }

    /** The records of a named top-level object of the data file that belong to the person (an empty list if none). */
    private static JsonArray records(StubServer s, String name, JsonObject person) {
        JsonArray list = s.data().getAsJsonObject(name).getAsJsonArray(person.get("idcard").getAsString());
        return list == null ? new JsonArray() : list;
    }
}
