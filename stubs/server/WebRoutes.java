// Stand-in server routes for search, messages, web pages and face verification: the service search, the
// information, message and push-record lists, and the face verification steps.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WebRoutes {

    private WebRoutes() {
    }

    static void register(StubServer s) {
        // Service search: the items of the home groups of the given type whose name holds the text.
        s.route("GET", "api/jcxx/anonymous/v3/query/name", call -> {
            String types = call.param("types");
            JsonArray found = new JsonArray();
            for (JsonElement group : s.data().getAsJsonObject("functions")
                    .getAsJsonArray(types == null || types.isEmpty() ? "YKT" : types)) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject bean = item.getAsJsonObject().deepCopy();
                    if (str(bean, "itemname").contains(String.valueOf(call.param("name")))) {
                        bean.add("groupname", group.getAsJsonObject().get("functionname"));
                        found.add(bean);
                    }
                }
            }
            return found;
        });
        // Notices, policies and service guides (itype tz, zc, bszn), one zero-based page; one as a text page.
        s.route("GET", "api/jcxx/xxzx/information", call -> {
            List<JsonObject> items = s.where("information", "itype", String.valueOf(call.param("itype")));
            items.removeIf(item -> !str(item, "postTitle").contains(String.valueOf(call.param("postTitle"))));
            return page(items, call, "content");
        });
        s.route("GET", "api/jcxx/xxzx/information/{id}", call -> {
            for (JsonObject item : s.where("information", "id", call.param("id"))) {
                return str(item, "postTitle") + "\n\n" + str(item, "postContent");
            }
            throw new StubServer.Reply(404, StubServer.error("not_found", "information " + call.param("id")));
        });
        // Account-change messages of the person the token names, newer than the given time.
        s.route("GET", "api/jcxx/xxzx/message", call -> {
            String idcard = call.person().get("idcard").getAsString();
            long time = Long.parseLong(call.param("time") == null ? "0" : call.param("time"));
            List<JsonObject> found = s.where("accountMessages", "idcard", idcard);
            found.removeIf(item -> item.get("time").getAsLong() <= time);
            return found;
        });
        // Push history: the records sent to everyone, or with a token those sent to that person too.
        s.route("GET", "api/jcxx/xxzx/anonymous/record", call -> page(s.where("pushRecords", "idcard", ""), call, "content"));
        s.route("GET", "api/jcxx/xxzx/record", call -> {
            List<JsonObject> found = s.where("pushRecords", "idcard", call.person().get("idcard").getAsString());
            found.addAll(s.where("pushRecords", "idcard", ""));
            return page(found, call, "content");
        });
        // Face verification: initialize issues a certifyId for a known person; the SDK stand-in finishes it; the
        // result (v2/face) gives regkey and accessKey, the login (auth) gives a token.
        s.route("POST", "api/jcxx/anonymous/face/alipay/initialize", call -> {
            JsonObject in = open(call);
            JsonObject person = s.person(str(in, "idcard"));
            if (person == null) {
                throw failed("未查询到该人员信息");
            }
            if (!str(in, "name").isEmpty() && !str(in, "name").equals(person.get("name").getAsString())) {
                throw failed("姓名与身份证号不一致");
            }
            String certifyId = UUID.randomUUID().toString().replace("-", "");
            table(s, "faceCertify").addProperty(certifyId, person.get("idcard").getAsString());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("certifyId", certifyId);
            result.put("certifyUrl", "");
            return seal(s, result);
        });
        s.route("POST", "api/jcxx/certification/anonymous/v2/face", call -> {
            String idcard = certified(s, open(call));
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : new String[] {"regkey", "accessKey"}) {
                String value = UUID.randomUUID().toString();
                table(s, "faceKeys").addProperty(value, idcard);
                result.put(key, value);
            }
            return seal(s, result);
        });
        s.route("POST", "api/jcxx/anonymous/face/alipay/auth", call -> {
            String idcard = certified(s, open(call));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("body", s.issueToken(s.person(idcard)));
            return seal(s, result);
        });
    }

    /** One zero-based page (pageNo, pageSize) of the list, with last set when no page follows. */
    private static Map<String, Object> page(List<JsonObject> items, StubServer.Call call, String name) {
        int size = Integer.parseInt(call.param("pageSize"));
        int from = Math.min(items.size(), Integer.parseInt(call.param("pageNo")) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(name, items.subList(from, to));
        page.put("last", to >= items.size());
        return page;
    }

    /** The ID number a regkey or accessKey of a passed face verification stands for, or null. */
    public static String faceIdcard(StubServer s, String key) {
        JsonElement idcard = table(s, "faceKeys").get(String.valueOf(key));
        return idcard == null ? null : idcard.getAsString();
    }

    /** The person a finished certifyId was issued for; each certifyId is used once. */
    private static String certified(StubServer s, JsonObject in) {
        JsonElement idcard = table(s, "faceCertify").remove(str(in, "certifyId"));
        if (idcard == null || !idcard.getAsString().equalsIgnoreCase(str(in, "idcard"))) {
            throw failed("刷脸认证未通过");
        }
        return idcard.getAsString();
    }

    /** The {reqTime, sign} envelope of the face requests, opened: sign is AES with reqTime as the key. */
    private static JsonObject open(StubServer.Call call) {
        JsonObject body = call.json();
        String plain = AESUtils.decrypt(str(body, "sign"), str(body, "reqTime"));
        if (plain == null) {
            throw failed("请求参数错误");
        }
        return JsonParser.parseString(plain).getAsJsonObject();
    }

    private static Map<String, Object> seal(StubServer s, Object result) {
        String reqTime = System.currentTimeMillis() + String.format("%03d", (int) (Math.random() * 1000));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("reqTime", reqTime);
        bean.put("sign", AESUtils.encrypt(s.gson.toJson(result), reqTime));
        return bean;
    }

    private static JsonObject table(StubServer s, String name) {
        if (!s.data().has(name)) {
            s.data().add(name, new JsonObject());
        }
        return s.data().getAsJsonObject(name);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static StubServer.Reply failed(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errMsg", message);
        return new StubServer.Reply(406, body);
    }
}
