// Stand-in server routes for the insurance area: reimbursement records, the unemployment-benefit queries, the
// qualification-certification MainServlet functions and the cloudserver/IDS plan and face paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;

import app.constant.AppConstants;

final class ShbxRoutes {

    private ShbxRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "locsjz/shbz/ylbx/bxxxcx", call -> records(s, "bxxxcx", call.person()));
        s.route("POST", "ws/services/MainServlet", call -> mainServlet(s, call.json()));
        idsRoutes(s);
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
     * The IDS plan and record paths and the cloudserver face paths, their bodies AES/ECB-encrypted with the
     * app's device key as app.api sends them (the record list and feedback are plain JSON).
     */
    private static void idsRoutes(StubServer s) {
        // The plans of an ID number: status 0 those whose period runs today, 1 the certified ones, 2 all.
        s.route("POST", "api/pub/v6/plan", call -> {
            JsonObject query = decrypt(call.body);
            String status = query.get("status").getAsString();
            String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
            JsonArray content = new JsonArray();
            for (JsonElement e : list(s, "idsPlans", query.get("idcard").getAsString())) {
                JsonObject plan = e.getAsJsonObject();
                boolean current = today.compareTo(plan.get("idPlanStart").getAsString()) >= 0
                        && today.compareTo(plan.get("idPlanEnd").getAsString()) <= 0;
                if (status.equals("2") || status.equals("1") && plan.get("idStatus").getAsString().equals("1")
                        || status.equals("0") && current) {
                    content.add(plan);
                }
            }
            return encrypt(page(content, 0, content.size(), content.size()));
        });
        // Whether a record of the person falls in the plan's period; if so the plan counts as certified.
        s.route("POST", "api/pub/v6/plan/{planId}/check", call -> {
            JsonObject person = decrypt(call.body);
            String idcard = person.get("idcard").getAsString();
            JsonObject plan = plan(s, idcard, call.param("planId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("idcard", idcard);
            answer.addProperty("recordReuse", "0");
            for (JsonElement e : list(s, "idsRecords", idcard)) {
                String day = e.getAsJsonObject().get("idDate").getAsString().substring(0, 8);
                if (day.compareTo(plan.get("idPlanStart").getAsString()) >= 0
                        && day.compareTo(plan.get("idPlanEnd").getAsString()) <= 0) {
                    plan.addProperty("idStatus", "1");
                    answer.addProperty("recordReuse", "1");
                    answer.add("recordId", e.getAsJsonObject().get("id"));
                }
            }
            return encrypt(answer);
        });
        s.route("POST", "open/v8/face/alipay/initialize", call -> {
            JsonObject person = decrypt(call.body);
            if (s.person(person.get("idcard").getAsString()) == null) {
                throw new StubServer.Reply(400, message("errorMsg", "FACE_PHOTO_NOT_FOUND"));
            }
            String certifyId = java.util.UUID.randomUUID().toString().replace("-", "");
            object(s.data(), "faceCertify").add(certifyId, person.get("idcard"));
            JsonObject answer = new JsonObject();
            answer.addProperty("certifyId", certifyId);
            answer.addProperty("certifyUrl", "https://cloud.example/certify/" + certifyId);
            return encrypt(answer);
        });
        // A finished face check of a certifyId issued for this ID number: a record, and the plan certified.
        s.route("POST", "open/v8/face/alipay/queryResult", call -> {
            JsonObject query = decrypt(call.body);
            String idcard = query.get("idcard").getAsString();
            JsonElement issued = object(s.data(), "faceCertify").remove(query.get("certifyId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("result", issued != null && issued.getAsString().equals(idcard) ? "1" : "0");
            if (answer.get("result").getAsString().equals("1")) {
                String planId = query.get("planId").getAsString();
                JsonObject record = new JsonObject();
                record.addProperty("id", "R" + System.nanoTime());
                record.addProperty("idcard", idcard);
                record.add("name", query.get("name"));
                record.addProperty("idDate", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
                record.addProperty("ywcode", planId.isEmpty() ? "DYZGRZ_NO_PLAN" : plan(s, idcard, planId).get("ywcode").getAsString());
                if (!planId.isEmpty()) {
                    plan(s, idcard, planId).addProperty("idStatus", "1");
                }
                if (!s.data().getAsJsonObject("idsRecords").has(idcard)) {
                    s.data().getAsJsonObject("idsRecords").add(idcard, new JsonArray());
                }
                s.data().getAsJsonObject("idsRecords").getAsJsonArray(idcard).add(record);
                answer.add("verifyId", record.get("id"));
            }
            return encrypt(answer);
        });
        s.route("GET", "api/pub/noPlan/record", call -> {
            JsonArray records = list(s, "idsRecords", call.param("idcard"));
            int size = Integer.parseInt(call.param("pageSize"));
            int number = Integer.parseInt(call.param("pageNo"));
            JsonArray content = new JsonArray();
            for (int i = number * size; i < Math.min(records.size(), (number + 1) * size); i++) {
                content.add(records.get(i));
            }
            JsonObject page = page(content, number, size, records.size());
            page.addProperty("totalPages", (records.size() + size - 1) / size);
            return page;
        });
        s.route("POST", "api/pub/record/{recordId}/insertFeedback", call -> {
            JsonObject feedback = call.json();
            feedback.addProperty("recordId", call.param("recordId"));
            if (!s.data().has("idsFeedback")) {
                s.data().add("idsFeedback", new JsonArray());
            }
            s.data().getAsJsonArray("idsFeedback").add(feedback);
            return message("message", "反馈已提交，我们会尽快与您联系");
        });
    }

    private static JsonArray list(StubServer s, String name, String idcard) {
        JsonArray list = s.data().getAsJsonObject(name).getAsJsonArray(idcard);
        return list == null ? new JsonArray() : list;
    }

    private static JsonObject plan(StubServer s, String idcard, String planId) {
        for (JsonElement e : list(s, "idsPlans", idcard)) {
            if (e.getAsJsonObject().get("idPlanId").getAsString().equals(planId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Reply(404, message("message", "未查询到该认证计划"));
    }

    private static JsonObject message(String name, String text) {
        JsonObject message = new JsonObject();
        message.addProperty(name, text);
        return message;
    }

    private static JsonObject decrypt(String body) {
        return JsonParser.parseString(AESUtils.decryptECB(body, AppConstants.deviceId)).getAsJsonObject();
    }

    private static String encrypt(JsonObject answer) {
        return AESUtils.encryptECB(answer.toString(), AppConstants.deviceId);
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
        return list(s, name, person.get("idcard").getAsString());
    }
}
