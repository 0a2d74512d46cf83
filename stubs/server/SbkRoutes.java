// Stand-in server routes for the social security card: card info, loss report and cancel, service password,
// phone/address change with SMS codes, the card application with its photos and status, the outlets page and
// the electronic card (ESSC) signing, password check and order payment.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.app.utils.MD5Factory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class SbkRoutes {

    private static final Random RANDOM = new Random();

    private SbkRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/jcxx/user/getsbkinfo", call -> {
            JsonObject person = call.person();
            JsonObject row = card(s, person.get("idcard").getAsString()).deepCopy();
            row.remove("password");
            row.add("name", person.get("name"));
            row.add("idcard", person.get("idcard"));
            JsonObject data = new JsonObject();
            data.addProperty("returnCode", "1");
            data.addProperty("returntime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            data.add("rowdata", row);
            JsonObject bean = new JsonObject();
            bean.add("responsedata", data);
            return bean;
        });
        // Own card lost: the reason is checkedValue.
        s.route("GET", "api/jcxx/user/gssbk", call -> reportLost(card(s, call.person().get("idcard").getAsString()),
                call.param("checkedValue")));
        // Someone else's card: a code goes to the phone the app names (the signed-in holder's), then the report.
        s.route("POST", "api/jcxx/user/gssbk/{whichidcard}/code", call -> {
            call.person();
            card(s, call.param("whichidcard"));
            sendCode(s, call.param("mobile"));
            return result(0, "验证码已发送");
        });
        s.route("POST", "api/jcxx/user/gssbk/{whichidcard}", call -> {
            call.person();
            JsonObject card = card(s, call.param("whichidcard"));
            JsonObject holder = s.person(call.param("whichidcard"));
            if (holder == null || !holder.get("name").getAsString().equals(call.param("whichname"))) {
                throw refused("姓名与身份证号不符");
            }
            checkCode(s, call.param("mobile"), call.param("code"));
            return reportLost(card, call.param("checkedValue"));
        });
        // Cancel a loss report after face verification (accessKey).
        s.route("GET", "api/jcxx/user/jgsbk", call -> {
            String idcard = call.person().get("idcard").getAsString();
            JsonObject card = card(s, idcard);
            faceChecked(s, call.param("accessKey"), idcard);
            if (!"挂失".equals(card.get("status").getAsString())) {
                throw refused("您的社保卡未挂失，无需解挂");
            }
            card.addProperty("status", "正常");
            card.remove("lossReason");
            return result(0, "解挂成功");
        });
        s.route("GET", "api/jcxx/user/fwmmxg", call -> {
            JsonObject card = card(s, call.person().get("idcard").getAsString());
            if (!card.get("password").getAsString().equals(call.param("oldpass"))) {
                throw refused("原服务密码错误");
            }
            String newPass = String.valueOf(call.param("newpass"));
            if (!newPass.matches("\\d{6}")) {
                throw refused("服务密码须为6位数字");
            }
            card.addProperty("password", newPass);
            return message("服务密码修改成功");
        });
        s.route("POST", "api/jcxx/user/fwmm/reset", call -> {
            String idcard = call.person().get("idcard").getAsString();
            JsonObject card = card(s, idcard);
            faceChecked(s, call.json().has("accessKey") ? call.json().get("accessKey").getAsString() : null, idcard);
            card.addProperty("password", "123456");
            return result(0, "服务密码已重置为123456");
        });
        s.route("GET", "api/jcxx/user/updatesbktel", call -> {
            JsonObject card = card(s, call.person().get("idcard").getAsString());
            String mobile = String.valueOf(call.param("mobile"));
            if (!mobile.matches("1\\d{10}")) {
                throw refused("手机号不正确");
            }
            card.addProperty("phone", mobile);
            String address = call.param("address");
            if (address != null && !address.isEmpty()) {
                card.addProperty("address", address);
            }
            return message("社保卡联系方式修改成功");
        });
        s.route("POST", "api/jcxx/xxzx/anonymous/smscode", call -> {
            sendCode(s, call.param("mobile"));
            return new JsonObject();
        });
        s.route("GET", "api/jcxx/xxzx/anonymous/smscode", call -> {
            checkCode(s, call.param("mobile"), call.param("code"));
            JsonObject dto = new JsonObject();
            dto.addProperty("accessKey", UUID.randomUUID().toString());
            return dto;
        });
        s.route("GET", "api/sbk/anonymous/zkwd", call -> s.array("sbkZkwd"));
        s.route("GET", "service/sbk/anonymous/apply/info", call -> {
            JsonObject apply = s.data().getAsJsonObject("sbkApply").getAsJsonObject(String.valueOf(call.param("whichidcard")));
            if (apply == null) {
                throw refused("未查询到申领信息");
            }
            JsonObject info = apply.deepCopy();
            JsonArray photos = (JsonArray) info.remove("photos");
            JsonObject bean = new JsonObject();
            bean.add("sscard_persioninfo", info);
            bean.add("sscrad_PHOTOINFO", photos);
            return bean;
        });
        s.route("POST", "service/sbk/anonymous/apply/info", call -> {
            JsonObject form = call.json();
            String idcard = form.get("idcardno").getAsString();
            JsonObject applies = s.data().getAsJsonObject("sbkApply");
            JsonObject old = applies.getAsJsonObject(idcard);
            if (s.data().getAsJsonObject("sbk").has(idcard)) {
                return result(-1, "该身份证号已办理社保卡，无需申领");
            }
            if (old != null && ("0".equals(old.get("flag_sh").getAsString()) || "1".equals(old.get("flag_sh").getAsString()))) {
                return result(-1, "您的申领信息已提交，请勿重复申领");
            }
            form.add("photos", old == null ? new JsonArray() : old.get("photos"));
            form.addProperty("flag_sh", "");
            form.addProperty("reason", "");
            applies.add(idcard, form);
            return result(0, "申领信息保存成功");
        });
        // The photos of an application (type 1 photo, 2/3 ID card, 4/5 guardian's ID card, 6 household register).
        s.route("PUT", "service/sbk/anonymous/apply/infoall", call -> {
            JsonObject apply = s.data().getAsJsonObject("sbkApply").getAsJsonObject(String.valueOf(call.param("whichidcard")));
            if (apply == null) {
                return result(-1, "请先填写申领信息");
            }
            Map<String, JsonElement> photos = new LinkedHashMap<>();
            for (JsonElement e : apply.getAsJsonArray("photos")) {
                photos.put(e.getAsJsonObject().get("type").getAsString(), e);
            }
            for (JsonElement e : call.body.isEmpty() ? new JsonArray() : s.gson.fromJson(call.body, JsonArray.class)) {
                photos.put(e.getAsJsonObject().get("type").getAsString(), e);
            }
            JsonArray list = new JsonArray();
            photos.values().forEach(list::add);
            apply.add("photos", list);
            apply.addProperty("flag_sh", "0");
            apply.addProperty("reason", "");
            return result(0, "上传成功");
        });
        s.route("GET", "api/sbk/anonymous/selfHCInfoManage", call -> {
            JsonObject apply = s.data().getAsJsonObject("sbkApply").getAsJsonObject(String.valueOf(call.param("membername")));
            JsonObject data = apply == null ? new JsonObject() : apply.deepCopy();
            data.remove("photos");
            if (apply == null) {
                data.addProperty("flag_sh", "");
            }
            data.addProperty("membername", call.param("membername"));
            JsonObject bean = new JsonObject();
            bean.add("responsedata", data);
            return bean;
        });
        // The outlets list page: n is the page, size the rows a page.
        s.route("GET", "si/pages/zcore/zajax.jsp?page=sbkbkjg", call -> {
            JsonArray all = s.array("sbkOutlets");
            int size = Integer.parseInt(call.param("size"));
            int from = Integer.parseInt(call.param("n")) * size;
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                JsonObject row = all.get(i).getAsJsonObject().deepCopy();
                row.addProperty("RN", String.valueOf(i + 1));
                rows.add(row);
            }
            JsonObject wrap = new JsonObject();
            wrap.addProperty("count", all.size());
            wrap.add("resultArray", rows);
            return wrap;
        });
        registerEssc(s);
    }

    /** The electronic card: apply data, a signed parameter string for the SDK pages, signing, password check, pay. */
    private static void registerEssc(StubServer s) {
        s.route("GET", "api/wecity/api/essc/apply", call -> {
            JsonObject person = call.person();
            JsonObject card = card(s, person.get("idcard").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("userName", person.get("name").getAsString());
            bean.addProperty("idcard", person.get("idcard").getAsString());
            bean.addProperty("aab301", "130300");
            bean.addProperty("aac067", card.get("phone").getAsString());
            bean.addProperty("channelNo", call.param("channelNo"));
            // The card-sign state: "0" once the electronic card is signed (the real-person level), "1" before.
            bean.addProperty("sicardSign", card.has("signNo") ? "0" : "1");
            for (String key : new String[] {"signNo", "signSeq", "signDate", "validDate", "signLevel"}) {
                bean.addProperty(key, card.has(key) ? card.get(key).getAsString() : "");
            }
            return bean;
        });
        // The SDK pages get these parameters and hand them back with their step; a first signing gets a new sequence.
        s.route("POST", "api/wecity/api/essc/token/sign", call -> {
            JsonObject person = call.person();
            JsonObject card = card(s, person.get("idcard").getAsString());
            JsonObject parms = call.json();
            Map<String, String> sign = new LinkedHashMap<>();
            sign.put("channelNo", parms.has("channelNo") ? parms.get("channelNo").getAsString() : "");
            sign.put("aac002", person.get("idcard").getAsString());
            sign.put("aac003", person.get("name").getAsString());
            sign.put("aab301", "130300");
            if (card.has("signNo")) {
                sign.put("signNo", card.get("signNo").getAsString());
                sign.put("signLevel", card.get("signLevel").getAsString());
            } else {
                String seq = "SEQ" + System.currentTimeMillis() + RANDOM.nextInt(1000);
                card.addProperty("pendingSignSeq", seq);
                sign.put("signSeq", seq);
                sign.put("signNo", "SN" + card.get("ssciccard").getAsString());
                sign.put("signLevel", "1");
                sign.put("signDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                Calendar valid = Calendar.getInstance();
                valid.add(Calendar.YEAR, 10);
                sign.put("validDate", new SimpleDateFormat("yyyyMMdd").format(valid.getTime()));
                sign.put("userID", "U" + person.get("idcard").getAsString());
            }
            if (parms.has("openId") && !parms.get("openId").isJsonNull()) {
                sign.put("openId", parms.get("openId").getAsString());
            }
            sign.put("busiSeq", "BS" + System.currentTimeMillis());
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : sign.entrySet()) {
                query.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            query.append("sign=").append(MD5Factory.getMD5(query.toString()));
            JsonObject bean = new JsonObject();
            bean.addProperty("result", query.toString());
            return bean;
        });
        // The card signed in the SDK (actions 001/002/003/006): only the sequence the server handed out is taken.
        s.route("POST", "api/wecity/api/essc/apply", call -> {
            JsonObject card = card(s, call.person().get("idcard").getAsString());
            JsonObject apply = call.json();
            String seq = apply.has("signSeq") ? apply.get("signSeq").getAsString() : "";
            if (card.has("signNo") && apply.has("signNo") && card.get("signNo").equals(apply.get("signNo"))) {
                return new JsonObject();
            }
            if (!card.has("pendingSignSeq") || !card.get("pendingSignSeq").getAsString().equals(seq)) {
                throw refused("签发信息无效，请重新申领");
            }
            card.remove("pendingSignSeq");
            for (String key : new String[] {"signNo", "signSeq", "signDate", "validDate", "signLevel"}) {
                card.add(key, apply.get(key));
            }
            return new JsonObject();
        });
        s.route("POST", "api/wecity/api/essc/password/auth", call -> {
            JsonObject person = call.person();
            JsonObject card = card(s, person.get("idcard").getAsString());
            JsonObject parms = call.json();
            if (!card.has("signNo") || !parms.has("signNo") || !card.get("signNo").getAsString().equals(parms.get("signNo").getAsString())) {
                throw refused("电子社保卡未签发");
            }
            JsonObject order = order(s, person, parms.has("uuid") ? parms.get("uuid").getAsString() : null);
            order.addProperty("authorized", true);
            JsonObject bean = new JsonObject();
            bean.addProperty("uuid", order.get("uuid").getAsString());
            bean.addProperty("idcard", person.get("idcard").getAsString());
            bean.addProperty("scene", "PAY");
            bean.addProperty("valid", true);
            bean.addProperty("expireTime", 300);
            bean.addProperty("validTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return bean;
        });
        // RSB answers the account's open id for the pay desk; YBJS settles the order once the password was checked.
        s.route("POST", "api/wecity/api/essc/order/pay", call -> {
            JsonObject person = call.person();
            JsonObject parms = call.json();
            JsonObject order = order(s, person, parms.has("tradeNo") ? parms.get("tradeNo").getAsString() : null);
            String channel = parms.has("channelCode") ? parms.get("channelCode").getAsString() : "";
            order.addProperty("payChannel", channel);
            if ("YBJS".equals(channel)) {
                if (!order.has("authorized")) {
                    throw refused("请先验证电子社保卡密码");
                }
                order.addProperty("state", "2");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("uniformOrderId", "U" + order.get("uuid").getAsString());
            bean.addProperty("openid", MD5Factory.getMD5("essc" + person.get("idcard").getAsString()));
            bean.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            bean.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 900000)));
            return bean;
        });
    }

    /** The card record of an ID number; none answers the app's 406 message. */
    private static JsonObject card(StubServer s, String idcard) {
        JsonObject card = s.data().getAsJsonObject("sbk").getAsJsonObject(String.valueOf(idcard));
        if (card == null) {
            throw refused("未查询到社保卡信息");
        }
        return card;
    }

    private static JsonObject order(StubServer s, JsonObject person, String uuid) {
        for (JsonObject order : s.where("esscOrders", "uuid", String.valueOf(uuid))) {
            if (order.get("idcard").getAsString().equals(person.get("idcard").getAsString())) {
                return order;
            }
        }
        throw refused("订单不存在");
    }

    private static Object reportLost(JsonObject card, String reason) {
        if ("挂失".equals(card.get("status").getAsString())) {
            throw refused("该社保卡已挂失，请勿重复挂失");
        }
        card.addProperty("status", "挂失");
        card.addProperty("lossReason", String.valueOf(reason));
        return result(0, "挂失成功");
    }

    /** "Sends" a six-digit code: it is kept under sbkSmsCodes (mobile to code) for the check and for tests. */
    private static void sendCode(StubServer s, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw refused("手机号不正确");
        }
        if (!s.data().has("sbkSmsCodes")) {
            s.data().add("sbkSmsCodes", new JsonObject());
        }
        s.data().getAsJsonObject("sbkSmsCodes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    private static void checkCode(StubServer s, String mobile, String code) {
        JsonObject codes = s.data().getAsJsonObject("sbkSmsCodes");
        JsonElement sent = codes == null ? null : codes.get(String.valueOf(mobile));
        if (sent == null || !sent.getAsString().equals(code)) {
            throw refused("验证码错误");
        }
        codes.remove(mobile);
    }

    /** The accessKey a passed face verification of this person gave (the face screen hands it back). */
    private static void faceChecked(StubServer s, String accessKey, String idcard) {
        if (!idcard.equalsIgnoreCase(String.valueOf(WebRoutes.faceIdcard(s, accessKey)))) {
            throw refused("人脸识别未通过");
        }
    }

    private static StubServer.Reply refused(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errMsg", message);
        return new StubServer.Reply(406, body);
    }

    private static JsonObject result(int code, String message) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("message", message);
        return bean;
    }

    private static JsonObject message(String message) {
        JsonObject bean = new JsonObject();
        bean.addProperty("message", message);
        return bean;
    }
}
