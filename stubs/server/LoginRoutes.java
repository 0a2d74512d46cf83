// Stand-in server routes for login, registration, passwords and the account: agreement versions, the Alipay login
// info, registration by SMS code, password resets and changes and account cancellation.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.MD5Factory;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "agreement/version.json", call -> s.array("agreementVersions"));
        s.route("GET", "api/scan/alipay/anonymous/login", call -> {
            // Alipay authorises the request (target_id) for the account signed in to it (userId); its auth code names
            // the request, and the token route takes it once.
            JsonObject alipay = s.data().getAsJsonObject("alipay");
            String targetId = UUID.randomUUID().toString();
            alipay.getAsJsonObject("codes").add(targetId, alipay.get("userId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("authinfo", "apiname=com.alipay.account.auth&app_id=" + alipay.get("appId").getAsString()
                    + "&auth_type=AUTHACCOUNT&method=alipay.open.auth.sdk.code.get"
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + targetId);
            return info;
        });

        // Registration: a resident on the card records gets a key, a code to the mobile on record, then a password.
        s.route("GET", "api/jcxx/reg/checkuser", call -> {
            if (s.person(call.param("whichidcard")) != null) {
                throw fail("该身份证号已注册，请直接登录");
            }
            return code(0, "未注册");
        });
        s.route("GET", "anonymous/regsm/{idcard}/mobile", call -> {
            JsonObject resident = resident(s, call.param("idcard"));
            if (resident == null) {
                throw fail("未查询到您的社保卡信息，无法注册");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("key", newSession(s, resident.get("idcard").getAsString(), resident.get("mobile").getAsString()));
            bean.put("mobile", resident.get("mobile").getAsString());
            return bean;
        });
        s.route("GET", "anonymous/regsm/{idcard}/mobile/code", call -> {
            sendCode(session(s, call.param("idcard"), call.param("regkey")), null);
            return message("验证码已发送");
        });
        s.route("POST", "anonymous/regsm/{idcard}/mobile/code", call -> {
            checkCode(session(s, call.param("idcard"), call.param("regkey")), call.param("code"));
            return code(0, "验证通过");
        });
        s.route("GET", "anonymous/regface/{idcard}/mobile/code", call -> {
            String mobile = call.param("mobile");
            sendCode(session(s, call.param("idcard"), call.param("regkey")), mobile);
            return message("验证码已发送");
        });
        s.route("POST", "anonymous/regface/{idcard}/mobile/update", call -> {
            JsonObject session = session(s, call.param("idcard"), call.param("regkey"));
            if (!call.param("mobile").equals(session.get("mobile").getAsString())) {
                throw fail("手机号与接收验证码的手机号不一致");
            }
            checkCode(session, call.param("code"));
            resident(s, call.param("idcard")).addProperty("mobile", call.param("mobile"));
            return message("手机号已绑定");
        });
        s.route("POST", "api/jcxx/anonymous/regsm/{idcard}", call -> {
            String idcard = call.param("idcard");
            verified(session(s, idcard, call.param("regkey")));
            if (s.person(idcard) != null) {
                throw fail("该身份证号已注册，请直接登录");
            }
            JsonObject resident = resident(s, idcard);
            JsonObject person = new JsonObject();
            person.addProperty("idcard", idcard);
            person.add("name", resident.get("name"));
            person.addProperty("password", call.param("pass"));
            person.add("mobile", resident.get("mobile"));
            s.array("people").add(person);
            sessions(s).remove(call.param("regkey"));
            return message("OK");
        });

        // Forgotten password: by the card and its service password, or by a code to the registered mobile.
        s.route("POST", "api/jcxx/reg/resetpassword1", call -> {
            JsonObject bean = call.json();
            JsonObject person = registered(s, str(bean, "idcard"));
            if (!person.get("name").getAsString().equals(str(bean, "name"))) {
                throw fail("姓名与社会保障号码不一致");
            }
            checkCard(s, person, str(bean, "sbkh"), str(bean, "sbkpwd"));
            String key = verifiedSession(s, person);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("account", str(bean, "idcard"));
            result.put("timestamp", System.currentTimeMillis());
            result.put("token", key);
            return result;
        });
        s.route("POST", "api/jcxx/reg/resetpassword2", call -> {
            JsonObject bean = call.json();
            JsonObject token = bean.has("token") ? bean.getAsJsonObject("token") : new JsonObject();
            JsonObject session = session(s, str(token, "account"), str(token, "token"));
            setPassword(s, session, str(bean, "password"));
            return message("密码重置成功，请使用新密码登录");
        });
        s.route("GET", "api/jcxx/anonymous/changepwd/getphone", call -> {
            JsonObject person = registered(s, call.param("idcard"));
            String mobile = person.get("mobile").getAsString();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("key", newSession(s, person.get("idcard").getAsString(), mobile));
            bean.put("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            return bean;
        });
        s.route("GET", "api/jcxx/anonymous/changepwd/smscode", call -> {
            sendCode(session(s, call.param("idcard"), call.param("regkey")), null);
            return new JsonObject();
        });
        s.route("GET", "api/jcxx/anonymous/changepwd/checkcode", call -> {
            checkCode(session(s, call.param("idcard"), call.param("regkey")), call.param("code"));
            return code(0, "验证通过");
        });
        s.route("POST", "api/jcxx/anonymous/changepwd/pwdxg", call -> {
            setPassword(s, session(s, call.param("idcard"), call.param("regkey")), call.param("pass"));
            return new JsonObject();
        });
        s.route("POST", "api/jcxx/user/password", call -> {
            JsonObject person = call.person();
            if (!passwordMatches(person, call.param("opassword"))) {
                throw fail("原密码错误");
            }
            person.addProperty("password", call.param("npassword"));
            return message("修改成功");
        });

        // Cancellation: the notes first, then a face check, the card's service password or a code, then the deletion.
        s.route("GET", "api/jcxx/user/quit/no8/del/matters", call -> {
            JsonElement matters = s.data().getAsJsonObject("quitMatters").get(call.person().get("idcard").getAsString());
            return matters != null ? matters : new JsonArray();
        });
        s.route("POST", "api/jcxx/user/quit/no4/V2/face", call -> {
            JsonObject person = call.person();
            JsonObject face = opened(call);
            // The certifyId must be one the face initialization issued for this person; it is used once.
            JsonObject issued = s.data().getAsJsonObject("faceCertify");
            JsonElement certified = issued == null ? null : issued.remove(String.valueOf(str(face, "certifyId")));
            String idcard = person.get("idcard").getAsString();
            if (certified == null || !idcard.equalsIgnoreCase(certified.getAsString())
                    || !idcard.equalsIgnoreCase(str(face, "idcard"))) {
                throw fail("刷脸认证未通过");
            }
            return sealed(s, code(0, verifiedSession(s, person)));
        });
        s.route("POST", "api/jcxx/user/quit/no6/sbk/password", call -> {
            JsonObject person = call.person();
            JsonObject card = opened(call);
            if (!person.get("idcard").getAsString().equalsIgnoreCase(str(card, "idcard"))) {
                throw fail("社会保障号码与登录账号不一致");
            }
            checkCard(s, person, null, str(card, "sbkPassword"));
            return sealed(s, code(0, verifiedSession(s, person)));
        });
        s.route("GET", "api/jcxx/user/quit/no2/smscode", call -> {
            JsonObject person = call.person();
            JsonObject sessions = sessions(s);
            String key = call.param("regkey");
            if (key == null || key.isEmpty()) {
                throw fail("缺少验证标识");
            }
            if (!sessions.has(key)) {
                JsonObject session = new JsonObject();
                session.add("idcard", person.get("idcard"));
                session.add("mobile", person.get("mobile"));
                sessions.add(key, session);
            }
            sendCode(session(s, person.get("idcard").getAsString(), key), null);
            return code(0, "验证码已发送");
        });
        s.route("GET", "api/jcxx/user/quit/no3/checkcode", call -> {
            checkCode(session(s, call.person().get("idcard").getAsString(), call.param("regkey")), call.param("code"));
            return code(0, "验证通过");
        });
        s.route("POST", "api/jcxx/user/quit/no5/pwdxg", call -> {
            JsonObject person = call.person();
            String idcard = person.get("idcard").getAsString();
            verified(session(s, idcard, call.param("regkey")));
            s.array("people").remove(person);
            s.tokens.values().removeIf(idcard::equals);
            return code(0, "您的账号已注销");
        });

    }

    /** Passwords arrive as typed (the pre-login) or as the upper-case MD5 the app makes of them. */
    static boolean passwordMatches(JsonObject person, String given) {
        return given != null && digest(person.get("password").getAsString()).equals(digest(given));
    }

    private static String digest(String password) {
        return password.matches("[0-9A-F]{32}") ? password : MD5Factory.getMD5(password).toUpperCase();
    }

    private static JsonObject resident(StubServer s, String idcard) {
        for (JsonElement e : s.array("residents")) {
            if (e.getAsJsonObject().get("idcard").getAsString().equalsIgnoreCase(String.valueOf(idcard))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject registered(StubServer s, String idcard) {
        JsonObject person = s.person(idcard);
        if (person == null) {
            throw fail("该身份证号尚未注册");
        }
        return person;
    }

    private static void checkCard(StubServer s, JsonObject person, String cardNo, String servicePassword) {
        JsonObject card = s.data().getAsJsonObject("sbk").getAsJsonObject(person.get("idcard").getAsString());
        if (card == null || cardNo != null && !cardNo.equalsIgnoreCase(card.get("ssciccard").getAsString())) {
            throw fail("社保卡信息不一致");
        }
        if (!card.get("password").getAsString().equals(servicePassword)) {
            throw fail("社保卡服务密码错误");
        }
    }

    /** A verification session: the key the app carries through the steps, the person and mobile, code and state. */
    private static String newSession(StubServer s, String idcard, String mobile) {
        JsonObject session = new JsonObject();
        session.addProperty("idcard", idcard);
        session.addProperty("mobile", mobile);
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions(s).add(key, session);
        return key;
    }

    private static String verifiedSession(StubServer s, JsonObject person) {
        String key = newSession(s, person.get("idcard").getAsString(), person.get("mobile").getAsString());
        sessions(s).getAsJsonObject(key).addProperty("verified", true);
        return key;
    }

    private static JsonObject sessions(StubServer s) {
        if (!s.data().has("loginSessions")) {
            s.data().add("loginSessions", new JsonObject());
        }
        return s.data().getAsJsonObject("loginSessions");
    }

    private static JsonObject session(StubServer s, String idcard, String key) {
        JsonObject session = key == null ? null : sessions(s).getAsJsonObject(key);
        if (session == null || !session.get("idcard").getAsString().equalsIgnoreCase(String.valueOf(idcard))) {
            throw fail("验证已失效，请重新验证");
        }
        return session;
    }

    /** The SMS: a new six-digit code for the session's mobile (or the new mobile given), kept in the session. */
    private static void sendCode(JsonObject session, String mobile) {
        if (mobile != null) {
            session.addProperty("mobile", mobile);
        }
        if (session.get("mobile").getAsString().isEmpty()) {
            throw fail("未登记手机号，无法发送验证码");
        }
        session.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
    }

    private static void checkCode(JsonObject session, String code) {
        if (!session.has("code") || !session.get("code").getAsString().equals(code)) {
            throw fail("验证码错误");
        }
        session.remove("code");
        session.addProperty("verified", true);
    }

    private static void verified(JsonObject session) {
        if (!session.has("verified")) {
            throw fail("验证已失效，请重新验证");
        }
    }

    private static void setPassword(StubServer s, JsonObject session, String password) {
        verified(session);
        registered(s, session.get("idcard").getAsString()).addProperty("password", password);
        sessions(s).entrySet().removeIf(e -> e.getValue() == session);
    }

    /** The body the app signs with AESUtils: {"reqTime", "sign"}, the sign opened with the request time as key. */
    private static JsonObject opened(StubServer.Call call) {
        JsonObject body = call.json();
        return JsonParser.parseString(AESUtils.decrypt(str(body, "sign"), str(body, "reqTime"))).getAsJsonObject();
    }

    private static Map<String, Object> sealed(StubServer s, Object answer) {
        String reqTime = System.currentTimeMillis() + String.format("%03d", RANDOM.nextInt(1000));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("reqTime", reqTime);
        bean.put("sign", AESUtils.encrypt(s.gson.toJson(answer), reqTime));
        return bean;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> code(int code, String message) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", code);
        bean.put("message", message);
        return bean;
    }

    private static Map<String, Object> message(String message) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("result", "1");
        bean.put("message", message);
        return bean;
    }

    /** A refusal the app shows: HTTP 406 with errMsg, as HttpErrorHandler reads it. */
    private static StubServer.Reply fail(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errMsg", message);
        return new StubServer.Reply(406, body);
    }
}
