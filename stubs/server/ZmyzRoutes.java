// Stand-in server routes for the certificate, medical-resource and residents' payment screens: proof items, issued
// proofs, their PDFs made from the person's record with a verification QR code, and the page that code opens; the
// medical catalogues and institutions of the data file (gateway lists and the zajax pages) with search and paging;
// payable items per ID, orders (payment answers unpaid), payment vouchers (PDF) and bills of the pay proxy.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ZmyzRoutes {

    private ZmyzRoutes() {
    }

    static void register(StubServer s) {
        // Proof documents (PaperlessApi)
        s.route("GET", "api/pdf/shbzpdf/paper/items", call -> {
            call.person();
            return s.array("zmyzPaperItems");
        });
        s.route("GET", "api/paperless/apply/items/v2", call -> {
            call.person();
            return s.array("zmyzApplyItems");
        });
        s.route("GET", "paperless/apply/{code}", call -> {
            JsonObject person = call.person();
            JsonObject item = first(s.array("zmyzApplyItems"), "paperTypeId", call.param("code"));
            if (item == null) {
                throw new StubServer.Reply(406, errMsg("不支持申请该证明"));
            }
            JsonObject proof = new JsonObject();
            proof.addProperty("id", "P" + System.nanoTime());
            proof.addProperty("ywcode", call.param("code"));
            proof.addProperty("idcard", person.get("idcard").getAsString());
            proof.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (call.param("aae001") != null) {
                proof.addProperty("aae001", call.param("aae001"));
            }
            // The verification code printed as the proof's QR code; the scanner takes codes starting with "0-".
            proof.addProperty("vc", "0-" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase());
            proofs(s, person).add(proof);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.addProperty("message", item.get("text").getAsString() + "申请成功");
            return answer;
        });
        s.route("GET", "api/paperless/pdf/history", call -> select(proofs(s, call.person()), "ywcode", call.param("ywcode")));
        s.route("GET", "api/paperless/pdf/history/{id}", call -> {
            JsonObject person = call.person();
            JsonObject proof = first(proofs(s, person), "id", call.param("id"));
            if (proof == null) {
                throw new StubServer.Reply(406, errMsg("未查询到该证明"));
            }
            String year = proof.has("aae001") ? ", year " + proof.get("aae001").getAsString() : "";
            return pdf("Proof " + proof.get("ywcode").getAsString(), person, proof.get("vc").getAsString(),
                    "Issued: " + proof.get("time").getAsString() + year,
                    "Verification code: " + proof.get("vc").getAsString());
        });
        // The verification page of an issued proof, found by the code its QR carries.
        s.route("GET", "proof/showJPG.html", call -> {
            for (Map.Entry<String, JsonElement> entry : s.data().getAsJsonObject("zmyzProofs").entrySet()) {
                for (JsonElement e : entry.getValue().getAsJsonArray()) {
                    JsonObject proof = e.getAsJsonObject();
                    if (!proof.has("vc") || !proof.get("vc").getAsString().equals(call.param("vc"))) {
                        continue;
                    }
                    JsonObject item = first(s.array("zmyzApplyItems"), "paperTypeId", proof.get("ywcode").getAsString());
                    return "<html><body><h3>证明验真：本平台出具的有效证明</h3><p>"
                            + (item == null ? proof.get("ywcode").getAsString() : item.get("text").getAsString())
                            + "</p><p>" + s.person(entry.getKey()).get("name").getAsString() + " " + entry.getKey()
                            + "</p><p>" + proof.get("time").getAsString() + "</p></body></html>";
                }
            }
            throw new StubServer.Reply(404, "<html><body><h3>证明验真：未查询到该证明</h3></body></html>");
        });
        s.route("GET", "api/pdf/shbzpdf/paper/pdf", call -> {
            JsonObject person = call.person();
            JsonObject item = first(s.array("zmyzPaperItems"), "bussFlag", call.param("bussFlag"));
            if (item == null) {
                throw new StubServer.Reply(406, errMsg("未查询到该证明"));
            }
            return pdf("Proof " + call.param("bussFlag"), person, null, item.get("id").getAsString());
        });

        // Medical resources (FwzyApi, paged from 0)
        s.route("GET", "api/jcxx/fwzy/yyyd", call -> page(select(select(select(contains(s.array("fwzyDdyd"),
                call.param("akb021"), "akb021"), "aae006", call.param("aae006")), "aab034", call.param("aab034")),
                "aka101", call.param("aka101")), call));
        s.route("GET", "api/jcxx/fwzy/ypml", call -> page(contains(s.array("fwzyYpml"), call.param("aka061"),
                "aka060", "aka061"), call));
        s.route("GET", "api/jcxx/fwzy/zlml", call -> page(contains(s.array("fwzyZlml"), call.param("aka091"),
                "aka091"), call));
        s.route("GET", "api/jcxx/fwzy/mbml", call -> {
            StringBuilder html = new StringBuilder("<html><body><table><tr><th>编码</th><th>病种</th><th>限额</th></tr>");
            for (JsonElement e : s.array("fwzyMbml")) {
                JsonObject row = e.getAsJsonObject();
                html.append("<tr><td>").append(row.get("code").getAsString()).append("</td><td>")
                        .append(row.get("name").getAsString()).append("</td><td>")
                        .append(row.get("limit").getAsString()).append("</td></tr>");
            }
            return html.append("</table></body></html>").toString();
        });

        // Medical resources (the zajax pages: rows whose field nameN contains valueN; page n from 1)
        for (String page : new String[] {"ylbxjg", "ylbxyd", "gsbxjg", "ylyp", "ylfw"}) {
            s.route("GET", "zcore/zajax.jsp?page=" + page, call -> {
                JsonArray rows = s.data().getAsJsonObject("sjzfwzy").getAsJsonArray(page);
                for (int i = 1; i <= 3; i++) {
                    String name = call.param("name" + i);
                    if (name != null && !name.isEmpty()) {
                        rows = contains(rows, call.param("value" + i), name);
                    }
                }
                int size = Integer.parseInt(call.param("size"));
                int from = Math.min((Integer.parseInt(call.param("n")) - 1) * size, rows.size());
                JsonArray result = new JsonArray();
                for (int i = from; i < Math.min(from + size, rows.size()); i++) {
                    result.add(rows.get(i));
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("count", rows.size());
                bean.add("resultArray", result);
                return bean;
            });
        }

        // Residents' insurance payment (CcjmApi on the pay proxy)
        s.route("GET", "payproxy/api/v1/payments", call -> select(s.array("ccjmPayments"), "appcode", call.param("groupids")));
        s.route("GET", "api/{cxjm}/v1/person/{idcard}/orderinfo", call -> items(s, call.param("idcard"), call.param("cxjm")));
        s.route("GET", "api/{cxjm}/v1/tip/{institution}", call -> {
            JsonObject tip = new JsonObject();
            JsonObject tips = s.data().getAsJsonObject("ccjmTips").getAsJsonObject(call.param("cxjm"));
            tip.add("tip", tips == null ? null : tips.get(call.param("institution")));
            return tip;
        });
        s.route("POST", "api/{cxjm}/v1/person/{idcard}/order", call -> {
            JsonArray items = items(s, call.param("idcard"), call.param("cxjm"));
            double total = 0;
            JsonObject order = new JsonObject();
            for (String bizNo : String.valueOf(call.param("bizNos")).split(",")) {
                JsonObject item = first(items, "bizNo", bizNo);
                if (item == null || !"01".equals(item.get("tradeState").getAsString())) {
                    throw new StubServer.Reply(406, errMsg("缴费项目不存在或无需缴费：" + bizNo));
                }
                total += Double.parseDouble(item.get("totalAmount").getAsString());
                order.addProperty("tradeUserRealName", item.get("name").getAsString());
                order.addProperty("institution", item.get("institution").getAsString());
                JsonObject business = first(s.array("ccjmPayments"), "ywcode", call.param("cxjm").toUpperCase());
                order.addProperty("subject", item.get("batchNo").getAsString() + business.get("ywname").getAsString());
            }
            order.addProperty("bizNo", "ORD" + System.nanoTime());
            order.addProperty("items", call.param("bizNos"));
            order.addProperty("totalAmount", String.format("%.2f", total));
            order.addProperty("tradeUserIdcard", call.param("idcard"));
            order.addProperty("tradeState", "01");
            s.array("ccjmOrders").add(order);
            return order;
        });
        s.route("POST", "api/{cxjm}/v1/person/{idcard}/pay", call -> {
            String bizNo = call.json().get("bizNo").getAsString();
            JsonObject order = first(s.array("ccjmOrders"), "bizNo", bizNo);
            if (order == null) {
                throw new StubServer.Reply(406, errMsg("订单不存在：" + bizNo));
            }
            // The pay proxy opens a payment that nobody completes here: the order and its items stay unpaid.
            JsonObject bill = order.deepCopy();
            bill.addProperty("userId", call.param("userid"));
            bill.addProperty("tradeNo", "T" + System.nanoTime());
            bill.addProperty("totalAmountPaid", bill.get("totalAmount").getAsString());
            bill.addProperty("timeEnd", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            bill.addProperty("ywcode", call.param("cxjm"));
            s.array("ccjmTransactions").add(bill);
            JsonObject preTrade = new JsonObject();
            preTrade.addProperty("preTradeNo", bill.get("tradeNo").getAsString());
            preTrade.addProperty("bizNo", bizNo);
            preTrade.addProperty("totalAmount", bill.get("totalAmount").getAsString());
            preTrade.addProperty("tradeState", "01");
            preTrade.addProperty("ywcode", call.param("cxjm"));
            return preTrade;
        });
        s.route("GET", "payproxy/api/v1/transactions", call -> select(s.array("ccjmTransactions"), "userId", call.param("userId")));
        s.route("GET", "eapdomain/PdfExportServlet", call -> {
            JsonObject person = s.person(call.param("as_aae135"));
            List<String> lines = new ArrayList<>();
            for (JsonElement e : select(s.array("ccjmTransactions"), "userId", call.param("as_aae135"))) {
                JsonObject bill = e.getAsJsonObject();
                if ("03".equals(bill.get("tradeState").getAsString())) {
                    lines.add(bill.get("bizNo").getAsString() + " " + bill.get("totalAmountPaid").getAsString());
                }
            }
            if (person == null || lines.isEmpty()) {
                throw new StubServer.Reply(406, errMsg("未查询到缴费记录"));
            }
            return pdf("Payment voucher", person, null, lines.toArray(new String[0]));
        });
    }

    /** The person's issued proofs, kept in the data file under zmyzProofs (an empty list is added for a new person). */
    private static JsonArray proofs(StubServer s, JsonObject person) {
        JsonObject all = s.data().getAsJsonObject("zmyzProofs");
        String idcard = person.get("idcard").getAsString();
        if (!all.has(idcard)) {
            all.add(idcard, new JsonArray());
        }
        return all.getAsJsonArray(idcard);
    }

    /** The payable items of an ID for a business code; none for an unknown ID. */
    private static JsonArray items(StubServer s, String idcard, String ywcode) {
        JsonElement person = s.data().getAsJsonObject("ccjmItems").get(idcard);
        JsonElement items = person == null ? null : person.getAsJsonObject().get(ywcode);
        return items == null ? new JsonArray() : items.getAsJsonArray();
    }

    private static JsonObject first(JsonArray rows, String field, String value) {
        JsonArray found = select(rows, field, value);
        return found.size() == 0 || value == null ? null : found.get(0).getAsJsonObject();
    }

    /** The rows whose field equals the value; an empty or missing value matches every row. */
    private static JsonArray select(JsonArray rows, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : rows) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (value == null || value.isEmpty() || v != null && v.getAsString().equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    /** The rows where one of the fields contains the text; an empty or missing text matches every row. */
    private static JsonArray contains(JsonArray rows, String text, String... fields) {
        JsonArray found = new JsonArray();
        for (JsonElement e : rows) {
            for (String field : fields) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (text == null || text.isEmpty() || v != null && v.getAsString().contains(text)) {
                    found.add(e);
                    break;
                }
            }
        }
        return found;
    }

    /** One page of rows as the catalogue beans read it: pageNo counts from 0. */
    private static JsonObject page(JsonArray rows, StubServer.Call call) {
        int size = Integer.parseInt(call.param("pageSize"));
        int from = Math.min(Integer.parseInt(call.param("pageNo")) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        JsonArray content = new JsonArray();
        for (int i = from; i < to; i++) {
            content.add(rows.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("content", content);
        bean.addProperty("last", to >= rows.size());
        bean.addProperty("first", from == 0);
        bean.addProperty("number", Integer.parseInt(call.param("pageNo")));
        bean.addProperty("size", size);
        bean.addProperty("numberOfElements", to - from);
        bean.addProperty("totalElements", rows.size());
        bean.addProperty("totalPages", (rows.size() + size - 1) / size);
        return bean;
    }

    /**
     * A one-page PDF made from the person's record: the title and the person's name in the document information
     * (UTF-16), the title, the ID number and the lines on the page, and at the top right the QR code of qr (if any).
     */
    private static byte[] pdf(String title, JsonObject person, String qr, String... lines) throws WriterException {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td (").append(title).append(") Tj");
        text.append(" 0 -24 Td (ID: ").append(person.get("idcard").getAsString()).append(") Tj");
        for (String line : lines) {
            text.append(" 0 -20 Td (").append(line.replaceAll("[()\\\\]", "")).append(") Tj");
        }
        text.append(" ET");
        if (qr != null) {
            // One filled 3-point square per dark module, from the top left at (450, 780) downwards.
            BitMatrix matrix = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 0, 0);
            text.append("\nq 3 0 0 -3 450 780 cm");
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        text.append(' ').append(x).append(' ').append(y).append(" 1 1 re");
                    }
                }
            }
            text.append(" f Q");
        }
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Title " + utf16(title) + " /Author " + utf16(person.get("name").getAsString()) + " >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static String utf16(String text) {
        StringBuilder hex = new StringBuilder("<FEFF");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.append('>').toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static Object errMsg(String message) {
        return Collections.singletonMap("errMsg", message);
    }
}
