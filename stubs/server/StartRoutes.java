// Stand-in server routes for the start and home screens: config files and the app package, the AA10 code table,
// logins, the user's info and the home service items.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "ggfw/config/message.json", call -> s.data().getAsJsonObject("config").get("message"));
        s.route("GET", "ggfw/appstore/app/ggfw-android.json", call -> s.data().getAsJsonObject("config").get("upApp"));
        s.route("GET", "ggfw/appstore/app/ggfw-mobile.apk", call -> apk(s.data().getAsJsonObject("config").get("upApp")));
        s.route("GET", "api/jcxx/code/aa10", call -> call.param("key") == null ? s.array("aa10") : s.where("aa10", "aaa100", call.param("key")));
        s.route("POST", "open/oauth/token", call -> token(s, call, call.params));
        s.route("POST", "locsjz/prelogin", call -> {
            JsonObject body = call.json();
            java.util.Map<String, String> params = new java.util.HashMap<>();
            for (String key : body.keySet()) {
                params.put(key, body.get(key).getAsString());
            }
            return token(s, call, params);
        });
        s.route("GET", "api/jcxx/user/userinfo", call -> {
            JsonObject person = call.person();
            JsonObject info = new JsonObject();
            info.add("idcard", person.get("idcard"));
            info.add("name", person.get("name"));
            info.add("mobile", person.get("mobile"));
            return info;
        });
        s.route("GET", "api/jcxx/anonymous/v3/functions/top", call -> {
            String type = call.param("type");
            return s.data().getAsJsonObject("functions").get(type == null || type.isEmpty() ? "YKT" : type);
        });
        s.route("GET", "api/jcxx/anonymous/v3/functions/hot", call -> {
            JsonArray hot = new JsonArray();
            for (JsonElement group : s.data().getAsJsonObject("functions").getAsJsonArray("YKT")) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                    if (item.getAsJsonObject().has("hot")) {
                        hot.add(item);
                    }
                }
            }
            return hot;
        });
    }

    /** The offered version's package: a zip (as an APK is) holding the version record. */
    private static byte[] apk(JsonElement version) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.json"));
            zip.write(version.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The OAuth token endpoint: a password login checks the password; an Alipay auth code and a refresh token are used once. */
    private static Object token(StubServer s, StubServer.Call call, java.util.Map<String, String> params) {
        String grant = params.get("grant_type");
        JsonObject person;
        if ("refresh_token".equals(grant)) {
            person = s.personByRefreshToken(params.get("refresh_token"));
            if (person == null) {
                throw new StubServer.Reply(401, StubServer.error("invalid_token", "Invalid refresh token"));
            }
        } else if ("password".equals(grant) && params.get("auth_code") != null) {
            // Alipay sign-in: the person bound to the Alipay account that authorised the code's request.
            JsonElement account = s.data().getAsJsonObject("alipay").getAsJsonObject("codes").remove(params.get("auth_code"));
            java.util.List<JsonObject> bound = s.where("people", "alipayUserId", account == null ? null : account.getAsString());
            if (bound.isEmpty()) {
                throw new StubServer.Reply(401, StubServer.error("unauthorized", "Alipay account not bound"));
            }
            person = bound.get(0);
        } else if ("password".equals(grant)) {
            person = s.person(params.get("username"));
            if (person == null) {
                throw new StubServer.Reply(401, StubServer.error("unauthorized", "User not registered"));
            }
            if (!LoginRoutes.passwordMatches(person, params.get("password"))) {
                throw new StubServer.Reply(400, StubServer.error("invalid_grant", "Bad credentials"));
            }
        } else {
            throw new StubServer.Reply(400, StubServer.error("unsupported_grant_type", String.valueOf(grant)));
        }
        return s.issueToken(person);
    }
}
