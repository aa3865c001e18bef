// Stands in for the masjid server behind https://collect.example: the /api/paymatch endpoints
// and the receipt page, answered from a store seeded from a JSON file (see seed.json). The JVM
// that talks to it maps collect.example to 127.0.0.1 with -Djdk.net.hosts.file=stubs/server/hosts.
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTPS on 127.0.0.1. A device pairs with its seeded pairing code: a request with it answers a
 * rotate_token, and once that token is first used it is the device's only credential. Requests
 * run one at a time on the server's thread.
 */
public final class MasjidServer {
  static final String API = "/api/paymatch/";
  static final String PAGE = "/paymatch/receipt/";
  static final Pattern NOTICE =
      Pattern.compile("^(.{1,120}) paid you ₹([0-9][0-9,]*\\.[0-9]{2})$", Pattern.CASE_INSENSITIVE);
  static final Pattern CODE = Pattern.compile("(?<![A-Za-z0-9])IBM([2-9A-HJ-NP-TV-Z]{8})(?![A-Za-z0-9])");
  static final Pattern UTR = Pattern.compile("(?<![0-9])([0-9]{12})(?![0-9])");
  static final Pattern ACCOUNT =
      Pattern.compile("\\b(?:A/?c|Acct|Account)(?:\\s*No\\.?)?\\s*[:.]?\\s*[Xx*.]*([0-9]{3,6})(?![0-9])", Pattern.CASE_INSENSITIVE);

  /** One request as received: method, path with its query, body. */
  public static final class Request {
    public final String method;
    public final String path;
    public final String body;

    Request(String method, String path, String body) {
      this.method = method;
      this.path = path;
      this.body = body;
    }
  }

  static final class Fail extends Exception {
    final int status;
    final JSONObject body;

    Fail(int status, JSONObject body) {
      this.status = status;
      this.body = body;
    }
  }

  /** Every request received, in order. */
  public final List<Request> requests = new CopyOnWriteArrayList<>();
  final JSONArray masjids;
  // Pairing code or device token -> {masjid, device}.
  final Map<String, JSONObject[]> codes = new HashMap<>();
  final Map<String, JSONObject[]> tokens = new HashMap<>();
  final SecureRandom random = new SecureRandom();
  HttpsServer server;
  int seq;
  String rotated;

