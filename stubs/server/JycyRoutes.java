// Stand-in server routes for the employment, talent and labour-relations screens: a person's employment records
// (certificate, loans, unemployment and employment registrations, difficulty status), the talent searches over the
// data file (title holders, graduate archives, personnel archives, exam results), and the zajax/zpost pages of
// labour-inspection complaints and employment filing.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class JycyRoutes {

    private static final String ZAJAX = "zcore/zajax.jsp?page=";
    private static final String ZPOST = "zcore/zpost.jsp?func=";

    private JycyRoutes() {
    }

    static void register(StubServer s) {
        String[][] lists = {{"xedk/dksqxx", "dksq"}, {"xedk/dkfkxx", "dkfk"}, {"xedk/dkhkxx", "dkhk"},
                {"ldlgl/syjl", "syjl"}, {"ldlgl/jykn", "jykn"}, {"ldlgl/jyjl", "jyjl"}};
        for (String[] list : lists) {
            s.route("GET", "locqhd/jycy/" + list[0], call -> page(records(s, call.person()).get(list[1]), call));
        }
        s.route("GET", "api/jycy/anonymous/jycyz", call -> {
            JsonObject person = s.person(call.param("whichidcard"));
            JsonElement card = person == null || !person.get("name").getAsString().equals(call.param("name"))
                    ? null : records(s, person).get("jycyz");
            if (card == null) {
                throw new StubServer.Reply(406, errMsg("未查询到就业创业证信息"));
            }
            return card;
        });
        s.route("GET", "anonymous/rsrc/daxx", call -> {
            JsonObject bean = new JsonObject();
            bean.add("content", select(s.array("rsrcArchives"), call, "aac003", "aac003", "aac002", "aac002"));
            return bean;
        });
        s.route("GET", "anonymous/rsrc/jyjnjd", call -> {
            JsonArray found = select(s.array("rsrcExams"), call, "zkzh", "zkzh", "name", "name", "idcard", "idcard");
            if (found.size() == 0) {
                throw new StubServer.Reply(406, errMsg("未查询到成绩信息"));
            }
            return found.get(0);
        });
        s.route("GET", ZAJAX + "zckscxlist", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("rsrcTitleExams")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (row.has("code")) {
                    row.addProperty("CLSID", "<a target=_self href=zajax.jsp?page=zckscxname&value1="
                            + row.get("code").getAsString() + ">查看</a>");
                }
                rows.add(row);
            }
            return result(rows, call);
        });
        s.route("GET", ZAJAX + "zckscxname", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("rsrcTitleExams")) {
                JsonObject exam = e.getAsJsonObject();
                if (exam.has("code") && exam.get("code").getAsString().equals(call.param("value1"))) {
                    JsonObject row = new JsonObject();
                    row.add("SHOWLIST", exam.get("SHOWLIST"));
                    row.add("SHOWNAMES", exam.get("SHOWNAMES"));
                    rows.add(row);
                }
            }
            return result(rows, call);
        });
        // value2 comes URL-encoded twice: the query decoding undoes one, decode() the other.
        s.route("GET", ZAJAX + "zckscx", call -> result(select(s.array("rsrcTitleHolders"), call,
                "batch", call.param("value1"), call.param("name2"), decode(call.param("value2"))), call));
        s.route("GET", ZAJAX + "bysqxcx", call -> result(select(s.array("rsrcGraduates"), call,
                "AAE001", call.param("value1"), call.param("name2"), decode(call.param("value2"))), call));
        s.route("GET", ZAJAX + "jbno", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("NUM", String.format("%03d", s.array("ldjcts").size() + 1));
            JsonArray rows = new JsonArray();
            rows.add(row);
            return result(rows, call);
        });
        s.route("GET", ZAJAX + "ldjctscx", call -> result(select(s.array("ldjcts"), call,
                "ABA071", call.param("value1")), call));
        s.route("POST", ZPOST + "ldjcts", call -> fileComplaint(s, call));
        s.route("POST", ZPOST + "getryda", call -> {
            JsonObject ygba = s.data().getAsJsonObject("ygba");
            JsonElement contract = ygba.get(String.valueOf(call.param("aae135")));
            if (contract == null) {
                return answer("false", "该人员无用工备案信息");
            }
            JsonObject message = new JsonObject();
            message.add("contractinfo", contract);
            return answer("true", message.toString());
        });
    }

    /** The person's employment records of the data file; a person without any has empty lists. */
    private static JsonObject records(StubServer s, JsonObject person) {
        JsonElement records = s.data().getAsJsonObject("jycy").get(person.get("idcard").getAsString());
        return records == null ? new JsonObject() : records.getAsJsonObject();
    }

    /** One page of a list as the paged beans read it: pageNo counts from 0. */
    private static JsonObject page(JsonElement list, StubServer.Call call) {
        JsonArray all = list == null ? new JsonArray() : list.getAsJsonArray();
        int size = Integer.parseInt(call.param("pageSize"));
        int from = Math.min(Integer.parseInt(call.param("pageNo")) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray content = new JsonArray();
        for (int i = from; i < to; i++) {
            content.add(all.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("content", content);
        bean.addProperty("last", to >= all.size());
        bean.addProperty("totalElements", all.size());
        return bean;
    }

    /** A zajax page's answer: the count and the rows of page n (from 1; 0 is the first page too) of the given size. */
    private static JsonObject result(JsonArray rows, StubServer.Call call) {
        int size = Integer.parseInt(call.param("size"));
        int from = Math.min(Math.max(Integer.parseInt(call.param("n")) - 1, 0) * size, rows.size());
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, rows.size()); i++) {
            page.add(rows.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", rows.size());
        bean.add("resultArray", page);
        return bean;
    }

    /**
     * The rows whose fields equal the values: pairs of field and value. A field given as a request parameter name
     * takes that parameter's value when its value is null; an empty value matches any row.
     */
    private static JsonArray select(JsonArray rows, StubServer.Call call, String... pairs) {
        JsonArray found = new JsonArray();
        for (JsonElement e : rows) {
            boolean match = true;
            for (int i = 0; i < pairs.length && match; i += 2) {
                String value = pairs[i].equals(pairs[i + 1]) ? call.param(pairs[i]) : pairs[i + 1];
                JsonElement field = e.getAsJsonObject().get(pairs[i]);
                match = value == null || value.isEmpty() || field != null && field.getAsString().equalsIgnoreCase(value);
            }
            if (match) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * A complaint from the form: the free-text fields come URL-encoded once more than the form encoding. The unit
     * name, the offence and the report number are required; the record is kept for the run under its number.
     */
    private static Object fileComplaint(StubServer s, StubServer.Call call) {
        String number = call.param("jsid");
        if (decode(call.param("jbdwmc")).isEmpty() || decode(call.param("jbdwxw")).isEmpty()
                || number == null || number.isEmpty()) {
            return answer("false", "请填写被投诉单位名称、违法行为和举报（投诉）编号");
        }
        if (select(s.array("ldjcts"), call, "ABA071", number).size() > 0) {
            return answer("false", "举报（投诉）编号已存在");
        }
        String[][] fields = {{"BBA05F", "jsid"}, {"ABA071", "jsid"}, {"BBD01D", "jbsj"}, {"AAC003", "jbrxm"},
                {"AAC002", "jbrsfz"}, {"BBA065", "jbrdh"}, {"BBA066", "jbrdw"}, {"BBA07A", "jbrdz"},
                {"AAB004", "jbdwmc"}, {"AAE005", "jbdwfzr"}, {"AAE006", "jbdwdh"}, {"AAB013", "jbdwdz"},
                {"BBA07AD", "jbdwxw"}, {"BBA07AB", "jbdwzy"}};
        JsonObject complaint = new JsonObject();
        for (String[] field : fields) {
            complaint.addProperty(field[0], decode(call.param(field[1])));
        }
        complaint.addProperty("AAC004", "1".equals(call.param("jbrxb")) ? "男" : "女");
        complaint.addProperty("BBA07AF", "1".equals(call.param("jblx")) ? "举报" : "投诉");
        complaint.addProperty("BBA07AC", "已受理，待处理");
        s.array("ldjcts").add(complaint);
        return answer("true", number);
    }

    private static Map<String, Object> answer(String sc, String message) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sc", sc);
        bean.put("message", message);
        return bean;
    }

    private static Map<String, Object> errMsg(String message) {
        return Collections.singletonMap("errMsg", message);
    }

    private static String decode(String text) {
        try {
            return text == null ? "" : URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
