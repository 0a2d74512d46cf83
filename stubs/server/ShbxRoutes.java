// Stand-in server routes for the insurance area: reimbursement records, the unemployment-benefit queries, the
// qualification-certification MainServlet functions and the cloudserver/IDS plan and face paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShbxRoutes {

    private ShbxRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "locsjz/shbz/ylbx/bxxxcx", call -> records(s, "bxxxcx", call.person()));
        s.route("GET", "config/message.json", call -> s.data().get("syMessage"));
        // An ID number and name's unemployment-benefit applications, a page at a time (pages count from 0).
        s.route("GET", "syj/anonymous/shjgcx", call -> {
            JsonArray found = new JsonArray();
            JsonObject person = s.person(call.param("idcard"));
            if (person != null && person.get("name").getAsString().equals(call.param("name"))) {
                found = records(s, "syApplies", person);
            }
            int size = Integer.parseInt(call.param("pageSize"));
            int number = Integer.parseInt(call.param("pageNumber"));
            JsonArray content = new JsonArray();
            for (int i = number * size; i < Math.min(found.size(), (number + 1) * size); i++) {
                content.add(found.get(i));
            }
            return page(content, number, size, found.size());
        });
        // The decision on one application of the ID number (none while it is not approved).
        s.route("GET", "syj/anonymous/syjjg", call -> {
            JsonArray content = new JsonArray();
            JsonObject person = s.person(call.param("idcard"));
            for (JsonElement e : person == null ? new JsonArray() : records(s, "syApplies", person)) {
                JsonObject apply = e.getAsJsonObject();
                if (apply.get("apc001").getAsString().equals(call.param("apc001")) && apply.has("result")
                        && apply.get("appcode").getAsString().equals(call.param("appcode"))) {
                    content.add(apply.get("result"));
                }
            }
            return page(content, 0, content.size(), content.size());
        });
    }

    private static JsonObject page(JsonArray content, int number, int size, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("number", number);
        page.addProperty("size", size);
        page.addProperty("totalElements", total);
        page.add("content", content);
        return page;
    }

    /** The records of a named top-level object of the data file that belong to the person (an empty list if none). */
    private static JsonArray records(StubServer s, String name, JsonObject person) {
        JsonArray list = s.data().getAsJsonObject(name).getAsJsonArray(person.get("idcard").getAsString());
        return list == null ? new JsonArray() : list;
    }
}