  public MasjidServer(String seedFile) throws Exception {
    masjids = new JSONObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8))
        .getJSONArray("masjids");
    for (JSONObject m : list(masjids)) {
      m.put("suggestions", new JSONArray()).put("payments", new JSONArray()).put("remembered", new JSONObject());
      for (JSONObject d : list(m.getJSONArray("dues"))) {
        d.put("owed", paise(d.get("rate")) * d.getInt("months"));
      }
      for (JSONObject d : list(m.getJSONArray("devices"))) {
        codes.put(d.getString("pairing_code"), new JSONObject[] {m, d});
      }
    }
  }

  /** Listens on 127.0.0.1:port with the key in a PKCS12 keystore. */
  public void start(int port, String keystore, String password) throws Exception {
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keystore)) {
      keys.load(in, password.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, password.toCharArray());
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  /** Arguments: seed file, keystore, its password, and optionally the port (443). */
  public static void main(String[] args) throws Exception {
    new MasjidServer(args[0]).start(args.length > 3 ? Integer.parseInt(args[3]) : 443, args[1], args[2]);
  }

  void handle(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = ex.getRequestURI().getRawPath();
    String query = ex.getRequestURI().getRawQuery();
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    requests.add(new Request(method, path + (query == null ? "" : "?" + query), body));
    rotated = null;
    int status = 200;
    String out;
    try {
      if (method.equals("GET") && path.startsWith(PAGE)) {
        out = page(path.substring(PAGE.length()));
      } else {
        String host = ex.getRequestHeaders().getFirst("Host");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        out = withToken(api(auth == null ? "" : auth.replaceFirst("^Bearer ", ""), method, path, query(query),
            body.isEmpty() ? new JSONObject() : new JSONObject(body), "https://" + host)).toString();
      }
    } catch (Fail f) {
      status = f.status;
      out = withToken(f.body).toString();
    } catch (JSONException e) {
      status = 400;
      out = withToken(error("bad_request", e.getMessage())).toString();
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      out = error("server_error", String.valueOf(e)).toString();
    }
    byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", out.startsWith("<") ? "text/html; charset=utf-8" : "application/json");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  JSONObject api(String token, String method, String path, Map<String, String> q, JSONObject in, String base)
      throws Exception {
    JSONObject[] who = tokens.get(token);
    if (who != null) {
      codes.values().remove(who); // the code is spent once the token it was rotated to is used
    } else if ((who = codes.get(token)) != null) {
      tokens.values().remove(who); // a token the code gave before and that was never used
      byte[] b = new byte[32];
      random.nextBytes(b);
      rotated = "ibpm_" + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
      tokens.put(rotated, who);
    }
    if (who == null) {
      throw new Fail(401, error("unauthorized", "This device is not paired"));
    }
    JSONObject m = who[0];
    if (m.optBoolean("plan_expired")) {
      throw new Fail(403, error("plan_expired", "The masjid's plan has expired"));
    }
    String[] seg = path.startsWith(API) ? path.substring(API.length()).split("/") : new String[] {""};
    String route = method + " " + seg[0] + (seg.length > 1 ? "/*" : "") + (seg.length > 2 ? "/" + seg[2] : "");
    JSONObject s = seg.length > 2 ? waiting(m, seg[1]) : null;
    switch (route) {
      case "GET summary":
        return summary(m, who[1]);
      case "GET funds": {
        JSONArray funds = new JSONArray();
        for (JSONObject f : list(m.getJSONArray("funds"))) {
          funds.put(obj("id", f.get("id"), "name", f.get("name"), "default", f.optBoolean("default")));
        }
        return obj("funds", funds);
      }
      case "GET members":
        return obj("members", members(m, q.getOrDefault("q", ""), paise(q.get("amount")),
            q.getOrDefault("payer", "")));
      case "GET dues":
        return dues(m, member(m, q.get("member")));
      case "GET cards/*": {
        JSONObject mem = find(m.getJSONArray("members"), "code", seg[1]);
        if (mem == null) {
          throw new Fail(404, error("not_found", "No member has this card"));
        }
        return dues(m, mem);
      }
      case "POST pay-qr":
        return payQr(m, in);
      case "POST suggestions":
        return obj("suggestion", render(m, coded(m, in)));
      case "POST picked": {
        JSONObject mem = member(m, in.getString("supporter_id"));
        String fund = in.isNull("fund_id") ? null : fund(m, in.getString("fund_id")).getString("id");
        s = suggest(m, in, mem.getString("id"), fund, "picked");
        if (in.optBoolean("remember")) {
          m.getJSONObject("remembered").put(norm(s.getString("payer")), mem.getString("id"));
        }
        return obj("suggestion", render(m, s));
      }
      case "POST suggestions/*/bank": {
        String text = Normalizer.normalize(in.optString("text"), Normalizer.Form.NFKC);
        String last4 = group(ACCOUNT, text);
        String want = m.getString("account_last4");
        s.put("bank", obj("confirmed", true, "utr", group(UTR, text), "account_last4", last4,
            "mismatch", last4 == null || last4.equals(want) ? null : obj("received", "XX" + last4, "expected", "XX" + want)));
        return obj("suggestion", render(m, s));
      }
      case "POST suggestions/*/confirm":
        return confirm(m, who[1], s, in, base);
      case "POST suggestions/*/dismiss":
        s.put("status", "dismissed");
        return new JSONObject();
      default:
        throw new Fail(404, error("not_found", "No such endpoint"));
    }
  }

  JSONObject summary(JSONObject m, JSONObject device) throws Exception {
    JSONArray waiting = new JSONArray();
    for (JSONObject s : list(m.getJSONArray("suggestions"))) {
      if (s.getString("status").equals("suggested")) {
        waiting.put(render(m, s));
      }
    }
    long count = 0;
    long sum = 0;
    for (JSONObject p : list(m.getJSONArray("payments"))) {
      if (p.getString("recorded_on").equals(LocalDate.now().toString())) {
        count++;
        sum += p.getLong("paise");
      }
    }
    return obj("masjid", obj("id", m.get("id"), "name", m.get("name"), "slug", m.get("slug"),
            "bank_senders", m.get("bank_senders"), "theme", m.get("theme")),
        "member", device.get("collector"), "device", obj("id", device.get("id"), "label", device.get("label")),
        "server_time", Instant.now().toString(), "waiting", waiting,
        "confirmed_today", obj("count", count, "amount", money(sum)));
  }

  /**
   * Hints: "remembered" when the payer was remembered for the member, "amount" when the amount is
   * what the member owes, "name" when payer and member share a word. An empty q lists the hinted
   * members, or everyone when there is nothing to hint from.
   */
  JSONArray members(JSONObject m, String q, long amount, String payer) throws Exception {
    q = q.trim().toLowerCase(Locale.ROOT);
    JSONArray out = new JSONArray();
    for (JSONObject mem : list(m.getJSONArray("members"))) {
      String id = mem.getString("id");
      long owed = owed(m, id);
      String hint = !payer.isEmpty() && id.equals(m.getJSONObject("remembered").optString(norm(payer))) ? "remembered"
          : amount > 0 && amount == owed ? "amount"
          : !payer.isEmpty() && sharesWord(mem.getString("name"), payer) ? "name" : null;
      String text = String.join(" ", mem.getString("name"), mem.getString("house"), mem.getString("ward"),
          mem.getString("code")).toLowerCase(Locale.ROOT);
      if (q.isEmpty() ? hint != null || amount <= 0 && payer.isEmpty() : text.contains(q)) {
        out.put(brief(mem).put("outstanding", money(owed)).put("hint", hint == null ? JSONObject.NULL : hint));
      }
    }
    return out;
  }

  JSONObject dues(JSONObject m, JSONObject mem) throws Exception {
    JSONArray out = new JSONArray();
    for (JSONObject d : list(m.getJSONArray("dues"))) {
      if (d.getString("member").equals(mem.getString("id")) && d.getLong("owed") > 0) {
        long rate = paise(d.get("rate"));
        int count = months(d.getLong("owed"), rate);
        out.put(obj("fund_id", d.get("fund"), "fund", fund(m, d.getString("fund")).get("name"),
            "outstanding", money(d.getLong("owed")), "rate", money(rate), "frequency", "monthly",
            "from", month(count - 1), "to", month(0), "count", count));
      }
    }
    return obj("member", brief(mem), "dues", out, "total", money(owed(m, mem.getString("id"))), "can_collect", m.has("upi"));
  }

  JSONObject payQr(JSONObject m, JSONObject in) throws Exception {
    JSONObject mem = member(m, in.getString("supporter_id"));
    long paise = paise(in.get("amount"));
    if (!m.has("upi") || paise <= 0 || paise > 1_000_000_000L) {
      throw new Fail(422, obj("reason", m.has("upi") ? "bad_amount" : "no_upi",
          "message", m.has("upi") ? "The amount is not valid" : "This masjid has no UPI ID set up"));
    }
    JSONArray split = in.optJSONArray("split");
    JSONArray lines = split == null ? split(m, mem.getString("id"), paise) : allot(m, mem.getString("id"), split);
    boolean all = split == null || split.length() != 1;
    String note = (all ? "Dues" : fund(m, split.getJSONObject(0).getString("fund_id")).getString("name"))
        + " IBM" + mem.getString("code");
    JSONObject upi = m.getJSONObject("upi");
    String uri = "upi://pay?pa=" + enc(upi.getString("upi_id")) + "&pn=" + enc(upi.getString("name"))
        + "&am=" + money(paise) + "&cu=INR&tn=" + enc(note);
    BitMatrix qr = new QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, 0, 0, Map.of(EncodeHintType.MARGIN, 0));
    JSONArray rows = new JSONArray();
    for (int y = 0; y < qr.getHeight(); y++) {
      StringBuilder row = new StringBuilder();
      for (int x = 0; x < qr.getWidth(); x++) {
        row.append(qr.get(x, y) ? '1' : '0');
      }
      rows.put(row.toString());
    }
    return obj("amount", money(paise), "all_dues", all, "lines", lines,
        "payee", obj("name", upi.get("name"), "upi_id", upi.get("upi_id")), "note", note, "uri", uri,
        "qr", obj("size", qr.getHeight(), "rows", rows));
  }

  /** A "paid you" notice whose note carries IBM and a member code. */
  JSONObject coded(JSONObject m, JSONObject in) throws Exception {
    JSONObject old = find(m.getJSONArray("suggestions"), "key", in.optString("key"));
    if (old != null) {
      return old;
    }
    String text = Normalizer.normalize(in.optString("text"), Normalizer.Form.NFKC).replace('+', ' ');
    Matcher c = CODE.matcher(text);
    if (!c.find()) {
      throw new Fail(422, obj("reason", "missing_code", "message", "The note carries no member code"));
    }
    JSONObject mem = find(m.getJSONArray("members"), "code", c.group(1));
    if (mem == null) {
      throw new Fail(422, obj("reason", "not_this_masjid", "message", "No member of this masjid has this code"));
    }
    String fund = null;
    for (JSONObject f : list(m.getJSONArray("funds"))) {
      if (text.toLowerCase(Locale.ROOT).contains(f.getString("name").toLowerCase(Locale.ROOT))) {
        fund = f.getString("id");
      }
    }
    return suggest(m, in, mem.getString("id"), fund, "code");
  }

  JSONObject suggest(JSONObject m, JSONObject in, String member, String fund, String match) throws Exception {
    Matcher n = NOTICE.matcher(Normalizer.normalize(in.optString("title"), Normalizer.Form.NFKC).trim());
    if (!n.matches()) {
      throw new Fail(422, obj("reason", "not_a_payment", "message", "This is not a payment notice"));
    }
    String at = in.optString("posted_at");
    JSONObject s = obj("id", "s-" + ++seq, "key", in.optString("key"), "paise", paise(n.group(2).replace(",", "")),
        "received_at", at.isEmpty() ? Instant.now().toString() : at, "payer", n.group(1).trim(), "match", match,
        "member", member, "fund", fund, "status", "suggested",
        "bank", obj("confirmed", false, "utr", null, "account_last4", null, "mismatch", null));
    m.getJSONArray("suggestions").put(s);
    return s;
  }

  /** Splits the payment over the member's dues per fund; one receipt per fund, numbered in sequence. */
  JSONObject confirm(JSONObject m, JSONObject device, JSONObject s, JSONObject in, String base) throws Exception {
    String member = in.optString("supporter_id", s.getString("member"));
    JSONObject mem = member(m, member);
    long paise = s.getLong("paise");
    String day = Instant.parse(s.getString("received_at")).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    for (JSONObject p : list(m.getJSONArray("payments"))) {
      if (in.isNull("anyway_of") && p.getString("member").equals(member) && p.getLong("paise") == paise
          && p.getString("day").equals(day)) {
        throw new Fail(409, obj("duplicate", obj("id", p.get("id"), "amount", money(paise), "date", day,
            "member", mem.get("name"), "recorded_by", p.get("recorded_by"))));
      }
    }
    String fund = in.optString("fund_id", s.isNull("fund") ? null : s.getString("fund"));
    JSONArray lines = in.has("split") ? allot(m, member, in.getJSONArray("split"))
        : fund == null ? split(m, member, paise) : lines(m, new JSONArray(), member, fund, paise);
    if (lines.length() == 0) {
      throw new Fail(422, obj("reason", "nothing_to_record", "message", "Nothing to record"));
    }
    String id = "pay-" + ++seq;
    String url = base + PAGE + id;
    Map<String, JSONObject> byFund = new LinkedHashMap<>();
    for (JSONObject line : list(lines)) {
      JSONObject f = line.getJSONObject("fund");
      long amount = paise(line.get("amount"));
      JSONObject r = byFund.get(f.getString("id"));
      if (r == null) {
        int n = m.getInt("receipt_seq");
        m.put("receipt_seq", n + 1);
        String number = m.getString("receipt_prefix") + "/" + LocalDate.now().getYear() + "/" + n;
        byFund.put(f.getString("id"), r = obj("number", number, "fund", f.get("name"), "url", url, "amount", 0L));
      }
      r.put("amount", r.getLong("amount") + amount);
      line.put("receipt", obj("number", r.get("number")));
      JSONObject d = due(m, member, f.getString("id"));
      if (d != null) {
        d.put("owed", d.getLong("owed") - amount);
      }
    }
    JSONArray receipts = new JSONArray();
    JSONArray numbers = new JSONArray();
    for (JSONObject r : byFund.values()) {
      receipts.put(r.put("amount", money(r.getLong("amount"))));
      numbers.put(r.get("number"));
    }
    String whatsapp = in.optBoolean("send_whatsapp") ? "queued" : "off";
    m.getJSONArray("payments").put(obj("id", id, "member", member, "paise", paise, "at", s.get("received_at"),
        "day", day, "recorded_on", LocalDate.now().toString(), "recorded_by", device.getJSONObject("collector").get("name"),
        "numbers", numbers, "receipts", receipts, "whatsapp", whatsapp));
    s.put("status", "confirmed").put("member", member).put("lines", lines);
    return obj("payment", obj("id", id, "entry_id", "entry-" + seq), "receipt", obj("number", numbers.get(0), "url", url),
        "receipts", receipts, "suggestion", render(m, s), "whatsapp", whatsapp);
  }

  /** The receipt page: loading it sends the queued WhatsApp message, and its title says so. */
  String page(String id) throws Exception {
    for (JSONObject m : list(masjids)) {
      JSONObject p = find(m.getJSONArray("payments"), "id", id);
      if (p != null) {
        if (p.getString("whatsapp").equals("queued")) {
          p.put("whatsapp", "sent");
        }
        StringBuilder b = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>paymatch-receipt:")
            .append(p.getString("whatsapp").equals("sent") ? "sent" : "skipped").append("</title></head><body><h1>")
            .append(esc(m.getString("name"))).append("</h1><p>").append(esc(member(m, p.getString("member")).getString("name")))
            .append("</p><ul>");
        for (JSONObject r : list(p.getJSONArray("receipts"))) {
          b.append("<li>").append(esc(r.getString("number") + " " + r.getString("fund") + " ₹" + r.getString("amount")))
              .append("</li>");
        }
        return b.append("</ul></body></html>").toString();
      }
    }
    throw new Fail(404, error("not_found", "No such receipt"));
  }

  /** A suggestion as the app reads it, with its lines worked out from the dues at this moment. */
  JSONObject render(JSONObject m, JSONObject s) throws Exception {
    JSONObject mem = member(m, s.getString("member"));
    String id = mem.getString("id");
    long paise = s.getLong("paise");
    long owed = owed(m, id);
    boolean done = s.has("lines");
    JSONArray lines = done ? s.getJSONArray("lines")
        : s.isNull("fund") ? split(m, id, paise) : lines(m, new JSONArray(), id, s.getString("fund"), paise);
    JSONObject last = null;
    for (JSONObject p : list(m.getJSONArray("payments"))) {
      if (p.getString("member").equals(id)) {
        last = obj("amount", money(p.getLong("paise")), "at", p.get("at"), "receipts", p.get("numbers"));
      }
    }
    StringBuilder toward = new StringBuilder();
    long dues = 0;
    boolean single = false;
    for (JSONObject line : list(lines)) {
      dues += line.getString("kind").equals("dues") && !done ? paise(line.get("amount")) : 0;
      single |= line.getString("kind").equals("single");
      String name = line.getJSONObject("fund").getString("name");
      if (!(", " + toward + ", ").contains(", " + name + ", ")) {
        toward.append(toward.length() > 0 ? ", " : "").append(name);
      }
    }
    JSONObject fund = s.isNull("fund") ? null : fund(m, s.getString("fund"));
    boolean fallback = false; // a default fund takes a payment that no dues take
    for (JSONObject f : list(m.getJSONArray("funds"))) {
      fallback |= f.optBoolean("default");
    }
    return obj("id", s.get("id"), "amount", money(paise), "received_at", s.get("received_at"),
        "payer_name", s.get("payer"), "status", s.get("status"), "match", s.get("match"), "member", brief(mem),
        "fund", fund == null ? null : obj("id", fund.get("id"), "name", fund.get("name")),
        "toward", toward.toString(), "outstanding_after", money(owed - dues), "bank", s.get("bank"), "all_dues", fund == null,
        "needs_fund", !done && fund == null && owed <= 0 && !fallback, "nothing_due", !done && !single && owed <= 0, "lines", lines, "last_paid", last);
  }

  /** Fills the member's dues rows in order; what is left goes to the first fund filled, or the default. */
  JSONArray split(JSONObject m, String member, long paise) throws Exception {
    Map<String, Long> perFund = new LinkedHashMap<>();
    for (JSONObject d : list(m.getJSONArray("dues"))) {
      if (d.getString("member").equals(member) && paise > 0 && d.getLong("owed") > 0) {
        long amount = Math.min(paise, d.getLong("owed"));
        perFund.put(d.getString("fund"), amount);
        paise -= amount;
      }
    }
    if (paise > 0) {
      String first = null;
      for (JSONObject f : list(m.getJSONArray("funds"))) {
        first = first == null || f.optBoolean("default") ? f.getString("id") : first;
      }
      perFund.merge(perFund.isEmpty() ? first : perFund.keySet().iterator().next(), paise, Long::sum);
    }
    JSONArray out = new JSONArray();
    for (Map.Entry<String, Long> e : perFund.entrySet()) {
      lines(m, out, member, e.getKey(), e.getValue());
    }
    return out;
  }

  JSONArray allot(JSONObject m, String member, JSONArray split) throws Exception {
    JSONArray out = new JSONArray();
    for (JSONObject part : list(split)) {
      lines(m, out, member, part.getString("fund_id"), paise(part.get("amount")));
    }
    return out;
  }

  /** One fund's amount as lines: dues up to what is owed, the rest advance; "single" without a dues row. */
  JSONArray lines(JSONObject m, JSONArray out, String member, String fundId, long paise) throws Exception {
    JSONObject f = fund(m, fundId);
    JSONObject fund = obj("id", f.get("id"), "name", f.get("name"));
    JSONObject row = due(m, member, fundId);
    if (paise > 0 && row == null) {
      out.put(line(fund, "single", 0, 0, 0, paise));
    } else if (paise > 0) {
      // A negative "owed" is advance already paid: the next advance starts after it.
      long rate = paise(row.get("rate"));
      long owed = row.getLong("owed");
      long due = Math.max(0, Math.min(paise, owed));
      if (due > 0) {
        out.put(line(fund, "dues", months(owed, rate) - 1, months(due, rate), rate, due));
      }
      if (paise > due) {
        out.put(line(fund, "advance", (int) (Math.min(owed, 0) / rate) - 1, months(paise - due, rate), rate, paise - due));
      }
    }
    return out;
  }

  static JSONObject line(JSONObject fund, String kind, int first, int count, long rate, long paise) {
    boolean period = count > 0;
    return obj("fund", fund, "kind", kind, "from", period ? month(first) : null,
        "to", period ? month(first - count + 1) : null, "count", period ? count : null,
        "period_months", period ? 1 : null, "rate", period ? money(rate) : null, "amount", money(paise));
  }

  JSONObject waiting(JSONObject m, String id) throws Exception {
    JSONObject s = find(m.getJSONArray("suggestions"), "id", id);
    if (s == null || !s.getString("status").equals("suggested")) {
      throw new Fail(404, error("not_found", "No such waiting payment"));
    }
    return s;
  }

  static JSONObject member(JSONObject m, String id) throws Exception {
    JSONObject mem = find(m.getJSONArray("members"), "id", id);
    if (mem == null) {
      throw new Fail(404, error("not_found", "No such member"));
    }
    return mem;
  }

  static JSONObject fund(JSONObject m, String id) throws Exception {
    JSONObject f = find(m.getJSONArray("funds"), "id", id);
    if (f == null) {
      throw new Fail(422, obj("reason", "unknown_fund", "message", "No such fund"));
    }
    return f;
  }

  static JSONObject due(JSONObject m, String member, String fund) throws Exception {
    for (JSONObject d : list(m.getJSONArray("dues"))) {
      if (d.getString("member").equals(member) && d.getString("fund").equals(fund)) {
        return d;
      }
    }
    return null;
  }

  static long owed(JSONObject m, String member) throws Exception {
    long sum = 0;
    for (JSONObject d : list(m.getJSONArray("dues"))) {
      sum += d.getString("member").equals(member) ? Math.max(0, d.getLong("owed")) : 0;
    }
    return sum;
  }

  static JSONObject brief(JSONObject mem) {
    return obj("id", mem.opt("id"), "name", mem.opt("name"), "house", mem.opt("house"), "ward", mem.opt("ward"));
  }

  JSONObject withToken(JSONObject o) {
    try {
      return rotated == null ? o : o.put("rotate_token", rotated);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  static JSONObject error(String error, String message) {
    return obj("error", error, "message", message);
  }

  /** Keys and values in turn; a null value is written as JSON null. */
  static JSONObject obj(Object... kv) {
    JSONObject o = new JSONObject();
    try {
      for (int i = 0; i < kv.length; i += 2) {
        o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return o;
  }

  static List<JSONObject> list(JSONArray a) {
    List<JSONObject> out = new ArrayList<>();
    for (int i = 0; i < a.length(); i++) {
      out.add(a.optJSONObject(i));
    }
    return out;
  }

  static JSONObject find(JSONArray a, String key, String value) {
    for (JSONObject o : list(a)) {
      if (o.optString(key).equals(value)) {
        return o;
      }
    }
    return null;
  }

  static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    for (String kv : raw == null ? new String[0] : raw.split("&")) {
      int i = kv.indexOf('=');
      q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
          i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  static String group(Pattern p, String text) {
    Matcher matcher = p.matcher(text);
    return matcher.find() ? matcher.group(1) : null;
  }

  static boolean sharesWord(String a, String b) {
    for (String word : norm(a).split("[^\\p{L}]+")) {
      if (word.length() > 2 && (" " + norm(b).replaceAll("[^\\p{L}]+", " ") + " ").contains(" " + word + " ")) {
        return true;
      }
    }
    return false;
  }

  static String norm(String s) {
    return s.trim().toLowerCase(Locale.ROOT);
  }

  static long paise(Object amount) {
    return amount == null ? 0 : new BigDecimal(amount.toString()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
  }

  static String money(long paise) {
    return (paise < 0 ? "-" : "") + Math.abs(paise) / 100 + String.format(Locale.ROOT, ".%02d", Math.abs(paise) % 100);
  }

  static int months(long paise, long rate) {
    return (int) ((paise + rate - 1) / rate);
  }

  /** The first day of the month, offset months back (negative: ahead). */
  static String month(int offset) {
    return LocalDate.now().withDayOfMonth(1).minusMonths(offset).toString();
  }

  static String enc(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
