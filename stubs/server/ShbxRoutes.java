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
        s.route("POST", "ws/services/MainServlet", call -> mainServlet(s, call.json()));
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

    /**
     * The qualification-certification MainServlet: one JSON request per function (fnId), answered as
     * {"fnId", "data": {"respCode", "respMsg", "respData"}}. A session (from userLogin) names the person; a batch
     * (from ifCanIdentify) is one certification attempt; completeIdentify records the year's certification.
     */
    private static Object mainServlet(StubServer s, JsonObject request) {
        String fnId = request.get("fnId").getAsString();
        JsonObject data = request.getAsJsonObject("data");
        JsonObject sessions = object(s.data(), "zgrzSessions");
        JsonObject answer = new JsonObject();
        answer.addProperty("fnId", fnId);
        JsonObject respData = new JsonObject();
        int code = 0;
        String msg = "成功";
        if (fnId.equals("userLogin")) {
            JsonObject person = s.person(data.get("idCard").getAsString());
            JsonObject recipient = s.data().getAsJsonObject("zgrz").getAsJsonObject(data.get("idCard").getAsString().toUpperCase());
            if (person == null || !person.get("name").getAsString().equals(data.get("username").getAsString())) {
                code = 1001;
                msg = "姓名与身份证号不匹配";
            } else if (recipient == null) {
                code = 1002;
                msg = "未查询到您的待遇领取信息";
            } else {
                String sessionId = java.util.UUID.randomUUID().toString();
                JsonObject session = new JsonObject();
                session.add("idcard", person.get("idcard"));
                sessions.add(sessionId, session);
                respData.addProperty("sessionId", sessionId);
                respData.add("sysNo", recipient.get("sysNo"));
            }
        } else {
            JsonObject session = sessions.getAsJsonObject(request.getAsJsonObject("head").get("sessionId").getAsString());
            JsonObject recipient = session == null ? null
                    : s.data().getAsJsonObject("zgrz").getAsJsonObject(session.get("idcard").getAsString());
            String sysCode = request.has("sysCode") ? request.get("sysCode").getAsString() : "";
            String year = String.valueOf(java.time.Year.now().getValue());
            if (recipient == null || !recipient.get("sysNo").equals(data.get("sysNo"))) {
                code = 1003;
                msg = "会话已失效，请重新认证";
            } else if (fnId.equals("ifCanIdentify") || fnId.equals("ifCanCreateModel")) {
                if (!recipient.getAsJsonArray("sysCodes").contains(new com.google.gson.JsonPrimitive(sysCode))) {
                    code = 2001;
                    msg = "您不是该险种的待遇领取人员";
                } else if (object(recipient, "certified").has(sysCode)
                        && object(recipient, "certified").get(sysCode).getAsString().equals(year)) {
                    code = 2002;
                    msg = "您本年度已完成认证，无需重复认证";
                } else {
                    int batchId = (int) (System.nanoTime() % 100000) + 1;
                    session.addProperty("batchId", batchId);
                    respData.addProperty("batchId", batchId);
                }
            } else if (!session.has("batchId") || !session.get("batchId").equals(data.get("batchId"))) {
                code = 1004;
                msg = "认证批次无效";
            } else if (fnId.equals("backendCreateModel")) {
                if (recipient.has("model")) {
                    code = 1026;
                    msg = "模板已存在";
                } else {
                    recipient.add("model", data.getAsJsonArray("modelData").get(0).getAsJsonObject().get("picImage"));
                }
            } else if (fnId.equals("backendRecognize")) {
                JsonArray pics = data.getAsJsonArray("compareData").get(0).getAsJsonObject().getAsJsonArray("pics");
                if (pics.size() == 0 || pics.get(0).isJsonNull() || java.util.Base64.getMimeDecoder()
                        .decode(pics.get(0).getAsString()).length == 0) {
                    code = 3001;
                    msg = "未采集到人脸照片";
                } else {
                    JsonObject score = new JsonObject();
                    for (String name : new String[] {"avgScore", "maxScore", "minScore"}) {
                        score.addProperty(name, "0.90");
                    }
                    respData.add("score", score);
                    session.addProperty("recognized", true);
                }
            } else if (fnId.equals("completeIdentify")) {
                JsonObject alive = data.getAsJsonArray("aliveData").get(0).getAsJsonObject();
                boolean passed = session.has("recognized") && alive.get("result").getAsInt() == 1;
                if (passed) {
                    object(recipient, "certified").addProperty(sysCode, year);
                }
                session.remove("batchId");
                respData.addProperty("identifyResult", passed ? "1" : "0");
                respData.addProperty("identifyMsg", passed ? "人脸比对通过" : "活体检测未通过");
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("respCode", code);
        body.addProperty("isReUpload", 0);
        body.addProperty("respMsg", msg);
        body.add("respData", respData);
        answer.add("data", body);
        return answer;
    }

    /** The named member object of a JSON object, added empty when missing. */
    private static JsonObject object(JsonObject parent, String name) {
        if (!parent.has(name)) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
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
