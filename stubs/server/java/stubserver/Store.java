// Stand-in backend for the app's ApiService: the data (loaded from data.json at each start) and the endpoint handlers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import stubserver.StubServer.Part;
import stubserver.StubServer.Refuse;

/**
 * Serves every ApiService path from one in-memory JSON tree. call() stores the request form in F
 * and the logged-in row in me, and the handlers read both through f, has, fi, uu and mgr. Writes
 * change only that tree, the login codes, the uploaded files and the device log, so each new Store
 * starts again from the data file. call, newsPage, file and the test hooks are synchronized, which
 * keeps F and me tied to one request at a time.
 */
public class Store {
    /**
     * Paths reachable without a session. Every other path needs a form uid that matches the uid
     * field of a users row.
     */
    static final Set<String> OPEN = Set.of("Login/mobileVerifyCode", "Login/mobileLogin", "Login/emailLogin", "Login/upgradeVersion");
    /**
     * Finds user ids written into note HTML as uid=, user_uid=, user-uid=, useruid= or data-uid=
     * style attributes, quoted or not. Group 1 is the id, made of word characters and hyphens; for
     * example, data-user-uid="u7" gives u7. saveNote keeps only ids that name a known user_uid.
     */
    static final Pattern MENTION = Pattern.compile("(?:data-)?(?:user[_-]?)?uid\\s*=\\s*[\"']?([\\w-]+)");
    /**
     * Joined directly in front of relative paths: abs strips their leading slashes, and news and
     * upload add news/ and files/. The base therefore needs its own trailing slash.
     */
    final String base;
    /**
     * The whole data set parsed from data.json. Collections are top-level arrays such as users,
     * meetings, minutes, notes and weeklies, next to the latest and config objects.
     */
    final JsonObject db;
    private final SecureRandom rnd = new SecureRandom();
    /**
     * Holds the last code sent to each phone, and codeAt holds when it was sent. mobileLogin
     * checks both and removes the code after a successful login.
     */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeAt = new HashMap<>();
    /**
     * Downloadable files by id: the release package under the key release, and uploads under
     * numeric ids taken from seq.
     */
    private final Map<String, Part> files = new HashMap<>();
    private final List<Map<String, Object>> deviceLogs = new ArrayList<>();
    /**
     * Shared counter for upload ids and new annex ids. It is pre-incremented, so the first id
     * issued is 100001, and it starts over with each Store.
     */
    private int seq = 100000;
    /**
     * Holds the form of the request being handled and the logged-in user row. call() resets both
     * before dispatching, so the handlers only work inside call().
     */
    private Map<String, String> F;
    private JsonObject me;

    Store(String base) throws IOException {
        this.base = base;
        this.db = JsonParser.parseString(loadText()).getAsJsonObject();
        JsonObject l = db.getAsJsonObject("latest");
        // Registers a generated release package. Its file name is latest.url with everything up to
        // the last slash dropped, so dl/app.apk gives app.apk. Its body is one text line naming
        // the latest version, repeated 2048 times, and file("release") serves it.
        files.put("release", new Part(s(l, "url").replaceAll(".*/", ""), "application/vnd.android.package-archive",
                ("help " + s(l, "version") + " release package\n").repeat(2048).getBytes(StandardCharsets.UTF_8)));
    }

    private static String loadText() throws IOException {
        // Takes the first regular file among these: the -Dstub.data path, then
        // stubs/server/data.json under the working directory, then that relative path under the
        // code-source location and under each of its parents. If none exists it reads /data.json
        // from the classpath, and with nothing found it throws.
        List<Path> c = new ArrayList<>();
        if (System.getProperty("stub.data") != null) c.add(Path.of(System.getProperty("stub.data")));
        c.add(Path.of("stubs/server/data.json"));
        try {
            // A code source that cannot be turned into a path is ignored, which leaves only the
            // other candidates.
            for (Path p = Path.of(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()); p != null; p = p.getParent())
                c.add(p.resolve("stubs/server/data.json"));
        } catch (Exception ignored) { }
        for (Path p : c) if (Files.isRegularFile(p)) return Files.readString(p);
        try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("stubs/server/data.json not found (set -Dstub.data=...)");
    }

    // ---------- test hooks ----------
    public synchronized JsonObject row(String c, String k, String v) { return find(c, k, v); }
    /**
     * row and rows hand back the live objects and arrays held in db, so a test that edits them
     * changes what the handlers see. rows also adds an empty array for a missing collection.
     * lastCode gives the code still pending for a phone, which becomes null once a login has used
     * it. deviceLogs copies only the outer list.
     */
    public synchronized JsonArray rows(String c) { return arr(db, c); }
    public synchronized String lastCode(String phone) { return codes.get(phone); }
    public synchronized List<Map<String, Object>> deviceLogs() { return new ArrayList<>(deviceLogs); }
    /** Makes {@code path} answer {@code data} (success) instead of its handler; null restores the handler. */
    public synchronized void answer(String path, Object data) { if (data == null) answers.remove(path); else answers.put(path, data); }
    /**
     * Holds fixed replies per path. call() returns them after the login check and before the
     * switch, so an overridden path still needs a valid uid unless it is in OPEN.
     */
    private final Map<String, Object> answers = new HashMap<>();

    // ---------- helpers ----------
    static Refuse refuse(String msg) { return new Refuse(400, msg); }
    /**
     * Reads any field as text. A null object, a missing key or JSON null give "". Primitives give
     * their string form, and arrays or objects give their JSON text, such as [1,2]. Handlers rely
     * on this to never receive null.
     */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    /**
     * Gives the integer value of a field, or 0 when it is missing, blank or not a whole number,
     * for example "1.5".
     */
    static int n(JsonObject o, String k) { try { return Integer.parseInt(s(o, k).trim()); } catch (NumberFormatException x) { return 0; } }
    /**
     * Returns the array stored under k. Otherwise it first stores a new empty array under k,
     * replacing any non-array value, so even reads add missing collections or fields to db.
     */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray(); o.add(k, a); return a;
    }
    /**
     * Keeps only object elements, so strings or numbers inside a collection are skipped.
     */
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }
    /**
     * Each element is read with getAsString, so the elements need to be primitives.
     */
    static List<String> strs(JsonArray a) { List<String> l = new ArrayList<>(); for (JsonElement e : a) l.add(e.getAsString()); return l; }
    /**
     * Builds a response from alternating key and value arguments, kept in insertion order. A null
     * value becomes "", so responses never carry null. An odd number of arguments reads past the
     * end of the array and throws.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return r;
    }
    /**
     * Pairs keys and values the same way for stored rows. JsonElement values go in as they are and
     * numbers stay numeric. Anything else, booleans included, is stored as its string, and null is
     * stored as "".
     */
    static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v == null ? "" : v.toString()));
        }
        return o;
    }
    /**
     * Gives local time to the second. Stored times use this text form, so comparing them as
     * strings orders them in time.
     */
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String cut(String s, int n) { return s.length() > n ? s.substring(0, n) : s; }
    /**
     * Reduces HTML to searchable text. Each tag becomes a space, and four entities are decoded
     * with &amp; last, so &amp;lt; ends as &lt; rather than <. Runs of whitespace then collapse.
     * For example, <p>a&nbsp;<b>b</b></p> gives "a b".
     */
    static String plain(String html) {
        return html.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }
    /**
     * Formats a start and an end time. With no end, the start is cut to the minute. When both
     * share their first ten characters (the day) and the end reaches minutes, the end shrinks to
     * hh:mm, so 09:00:00 to 10:30:00 on one day gives "<day> 09:00-10:30". Otherwise both are cut
     * to the minute and joined with " - ".
     */
    static String disp(String a, String b) {
        if (b.isEmpty()) return cut(a, 16);
        return cut(a, 10).equals(cut(b, 10)) && b.length() >= 16 ? cut(a, 16) + "-" + b.substring(11, 16) : cut(a, 16) + " - " + cut(b, 16);
    }
    /**
     * Stored minutes dates take the form start|end. The -1 limit keeps a trailing empty end, so
     * "start|" shows only the start. Text without exactly one | is returned unchanged.
     */
    static String dispDate(String d) { String[] p = d.split("\\|", -1); return p.length == 2 ? disp(p[0], p[1]) : d; }
    /**
     * Returns the lowercase hex of the SHA-256 digest of the UTF-8 bytes, two digits per byte and
     * 64 characters in all. emailLogin compares it with the stored pwd field.
     */
    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    /**
     * Compares dot-separated versions segment by segment as numbers, with a missing segment
     * counted as 0. So 1.10 is newer than 1.9, and 1.2 equals 1.2.0.
     */
    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    /**
     * Takes only the leading digits of a segment, so 3rc1 reads as 3 and rc reads as 0. A digit
     * run too long for an int throws NumberFormatException.
     */
    static int num(String s) { String d = s.replaceAll("\\D.*", ""); return d.isEmpty() ? 0 : Integer.parseInt(d); }

    /**
     * Returns a form field trimmed, or "" when the client did not send it.
     */
    String f(String k) { String v = F.get(k); return v == null ? "" : v.trim(); }
    /**
     * A field counts as given only when it was sent, is non-blank after trimming and is not the
     * literal text null.
     */
    boolean has(String k) { return F.containsKey(k) && !f(k).isEmpty() && !f(k).equals("null"); }
    /**
     * A field that is given but not numeric throws NumberFormatException instead of falling back
     * to def.
     */
    int fi(String k, int def) { return has(k) ? Integer.parseInt(f(k)) : def; }
    /**
     * Returns a fresh list, but its objects are the live rows, so changes to them reach db.
     */
    List<JsonObject> col(String c) { return objs(arr(db, c)); }
    /**
     * Returns the first row whose field equals v as text. A null or empty v never matches, so a
     * blank id cannot pick up rows whose key is empty.
     */
    JsonObject find(String c, String k, String v) {
        if (v == null || v.isEmpty()) return null;
        for (JsonObject o : col(c)) if (v.equals(s(o, k))) return o;
        return null;
    }
    /**
     * Works like find, but turns a miss into a 400 refusal with the given message.
     */
    JsonObject need(String c, String k, String v, String msg) { JsonObject o = find(c, k, v); if (o == null) throw refuse(msg); return o; }
    /**
     * Returns the highest numeric value of the key plus one and skips values that are not numbers.
     * For example, ids 3, 10 and x give 11, and an empty collection gives 1.
     */
    String nextId(String c, String k) {
        long max = 0;
        for (JsonObject o : col(c)) try { max = Math.max(max, Long.parseLong(s(o, k))); } catch (NumberFormatException ignored) { }
        return String.valueOf(max + 1);
    }
    /**
     * Gives the logged-in user's user_uid, or "" on OPEN paths, where me is null.
     */
    String uu() { return s(me, "user_uid"); }
    /**
     * Role 2 marks a manager. The manager checks in the handlers go through this test.
     */
    boolean mgr() { return "2".equals(s(me, "role")); }
    public JsonObject user(String uu) { return find("users", "user_uid", uu); }
    String uname(String uu) { return s(user(uu), "name"); }
    String uicon(String uu) { return s(user(uu), "icon"); }
    /**
     * Parses a form field holding a JSON array. An absent field, or JSON that is not an array,
     * gives an empty array. Text that fails to parse is refused with a 400 that names the field.
     */
    JsonArray ja(String k) {
        if (!has(k)) return new JsonArray();
        try { JsonElement e = JsonParser.parseString(f(k)); return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
        catch (RuntimeException e) { throw refuse("参数格式错误：" + k); }
    }
    /**
     * A relative path becomes base plus the path without its leading slashes, so /apk/x.apk gives
     * base + apk/x.apk. Empty text and anything starting with http stay unchanged.
     */
    String abs(String url) { return url.isEmpty() || url.startsWith("http") ? url : base + url.replaceAll("^/+", ""); }
    /**
     * Matches the keyword as a case-sensitive substring of any of the texts. An empty keyword
     * matches everything.
     */
    boolean kw(String kw, String... texts) {
        if (kw.isEmpty()) return true;
        for (String t : texts) if (t.contains(kw)) return true;
        return false;
    }
    /** One page (page from 1, num per page) of rows; count = total rows. */
    Map<String, Object> page(List<?> rows) {
        // num and page values below 1 are raised to 1. For example, num 20 and page 3 over 45 rows
        // start at row 40 and return rows 40 to 44. A page past the end returns an empty list with
        // the same count. A non-numeric num or page throws from fi.
        int num = Math.max(1, fi("num", 20)), pg = Math.max(1, fi("page", 1));
        int from = Math.min(rows.size(), (pg - 1) * num);
        return m("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + num))), "count", String.valueOf(rows.size()));
    }
    /**
     * Sorts in place and returns the same list, so callers pass fresh lists such as those from
     * where().
     */
    static <T> List<T> sorted(List<T> l, Comparator<T> c) { l.sort(c); return l; }
    /**
     * Chains one numAware comparison per key and then reverses the whole chain, so every key sorts
     * descending: newest time first, with ties broken by the highest id. At least one key is
     * needed.
     */
    static Comparator<JsonObject> desc(String... keys) {
        Comparator<JsonObject> c = null;
        for (String k : keys) {
            Comparator<JsonObject> x = Comparator.comparing((JsonObject o) -> s(o, k), Store::numAware);
            c = c == null ? x : c.thenComparing(x);
        }
        return c.reversed();
    }
    /**
     * Two digit-only strings of up to 12 digits compare as numbers, so 9 sorts before 10. Anything
     * else compares as text.
     */
    static int numAware(String a, String b) {
        if (a.matches("\\d{1,12}") && b.matches("\\d{1,12}")) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        return a.compareTo(b);
    }
    <T> List<Object> map(List<T> l, Function<T, Object> f) { return l.stream().map(f).collect(Collectors.toList()); }
    /**
     * Returns the rows matching p as a new list, which sorted() may then reorder in place.
     */
    List<JsonObject> where(String c, Predicate<JsonObject> p) { return col(c).stream().filter(p).collect(Collectors.toList()); }

    // ---------- routing ----------
    synchronized Object call(String path, Map<String, String> form, Map<String, Part> parts) {
        // F and me are replaced first so nothing from the previous request leaks. me is looked up
        // by the session uid field, not by user_uid, and a miss on a non-OPEN path is a 401.
        F = form;
        me = null;
        if (!OPEN.contains(path)) {
            me = find("users", "uid", f("uid"));
            if (me == null) throw new Refuse(401, "登录已失效，请重新登录");
        }
        // A reply set through answer() replaces the handler entirely, side effects included.
        if (answers.containsKey(path)) return answers.get(path);
        // A path that no case names reaches the default branch and is refused with a 404.
        switch (path) {
            case "Login/mobileVerifyCode": return sendCode();
            case "Login/mobileLogin": return mobileLogin();
            case "Login/emailLogin": return emailLogin();
            case "Login/upgradeVersion": return upgrade();
            case "Mem/getMember": return userOut(me);
            case "Mem/getMemberData": return members(u -> true);
            // Returns the watermark settings from the config object. arr adds an empty wmk_options
            // when the data lacks one.
            case "Data/getConfigData": { JsonObject c = db.getAsJsonObject("config"); return m("config_id", s(c, "config_id"), "wmk_opacity", s(c, "wmk_opacity"), "wmk_options", arr(c, "wmk_options")); }
            // Device logs stay in memory and can be read back only through deviceLogs().
            case "Log/saveDeviceLog": deviceLogs.add(m("user_uid", uu(), "uuid", f("uuid"), "device", f("device"), "time", now())); return "ok";
            case "Mm/getInvolvedMeetingList": return meetings("all");
            case "Mm/getUnCompleteSumList": return meetings("undo");
            case "Mm/getCompleteSumList": return meetings("done");
            case "Adm/getALlSumList": return meetings("adm");
            // Viewing and editing minutes share one handler, including its side effect of marking
            // the caller's notices read.
            case "Mm/getMinutesData": case "Mm/getMinutesEditData": return minutesDoc();
            // Copy candidates are all users who do not attend the meeting, filtered by keywords
            // the same way as the member list.
            case "Mm/getCcMember": { JsonObject mt = meeting(f("muid")); return members(u -> !attends(mt, s(u, "user_uid"))); }
            case "Data/getCopySummaryData": return copyDoc();
            case "Save/saveMinutes": return saveMinutes();
            // One handler covers both flags. The path suffix picks the field, valid or cancelled,
            // and the value comes from is_valid or is_cancelled.
            case "Save/saveValid": case "Save/saveCancelled": return saveFlag(path.endsWith("Valid") ? "valid" : "cancelled");
            case "Data/getKaMinutesList": return kaList();
            case "Data/getKaMinutesData": return kaDoc();
            case "Save/saveKaMinutes": return saveKaMinutes();
            case "Data/getNoteList": return noteList();
            case "Msg/getNoteData": return noteData();
            case "Save/saveNoteData": return saveNote();
            case "Save/deleteNoteData": return deleteNote();
            case "Msg/getNoteMsgList": return noteMsgs();
            case "Msg/getSummaryMsgList": return summaryMsgs();
            // Counts the unread minutes notices and unread note mentions addressed to the caller,
            // returned as strings.
            case "Msg/getUnreadMsgCount": return m("summary_count", String.valueOf(where("notices", o -> uu().equals(s(o, "to")) && n(o, "read") == 0).size()),
                    "note_count", String.valueOf(where("mentions", o -> uu().equals(s(o, "to")) && n(o, "read") == 0).size()));
            case "Data/getMergeDemandList": return leadList(true);
            case "Data/getMergeAssetsList": return leadList(false);
            case "Data/getMergeDemandFind": return leadDoc(true);
            case "Data/getMergeAssetsFind": return leadDoc(false);
            case "Save/saveMergeDemand": return saveLead(true);
            case "Save/saveMergeAssets": return saveLead(false);
            case "Delete/deleteMergeDemand": return deleteLead(true);
            case "Delete/deleteMergeAssets": return deleteLead(false);
            // Returns the stored filter array itself.
            case "Filter/getMergePostFilter": return arr(db, "post_filter");
            case "Filter/getAtlasFilter": return tagTree();
            // Matches the keyword against name, alias and business. A scope filter matches either
            // the product's scope or its sub_scope.
            case "Data/getProductList": return page(map(where("products", p -> kw(f("keywords"), s(p, "name"), s(p, "alias"), s(p, "business"))
                    && (!has("scope") || s(p, "scope").equals(f("scope")) || s(p, "sub_scope").equals(f("scope")))), this::productRow));
            case "Data/getAgencyList": return page(map(where("orgs", o -> kw(f("keywords"), s(o, "name")) && typeMatch(s(o, "type"), f("type"))), this::agencyRow));
            case "Data/getPersonList": return page(map(where("people", p -> kw(f("keywords"), s(p, "name")) && (!has("type") || f("type").equals(s(p, "type")))), this::personRow));
            // Lists organisations with is_ka equal to 1. The form's keywords are not applied here.
            case "Data/getKaOrgData": return page(map(where("orgs", o -> "1".equals(s(o, "is_ka"))), this::kaOrgRow));
            case "ProductDetail/getProductInfo": return productDoc();
            case "ProductDetail/getExecTeam": { JsonObject p = product(); return map(objs(arr(p, "team")), t -> m("name", uname(s(t, "u")), "adm_uid", s(t, "u"), "product_id", s(p, "product_id"), "is_leader", s(t, "leader"))); }
            // product() only validates the ticket and throws for an unknown one. news() then
            // filters by the same ticket, and the org case below works the same way.
            case "ProductDetail/getProductNews": product(); return news();
            case "ProductDetail/getWeeklyList": return productWeeklies();
            case "OrgDetail/getOrgInfo": return orgDoc();
            case "OrgDetail/getKaTeam": { JsonObject o = org(); return map(objs(arr(o, "team")), t -> m("name", uname(s(t, "u")), "adm_uid", s(t, "u"), "org_id", s(o, "org_id"), "is_leader", s(t, "leader"))); }
            case "OrgDetail/getOrgScore": { JsonObject sc = org().getAsJsonObject("score"); return m("info", s(sc, "info"), "span", s(sc, "span"), "depth", s(sc, "depth"), "interaction", s(sc, "interaction"), "cooperation", s(sc, "cooperation"), "total", s(sc, "total")); }
            case "OrgDetail/getOrgStage": return orgStage();
            case "OrgDetail/getOrgFilter": return orgFilter();
            case "OrgDetail/getOrgCase": return orgCases();
            case "OrgDetail/getOrgTeam": return orgTeam();
            case "OrgDetail/getKaFollowUpV2": return followUps();
            case "OrgDetail/getOrgNews": org(); return news();
            case "PersonDetail/getPersonInfo": return personDoc();
            case "PersonDetail/getPersonContact": return personContact();
            case "PersonDetail/getPersonSummary": return personMeetings();
            case "Data/getWeeklySubV2": return weeklyList(w -> uu().equals(s(w, "user_uid")));
            case "Data/getWeeklyRecV2": return weeklyList(w -> strs(arr(w, "leaders")).contains(uu()));
            // This path is manager-only. start_time and end_time are cut to their date part and
            // compared as text with write_date, inclusive at both ends, which holds because ISO
            // dates sort as text in date order.
            case "Adm/getWeeklyLibV2": if (!mgr()) throw refuse("暂无权限");
                return weeklyList(w -> (!has("start_time") || s(w, "write_date").compareTo(cut(f("start_time"), 10)) >= 0)
                        && (!has("end_time") || s(w, "write_date").compareTo(cut(f("end_time"), 10)) <= 0) && (!has("write_uid") || f("write_uid").equals(s(w, "user_uid"))));
            case "Data/getWeeklyFindV2": return weeklyDoc();
            case "Data/getWeeklyUnit": return weeklyUnits();
            case "Save/saveWeeklyV2": return saveWeekly();
            case "Save/saveWeeklyCommentV2": return saveComment();
            case "Search/searchSummary": return searchSummary();
            case "Search/searchProduct": return page(map(where("products", p -> kw(f("keywords"), s(p, "name"), s(p, "alias"), s(p, "business"))),
                    p -> m("name", s(p, "name"), "business", s(p, "business"), "update_time", s(p, "update_time"), "icon", s(p, "icon"), "ticket", s(p, "ticket"))));
            case "Search/searchAgency": return page(map(where("orgs", o -> kw(f("keywords"), s(o, "name"), s(o, "desc"))),
                    o -> m("name", s(o, "name"), "desc", s(o, "desc"), "icon", s(o, "icon"), "ticket", s(o, "ticket"), "update_time", s(o, "update_time"), "agency_id", s(o, "org_id"))));
            case "Search/searchPersonV2": return page(map(where("people", p -> kw(f("keywords"), s(p, "name"), punit(p), ppos(p))),
                    p -> m("name", s(p, "name"), "unit", punit(p), "position", ppos(p), "is_sm", s(p, "is_sm"), "icon", s(p, "icon"), "ticket", s(p, "ticket"))));
            case "Search/searchDemand": return searchLeads(true);
            case "Search/searchAssets": return searchLeads(false);
            case "Search/searchMain": return searchMain();
            case "Upload/uploadImage": return upload(parts, "image");
            case "Upload/uploadAnnex": case "Upload/uploadExcel": return upload(parts, "file");
            default: throw new Refuse(404, "接口不存在：" + path);
        }
    }

    // ---------- account ----------
    Object sendCode() {
        // Only registered phones get a code. A new request replaces the previous code and restarts
        // its five-minute window. The code is printed to standard output instead of being sent
        // anywhere.
        String ph = f("phone");
        if (ph.isEmpty()) throw refuse("请输入手机号");
        if (find("users", "phone", ph) == null) throw refuse("该手机号未注册");
        // Keeps leading zeros, so a random 42 becomes 000042.
        String c = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(ph, c);
        codeAt.put(ph, System.currentTimeMillis());
        System.out.println("[stub SMS] " + ph + " code " + c);
        return "验证码已发送";
    }

    Object mobileLogin() {
        // Checks run in this order: unknown phone, then a missing or wrong code, then an age over
        // 300000 ms (five minutes). codeAt has an entry whenever a code exists, because sendCode
        // writes both. An expired code stays stored and keeps failing until a new one is sent. A
        // used code is removed, so each code works once.
        String ph = f("phone"), c = codes.get(ph);
        JsonObject u = find("users", "phone", ph);
        if (u == null) throw refuse("该手机号未注册");
        if (c == null || !c.equals(f("code"))) throw refuse("验证码错误");
        if (System.currentTimeMillis() - codeAt.get(ph) > 5 * 60_000) throw refuse("验证码已过期，请重新获取");
        codes.remove(ph);
        return userOut(u);
    }

    Object emailLogin() {
        JsonObject u = null;
        // Emails match ignoring case, and the last matching user wins. An empty email never
        // matches.
        for (JsonObject o : col("users")) if (!f("email").isEmpty() && s(o, "email").equalsIgnoreCase(f("email"))) u = o;
        // The password is hashed as sha256(salt + pwd) with pwd untrimmed. An unknown email and a
        // wrong password get the same refusal.
        if (u == null || !sha256(s(u, "salt") + F.getOrDefault("pwd", "")).equals(s(u, "pwd"))) throw refuse("邮箱或密码错误");
        return userOut(u);
    }

    Object upgrade() {
        JsonObject l = db.getAsJsonObject("latest");
        // upgrade is 0 when the client's version is older than latest.version, and 1 when it is
        // equal or newer.
        return m("upgrade", cmpVersion(f("version"), s(l, "version")) < 0 ? "0" : "1", "url", abs(s(l, "url")));
    }

    Map<String, Object> userOut(JsonObject u) {
        // The uid returned here is the value that call() later looks up from the form.
        return m("member_id", s(u, "member_id"), "name", s(u, "name"), "icon", s(u, "icon"), "givenname", s(u, "givenname"), "email", s(u, "email"),
                "uid", s(u, "uid"), "user_uid", s(u, "user_uid"), "role", s(u, "role"), "secrecy_auth", s(u, "secrecy_auth"));
    }

    Object members(Predicate<JsonObject> p) {
        // Returns an unpaged list under the key list. Both uid and user_uid carry the user_uid,
        // never the session uid.
        return m("list", map(where("users", u -> p.test(u) && kw(f("keywords"), s(u, "name"), s(u, "department"), s(u, "team"), s(u, "title"))),
                u -> m("name", s(u, "name"), "icon", s(u, "icon"), "uid", s(u, "user_uid"), "user_uid", s(u, "user_uid"), "team", s(u, "team"), "department", s(u, "department"), "title", s(u, "title"))));
    }

    // ---------- meetings and minutes ----------
    JsonObject meeting(String muid) { return need("meetings", "muid", muid, "会议不存在"); }
    /**
     * sum returns null for an unknown or empty id, whereas meeting() refuses. Handlers read that
     * null as "no minutes yet".
     */
    JsonObject sum(String id) { return find("minutes", "sum_id", id); }
    /**
     * Attending means being the organiser, the taker or a key of the att object. Every meeting row
     * needs att, because a missing one fails here.
     */
    static boolean attends(JsonObject mt, String u) { return u.equals(s(mt, "org")) || u.equals(s(mt, "taker")) || mt.getAsJsonObject("att").has(u); }
    boolean inReceive(JsonObject su, String u) {
        if (su != null) for (JsonObject r : objs(arr(su, "receive"))) if (u.equals(s(r, "receive_uid"))) return true;
        return false;
    }
    /**
     * A copy recipient is someone who does not attend but is listed in the receive array of the
     * meeting's minutes. A meeting without minutes therefore has no copy recipients.
     */
    boolean ccOnly(JsonObject mt, String u) { return !attends(mt, u) && inReceive(sum(s(mt, "sum_id")), u); }
    /**
     * Managers, the organiser and the taker may cancel or validate a meeting.
     */
    boolean canToggle(JsonObject mt) { return mgr() || uu().equals(s(mt, "org")) || uu().equals(s(mt, "taker")); }

    Object meetings(String kind) {
        // The adm kind is manager-only and lists every meeting in a time range, not only the
        // caller's.
        if (kind.equals("adm") && !mgr()) throw refuse("暂无权限");
        String u = uu(), st = f("start_time"), et = f("end_time");
        List<JsonObject> r = where("meetings", mt -> {
            if (!kw(f("keywords"), s(mt, "subject"))) return false;
            // A meeting counts as done once it has a sum_id.
            boolean att = attends(mt, u), done = !s(mt, "sum_id").isEmpty();
            switch (kind) {
                case "all": return att || ccOnly(mt, u);
                // Open work for the caller: attending, no minutes yet, not cancelled, and valid
                // equal to exactly 1.
                case "undo": return att && !done && n(mt, "cancelled") == 0 && n(mt, "valid") == 1;
                case "done": return done && (att || ccOnly(mt, u));
                // For adm, start must be at or after start_time as text. start, cut to the length
                // of end_time, must not exceed end_time, so an end_time given as a date alone
                // includes that whole day. An empty start_time or end_time leaves that side open.
                default: return s(mt, "start").compareTo(st) >= 0 && (et.isEmpty() || cut(s(mt, "start"), et.length()).compareTo(et) <= 0);
            }
        });
        // sort defaults to DST. A first letter A gives ascending order, and any other letter gives
        // descending. The second letter picks end (E), the minutes' complete_time (C), or start
        // otherwise. Ties go by start, then by muid as a number, so AE lists the earliest end
        // first.
        String sort = has("sort") ? f("sort") : "DST";
        String key = sort.length() > 1 && sort.charAt(1) == 'E' ? "end" : sort.length() > 1 && sort.charAt(1) == 'C' ? "complete" : "start";
        Comparator<JsonObject> c = Comparator.comparing((JsonObject mt) -> key.equals("complete") ? s(sum(s(mt, "sum_id")), "complete_time") : s(mt, key))
                .thenComparing(mt -> s(mt, "start")).thenComparing(mt -> s(mt, "muid"), Store::numAware);
        r.sort(sort.startsWith("A") ? c : c.reversed());
        return page(map(r, this::meetingRow));
    }

    /**
     * is_cc is a number while the other flags are strings. Edit rights go to attendees and
     * managers, and cancel rights follow canToggle.
     */
    Object meetingRow(JsonObject mt) {
        String u = uu();
        JsonObject su = sum(s(mt, "sum_id"));
        return m("muid", s(mt, "muid"), "subject", s(mt, "subject"), "organizer", uname(s(mt, "org")), "org_time", cut(s(mt, "start"), 16),
                "start_time", s(mt, "start"), "date", disp(s(mt, "start"), s(mt, "end")), "is_cancelled", n(mt, "cancelled"), "is_valid", n(mt, "valid"),
                "sum_id", s(mt, "sum_id"), "cancel_power", canToggle(mt) ? "1" : "0", "edit_power", attends(mt, u) || mgr() ? "1" : "0",
                "is_sponsor", u.equals(s(mt, "org")) ? "1" : "0", "is_cc", ccOnly(mt, u) ? 1 : 0, "writer_name", su == null ? "" : uname(s(su, "writer")));
    }

    /**
     * Builds a draft receiver entry that is selected, not a copy recipient and not signed.
     */
    JsonObject recv(String u, String roleType, String type) {
        return jo("name", uname(u), "icon", uicon(u), "role_type", roleType, "type", type, "is_select", 1, "is_cc", 0, "receive_uid", u, "sign", 0);
    }

    Object minutesDoc() {
        String sid = f("sum_id");
        // A given sum_id other than 0 must name existing minutes. An empty sum_id or 0 means the
        // minutes are looked up through the meeting instead.
        JsonObject su = sid.isEmpty() || sid.equals("0") ? null : sum(sid);
        if (su == null && !sid.isEmpty() && !sid.equals("0")) throw refuse("纪要不存在");
        if (su == null) {
            JsonObject mt = meeting(f("muid"));
            su = sum(s(mt, "sum_id"));
            // With no minutes yet, a blank draft is returned and nothing is stored. The organiser
            // comes first, as role 1 and required. A different taker follows as role 2, with the
            // taker's att value or required. Every other attendee follows as role 0 with their att
            // value.
            if (su == null) {
                JsonArray rec = new JsonArray();
                rec.add(recv(s(mt, "org"), "1", "required"));
                if (!s(mt, "taker").isEmpty() && !s(mt, "taker").equals(s(mt, "org"))) {
                    JsonElement t = mt.getAsJsonObject("att").get(s(mt, "taker"));
                    rec.add(recv(s(mt, "taker"), "2", t == null ? "required" : t.getAsString()));
                }
                for (Map.Entry<String, JsonElement> e : mt.getAsJsonObject("att").entrySet())
                    if (!e.getKey().equals(s(mt, "org")) && !e.getKey().equals(s(mt, "taker"))) rec.add(recv(e.getKey(), "0", e.getValue().getAsString()));
                return m("muid", s(mt, "muid"), "writer_uid", "", "content", "", "title", "", "date", disp(s(mt, "start"), s(mt, "end")), "subject", s(mt, "subject"),
                        "customer_args", new JsonArray(), "card_args", new JsonArray(), "receive_args", rec);
            }
        }
        String id = s(su, "sum_id");
        // Opening existing minutes marks the caller's notices for them as read.
        for (JsonObject o : where("notices", o -> uu().equals(s(o, "to")) && s(o, "sum_id").equals(id))) o.addProperty("read", 1);
        return m("muid", s(su, "muid"), "writer_uid", s(su, "writer"), "content", s(su, "content"), "title", s(su, "title"), "date", dispDate(s(su, "date")),
                "subject", sumSubject(su), "customer_args", arr(su, "customers"), "card_args", arr(su, "cards"), "receive_args", arr(su, "receive"));
    }

    /**
     * Prefers the meeting's subject. Plan minutes have no meeting, so they fall back to the
     * subject stored on the minutes.
     */
    String sumSubject(JsonObject su) { JsonObject mt = find("meetings", "muid", s(su, "muid")); return mt != null ? s(mt, "subject") : s(su, "subject"); }

    Object copyDoc() {
        // When muid names no meeting, the value is treated as a writer's user_uid, and that
        // writer's minutes with the latest complete_time are copied.
        JsonObject mt = find("meetings", "muid", f("muid")), su = null;
        if (mt != null) su = sum(s(mt, "sum_id"));
        else for (JsonObject o : sorted(where("minutes", o -> f("muid").equals(s(o, "writer"))), desc("complete_time"))) { su = o; break; }
        if (su == null) throw refuse("暂无纪要");
        // Attendees are the selected receivers that are not copy recipients, joined with 、.
        // Customers show as name(unit) when a unit is known.
        String attend = objs(arr(su, "receive")).stream().filter(r -> n(r, "is_cc") == 0 && n(r, "is_select") == 1).map(r -> s(r, "name")).collect(Collectors.joining("、"));
        String cust = objs(arr(su, "customers")).stream().map(c -> s(c, "name") + (s(c, "unit").isEmpty() ? "" : "(" + s(c, "unit") + ")")).collect(Collectors.joining("、"));
        return m("attend", attend, "content", s(su, "content"), "customer", cust, "date", dispDate(s(su, "date")), "muid", s(su, "muid"),
                "subject", sumSubject(su), "sum_author", uname(s(su, "writer")), "title", s(su, "title"));
    }

    /** Fills minutes from the form (title, content, receive/customer/card args, date). */
    void fillMinutes(JsonObject su) {
        // The title check runs before anything is written. Content is taken untrimmed, and the
        // caller becomes the writer.
        if (f("title").isEmpty()) throw refuse("请输入纪要标题");
        su.addProperty("title", f("title"));
        su.addProperty("content", F.getOrDefault("content", ""));
        su.addProperty("writer", uu());
        JsonArray rec = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        // Receivers are deduplicated by receive_uid, with the first entry winning and blank ids
        // dropped. A missing name is filled in from users. is_select defaults to 1 only when the
        // key is absent.
        for (JsonObject r : objs(ja("receive_args"))) {
            String u = s(r, "receive_uid");
            if (u.isEmpty() || !seen.add(u)) continue;
            rec.add(jo("name", s(r, "name").isEmpty() ? uname(u) : s(r, "name"), "icon", s(r, "icon"), "role_type", s(r, "role_type"), "type", s(r, "type"),
                    "is_select", r.has("is_select") ? n(r, "is_select") : 1, "is_cc", n(r, "is_cc"), "receive_uid", u, "sign", n(r, "sign")));
        }
        su.add("receive", rec);
        JsonArray cust = new JsonArray();
        for (JsonObject c : objs(ja("customer_args"))) {
            if (s(c, "name").isEmpty()) continue;
            String id = s(c, "customer_id");
            // A customer without a customer_id is matched to people by name and, when a unit is
            // given, by the unit of the person's first experience. The loop does not stop at a
            // match, so the last match wins. With no match the id stays empty.
            if (id.isEmpty()) for (JsonObject p : col("people")) if (s(p, "name").equals(s(c, "name")) && (s(c, "unit").isEmpty() || punit(p).equals(s(c, "unit")))) id = s(p, "person_id");
            cust.add(jo("customer_id", id, "name", s(c, "name"), "unit", s(c, "unit")));
        }
        su.add("customers", cust);
        // receive and customers are always replaced, but cards only when card_args is sent.
        // complete_time is renewed on every save, and several lists sort by it.
        if (F.containsKey("card_args")) su.add("cards", annexes(ja("card_args")));
        if (has("date")) su.addProperty("date", f("date"));
        su.addProperty("complete_time", now());
    }

    JsonArray annexes(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(in))
            if (!s(a, "link").isEmpty()) out.add(jo("annex_id", s(a, "annex_id").isEmpty() ? String.valueOf(++seq) : s(a, "annex_id"), "title", s(a, "title"), "link", s(a, "link")));
        return out;
    }

    JsonObject newMinutes(String date) {
        // New minutes get the next sum_id and are added to db at once. Callers then set muid or
        // plan_id and fill in the rest.
        JsonObject su = jo("sum_id", nextId("minutes", "sum_id"), "muid", "", "date", date, "create_time", now());
        arr(db, "minutes").add(su);
        return su;
    }

    Object saveMinutes() {
        JsonObject mt = meeting(f("muid"));
        // Attendees and managers may save. The target is the form's sum_id if given, otherwise the
        // meeting's own minutes. Minutes that belong to another meeting are refused.
        if (!attends(mt, uu()) && !mgr()) throw refuse("暂无权限编辑该会议纪要");
        JsonObject su = sum(has("sum_id") ? f("sum_id") : s(mt, "sum_id"));
        if (su != null && !s(su, "muid").equals(s(mt, "muid"))) throw refuse("纪要与会议不匹配");
        // The first save creates minutes dated with the meeting's start|end.
        if (su == null) { su = newMinutes(s(mt, "start") + "|" + s(mt, "end")); su.addProperty("muid", s(mt, "muid")); }
        fillMinutes(su);
        // Linking the minutes to the meeting gives it a sum_id, which the meeting lists read as
        // done.
        mt.addProperty("sum_id", s(su, "sum_id"));
        for (JsonObject r : objs(arr(su, "receive"))) {
            String to = s(r, "receive_uid");
            // Notices go to each receiver except the writer, entries that are neither selected nor
            // copied, and ids that are not users. A receiver already notified for these minutes is
            // skipped, so saving again only notifies new receivers. is_cc is 1 for non-attendees.
            if (to.equals(uu()) || (n(r, "is_select") == 0 && n(r, "is_cc") == 0) || user(to) == null) continue;
            String sid = s(su, "sum_id");
            if (!where("notices", o -> to.equals(s(o, "to")) && sid.equals(s(o, "sum_id"))).isEmpty()) continue;
            arr(db, "notices").add(jo("id", nextId("notices", "id"), "to", to, "sum_id", sid, "muid", s(mt, "muid"),
                    "is_cc", attends(mt, to) ? "0" : "1", "time", now(), "read", 0));
        }
        return m("sum_id", s(su, "sum_id"));
    }

    Object saveFlag(String key) {
        JsonObject mt = meeting(f("muid"));
        if (!canToggle(mt)) throw refuse("暂无权限");
        // The flag is stored as a number and defaults to 1 when is_valid or is_cancelled is not
        // given.
        mt.addProperty(key, fi("is_" + key, 1));
        return "ok";
    }

    Object summaryMsgs() {
        // Lists the caller's notices, newest first by time and then by id. name is the minutes'
        // writer and subject is the meeting's.
        return page(map(sorted(where("notices", o -> uu().equals(s(o, "to"))), desc("time", "id")), o -> {
            JsonObject mt = find("meetings", "muid", s(o, "muid")), su = sum(s(o, "sum_id"));
            return m("muid", s(o, "muid"), "sum_id", s(o, "sum_id"), "subject", s(mt, "subject"), "name", uname(s(su, "writer")),
                    "is_sponsor", uu().equals(s(mt, "org")) ? "1" : "0", "is_cc", s(o, "is_cc"), "create_time", s(o, "time"), "is_read", s(o, "read"));
        }));
    }

    // ---------- KA visit plans ----------
    Object kaList() {
        // With is_all set to 1 every plan is listed; otherwise only the caller's. When is_finish
        // is given, 1 keeps plans whose sum_id is not 0, and any other value keeps those whose
        // sum_id is exactly 0. A plan with an empty sum_id therefore counts as finished.
        List<JsonObject> r = where("plans", p -> ("1".equals(f("is_all")) || uu().equals(s(p, "user_uid")))
                && (!has("is_finish") || ("1".equals(f("is_finish")) != "0".equals(s(p, "sum_id")))));
        return page(map(sorted(r, desc("visit_time")), p -> {
            // Plans point to their person and organisation by ticket, not by id.
            JsonObject per = find("people", "ticket", s(p, "person")), o = find("orgs", "ticket", s(p, "org")), su = sum(s(p, "sum_id"));
            return m("plan_id", s(p, "plan_id"), "subject", s(p, "subject"), "visit_time", s(p, "visit_time"), "sum_id", s(p, "sum_id"),
                    "a_name", s(o, "name"), "a_icon", s(o, "icon"), "a_ticket", s(o, "ticket"), "p_name", s(per, "name"), "p_icon", s(per, "icon"), "p_ticket", s(per, "ticket"),
                    "name", uname(s(p, "user_uid")), "user_uid", s(p, "user_uid"), "title", s(su, "title"), "create_time", s(su, "create_time"));
        }));
    }

    Object kaDoc() {
        // Existing minutes are returned as stored. Otherwise a draft is built and nothing is
        // saved: the plan's person as customer, the planner as the only required receiver, and the
        // plan's start|end as the date.
        JsonObject p = need("plans", "plan_id", f("plan_id"), "拜访计划不存在"), su = sum(s(p, "sum_id"));
        if (su != null) return m("organizer_uid", s(p, "user_uid"), "subject", s(p, "subject"), "date", s(su, "date"),
                "customer_args", arr(su, "customers"), "card_args", arr(su, "cards"), "receive_args", arr(su, "receive"));
        JsonObject per = find("people", "ticket", s(p, "person"));
        JsonArray cust = new JsonArray(), rec = new JsonArray();
        if (per != null) cust.add(jo("customer_id", s(per, "person_id"), "name", s(per, "name"), "unit", punit(per)));
        rec.add(recv(s(p, "user_uid"), "1", "required"));
        return m("organizer_uid", s(p, "user_uid"), "subject", s(p, "subject"), "date", s(p, "start") + "|" + s(p, "end"),
                "customer_args", cust, "card_args", new JsonArray(), "receive_args", rec);
    }

    Object saveKaMinutes() {
        JsonObject p = need("plans", "plan_id", f("plan_id"), "拜访计划不存在");
        // Only the planner or a manager may save. A sum_id of 0 means none and falls back to the
        // plan's own minutes. Unlike meeting minutes, saving here creates no notices.
        if (!uu().equals(s(p, "user_uid")) && !mgr()) throw refuse("暂无权限");
        JsonObject su = sum(has("sum_id") && !f("sum_id").equals("0") ? f("sum_id") : s(p, "sum_id"));
        if (su == null) { su = newMinutes(s(p, "start") + "|" + s(p, "end")); su.addProperty("plan_id", s(p, "plan_id")); }
        // The subject is stored on the minutes because sumSubject finds no meeting for plan
        // minutes.
        su.addProperty("subject", has("subject") ? f("subject") : s(p, "subject"));
        fillMinutes(su);
        p.addProperty("sum_id", s(su, "sum_id"));
        return m("sum_id", s(su, "sum_id"));
    }

    // ---------- notes and mentions ----------
    JsonObject note(String id) { return need("notes", "note_id", id, "笔记不存在"); }

    Object noteList() {
        // Lists only the caller's notes, matched on their text without tags, newest first with
        // ties broken by note_id.
        return page(map(sorted(where("notes", o -> uu().equals(s(o, "owner")) && kw(f("keywords"), plain(s(o, "note")))), desc("create_time", "note_id")),
                o -> m("note_id", s(o, "note_id"), "note", s(o, "note"), "create_time", s(o, "create_time"))));
    }

    Object noteData() {
        JsonObject o = note(f("note_id"));
        // A note is visible to its owner and to the users it mentions. Viewing it marks the
        // caller's mentions of that note read.
        List<JsonObject> mine = where("mentions", x -> s(x, "note_id").equals(s(o, "note_id")) && uu().equals(s(x, "to")));
        if (!uu().equals(s(o, "owner")) && mine.isEmpty()) throw refuse("暂无查看权限");
        mine.forEach(x -> x.addProperty("read", 1));
        return m("note", s(o, "note"), "create_time", s(o, "create_time"));
    }

    Object saveNote() {
        String html = F.getOrDefault("note", "");
        JsonObject o;
        // An absent note_id or -1 creates a note. An existing note may be edited only by its
        // owner.
        if (has("note_id") && !f("note_id").equals("-1")) {
            o = note(f("note_id"));
            if (!uu().equals(s(o, "owner"))) throw refuse("只能编辑自己的笔记");
        } else {
            o = jo("note_id", nextId("notes", "note_id"), "owner", uu(), "create_time", now());
            arr(db, "notes").add(o);
        }
        o.addProperty("note", html);
        o.addProperty("update_time", now());
        Set<String> to = new LinkedHashSet<>();
        // Recipients come from uid attributes that name a user and from @name in the plain text.
        // The writer is removed, and each pair of note and recipient is added only once. Edits
        // never remove earlier mentions.
        Matcher mt = MENTION.matcher(html);
        while (mt.find()) if (user(mt.group(1)) != null) to.add(mt.group(1));
        String text = plain(html);
        for (JsonObject u : col("users")) if (text.contains("@" + s(u, "name"))) to.add(s(u, "user_uid"));
        to.remove(uu());
        for (String t : to)
            if (where("mentions", x -> s(x, "note_id").equals(s(o, "note_id")) && t.equals(s(x, "to"))).isEmpty())
                arr(db, "mentions").add(jo("note_id", s(o, "note_id"), "to", t, "from", uu(), "time", now(), "read", 0));
        // Replies with the note id as text.
        return s(o, "note_id");
    }

    Object deleteNote() {
        // -1 stands for a note that was never saved and is accepted without change.
        if (f("note_id").equals("-1")) return "ok";
        JsonObject o = note(f("note_id"));
        if (!uu().equals(s(o, "owner"))) throw refuse("只能删除自己的笔记");
        // Deleting removes the note together with every mention of it.
        arr(db, "notes").remove(o);
        where("mentions", x -> s(x, "note_id").equals(s(o, "note_id"))).forEach(x -> arr(db, "mentions").remove(x));
        return "ok";
    }

    Object noteMsgs() {
        // Skips mentions of deleted notes. note_desc is the first 60 characters of the plain text.
        return page(map(sorted(where("mentions", x -> uu().equals(s(x, "to")) && find("notes", "note_id", s(x, "note_id")) != null), desc("time", "note_id")), x -> {
            String t = plain(s(find("notes", "note_id", s(x, "note_id")), "note"));
            return m("note_id", s(x, "note_id"), "note_desc", cut(t, 60), "create_time", s(x, "time"), "name", uname(s(x, "from")), "is_read", s(x, "read"));
        }));
    }

    // ---------- M&A leads ----------
    static String lc(boolean d) { return d ? "demands" : "assets"; }
    /**
     * Demands and assets share the handlers, and the flag d picks the collection and the id field.
     * A demand links to an org through agency_id, and an asset links to a product through
     * product_id.
     */
    static String lid(boolean d) { return d ? "demand_id" : "assets_id"; }
    String leadTicket(boolean d, JsonObject l) {
        // Returns the linked row's ticket, or "" when the lead has no link or the link points
        // nowhere.
        return d ? s(find("orgs", "org_id", s(l, "agency_id")), "ticket") : s(find("products", "product_id", s(l, "product_id")), "ticket");
    }
    /**
     * Splits a pipe-separated list. Empty text gives an empty list instead of the single empty
     * entry String.split would give.
     */
    static List<String> split(String s) { return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("\\|"))); }

    Object leadList(boolean d) {
        // cre_uid narrows the list to one creator. Results are newest first, with ties broken by
        // the higher id.
        return page(map(sorted(where(lc(d), l -> !has("cre_uid") || f("cre_uid").equals(s(l, "cre_uid"))), desc("create_time", lid(d))), l -> {
            Map<String, Object> r = m(lid(d), s(l, lid(d)), "company", s(l, "company"), "desc", s(l, "desc"), "receptor", uname(s(l, "rec_uid")),
                    "create_time", s(l, "create_time"), "is_contact", s(l, "is_contact"), "is_valid", s(l, "is_valid"), "is_important", s(l, "is_important"), "ticket", leadTicket(d, l));
            if (d) r.put("attribute", split(s(l, "attribute"))); else r.put("listing_status", s(l, "listing_status"));
            return r;
        }));
    }

    Object leadDoc(boolean d) {
        JsonObject l = need(lc(d), lid(d), f(lid(d)), "线索不存在");
        JsonArray atlas = new JsonArray();
        // Each stored tag is sent as its own one-element array.
        for (JsonObject t : objs(arr(l, "tags"))) { JsonArray one = new JsonArray(); one.add(t); atlas.add(one); }
        Map<String, Object> r = m(lid(d), s(l, lid(d)), "company", s(l, "company"), "desc", s(l, "desc"), "is_contact", n(l, "is_contact"),
                "is_important", n(l, "is_important"), "is_valid", n(l, "is_valid"), "source", n(l, "source"), "position", s(l, "position"), "contact", s(l, "contact"),
                "rec_uid", s(l, "rec_uid"), "receptor", uname(s(l, "rec_uid")), "cre_uid", s(l, "cre_uid"), "creator", uname(s(l, "cre_uid")),
                "annex_args", arr(l, "annex"), "atlas_args", atlas, "create_time", s(l, "create_time"), "ticket", leadTicket(d, l));
        if (d) { r.put("agency_id", s(l, "agency_id")); r.put("attribute", split(s(l, "attribute"))); }
        else { r.put("product_id", s(l, "product_id")); r.put("listing_status", s(l, "listing_status")); }
        return r;
    }

    Object saveLead(boolean d) {
        JsonObject l;
        // With an id, the lead is edited, and only by its creator or a manager. Without an id it
        // is created, which requires company and desc.
        if (has(lid(d))) {
            l = need(lc(d), lid(d), f(lid(d)), "线索不存在");
            if (!uu().equals(s(l, "cre_uid")) && !mgr()) throw refuse("只能编辑自己创建的线索");
        } else {
            if (f("company").isEmpty() || f("desc").isEmpty()) throw refuse(d ? "请填写需求方和需求描述" : "请填写公司和公司介绍");
            // On creation cre_uid may come from the form. On later saves only a manager can change
            // it.
            l = jo(lid(d), nextId(lc(d), lid(d)), "cre_uid", has("cre_uid") ? f("cre_uid") : uu(), "is_valid", 1, "is_important", 0, "create_time", now());
            arr(db, lc(d)).add(l);
        }
        if (has("cre_uid") && mgr()) l.addProperty("cre_uid", f("cre_uid"));
        String link = d ? "agency_id" : "product_id";
        String linkId = f(link);
        // Without an explicit link id, the company name is matched against org or product names,
        // giving "" when none match. The link is rewritten on every save.
        if (linkId.isEmpty()) linkId = s(find(d ? "orgs" : "products", "name", f("company")), d ? "org_id" : "product_id");
        l.addProperty(link, linkId);
        // Text fields change whenever they are sent, even empty. The numeric flags change only
        // when given, so a blank flag keeps its old value.
        for (String k : new String[]{"rec_uid", "company", "desc", "position", "contact", d ? "attribute" : "listing_status"}) if (F.containsKey(k)) l.addProperty(k, f(k));
        for (String k : new String[]{"is_contact", "is_valid", "is_important", "source"}) if (has(k)) l.addProperty(k, fi(k, 0));
        // Annexes and tags are replaced only when their field is sent. Tags without text are
        // dropped.
        if (F.containsKey("annex_args")) l.add("annex", annexes(ja("annex_args")));
        if (F.containsKey("tags_args")) {
            JsonArray t = new JsonArray();
            for (JsonObject x : objs(ja("tags_args"))) if (!s(x, "tag").isEmpty()) t.add(jo("tag", s(x, "tag"), "tag_id", s(x, "tag_id")));
            l.add("tags", t);
        }
        return m(lid(d), s(l, lid(d)));
    }

    Object deleteLead(boolean d) {
        JsonObject l = need(lc(d), lid(d), f(lid(d)), "线索不存在");
        if (!uu().equals(s(l, "cre_uid")) && !mgr()) throw refuse("只能删除自己创建的线索");
        arr(db, lc(d)).remove(l);
        return "ok";
    }

    Object tagTree() {
        // Builds two levels: top tags with parent 0, and their son entries at level 2 pointing to
        // the parent's tag_id.
        return map(col("tags"), t -> m("tag", s(t, "tag"), "tag_id", s(t, "tag_id"), "is_show", "1", "level", "1", "parent_id", "0",
                "son", map(objs(arr(t, "son")), c -> m("tag", s(c, "tag"), "tag_id", s(c, "tag_id"), "is_show", "1", "level", "2", "parent_id", s(t, "tag_id")))));
    }

    Object searchLeads(boolean d) {
        // Matches the keyword against desc and company. Demands return attribute and assets return
        // listing_status.
        return page(map(sorted(where(lc(d), l -> kw(f("keywords"), s(l, "desc"), s(l, "company"))), desc("create_time", lid(d))),
                l -> m("company", s(l, "company"), "desc", s(l, "desc"), "creator", uname(s(l, "cre_uid")), "create_time", s(l, "create_time"),
                        "is_contact", s(l, "is_contact"), "is_valid", s(l, "is_valid"), d ? "attribute" : "listing_status", s(l, d ? "attribute" : "listing_status"), "ticket", leadTicket(d, l))));
    }

    // ---------- directory ----------
    static boolean typeMatch(String types, String t) {
        // types is a pipe-separated list, and an empty filter matches everything. The catch-all
        // value tested next matches orgs that list it, or that list none of VC, PE and FA. Any
        // other value needs an exact entry.
        if (t.isEmpty()) return true;
        List<String> l = split(types);
        if (t.equals("其他")) return l.contains("其他") || (!l.contains("VC") && !l.contains("PE") && !l.contains("FA"));
        return l.contains(t);
    }
    /**
     * An experience whose unit_type is product points into products. Any other unit_type points
     * into orgs.
     */
    JsonObject unit(JsonObject exp) { return "product".equals(s(exp, "unit_type")) ? find("products", "product_id", s(exp, "unit_id")) : find("orgs", "org_id", s(exp, "unit_id")); }
    /**
     * Returns a person's first experience, or an empty object so that punit and ppos give "".
     */
    JsonObject exp0(JsonObject p) { List<JsonObject> e = objs(arr(p, "exp")); return e.isEmpty() ? new JsonObject() : e.get(0); }
    String punit(JsonObject p) { return s(unit(exp0(p)), "name"); }
    String ppos(JsonObject p) { return s(exp0(p), "position"); }

    Object productRow(JsonObject p) {
        return m("product_id", s(p, "product_id"), "name", s(p, "name"), "icon", s(p, "icon"), "ticket", s(p, "ticket"), "scope", s(p, "scope"), "sub_scope", s(p, "sub_scope"),
                "gen_id", "", "business", s(p, "business"), "desc", s(p, "desc"), "tags", map(strs(arr(p, "tags")), t -> m("unit_id", s(p, "product_id"), "tag", t, "ticket", s(p, "ticket"))));
    }
    Object agencyRow(JsonObject o) {
        return m("agency_id", s(o, "org_id"), "name", s(o, "name"), "icon", s(o, "icon"), "ticket", s(o, "ticket"), "type", s(o, "type"), "round", s(o, "round"),
                "scope", s(o, "scope"), "desc", s(o, "desc"), "gen_id", "");
    }
    Object personRow(JsonObject p) {
        // contact may be missing, in which case s() gives "" for phone and email.
        JsonObject c = p.getAsJsonObject("contact");
        return m("person_id", s(p, "person_id"), "name", s(p, "name"), "icon", s(p, "icon"), "ticket", s(p, "ticket"), "type", s(p, "type"), "is_sm", s(p, "is_sm"),
                "phone", s(c, "phone"), "email", s(c, "email"), "level", "", "gen_id", "", "desc", s(p, "desc"),
                "work_exp_arr", map(objs(arr(p, "exp")), e -> m("exp_id", "", "person_id", s(p, "person_id"), "unit", s(unit(e), "name"), "unit_id", s(e, "unit_id"),
                        "unit_type", s(e, "unit_type"), "position", s(e, "position"), "is_show", "1")),
                "contact_arr", map(objs(arr(p, "owners")), w -> uname(s(w, "u"))));
    }
    Object kaOrgRow(JsonObject o) {
        // Picks the first team member marked leader 1, or "" when there is no leader.
        String lead = objs(arr(o, "team")).stream().filter(t -> "1".equals(s(t, "leader"))).map(t -> s(t, "u")).findFirst().orElse("");
        return m("name", s(o, "name"), "icon", s(o, "icon"), "ticket", s(o, "ticket"), "scale", s(o, "scale"), "type", s(o, "type"), "round", s(o, "round"),
                "scope", s(o, "scope"), "u_name", uname(lead), "user_uid", lead, "total", s(o.getAsJsonObject("score"), "total"));
    }

    /**
     * Products and orgs are opened by ticket, and an unknown ticket is refused.
     */
    JsonObject product() { return need("products", "ticket", f("ticket"), "项目不存在"); }
    JsonObject org() { return need("orgs", "ticket", f("ticket"), "机构不存在"); }

    Object productDoc() {
        JsonObject p = product();
        return m("product_id", s(p, "product_id"), "name", s(p, "name"), "alias", s(p, "alias"), "ticket", s(p, "ticket"), "icon", s(p, "icon"), "business", s(p, "business"),
                "scope", s(p, "scope"), "sub_scope", s(p, "sub_scope"), "desc", s(p, "desc"), "is_show", "1", "gen_id", "", "is_exec", arr(p, "team").size() > 0 ? "1" : "0");
    }

    Object news() {
        // Returns news owned by the ticket, newest first. url and detail both point to the page
        // that newsPage renders for the news id.
        return page(map(sorted(where("news", x -> f("ticket").equals(s(x, "owner"))), desc("news_time", "news_id")), x -> m("news_id", s(x, "news_id"),
                "article_id", s(x, "news_id"), "title", s(x, "title"), "url", base + "news/" + s(x, "news_id"), "news_time", s(x, "news_time"), "news_source", s(x, "news_source"),
                "news_author", s(x, "news_author"), "cover_icon", s(x, "cover_icon"), "ticket", s(x, "owner"), "detail", base + "news/" + s(x, "news_id"))));
    }

    /** HTML page of one news item, served at GET /news/<id>. */
    synchronized String newsPage(String id) {
        // Returns null for an unknown id. Title, source line and body are escaped before they go
        // into the page.
        JsonObject x = find("news", "news_id", id);
        if (x == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(s(x, "title")) + "</title></head><body><h2>" + esc(s(x, "title")) + "</h2><p>"
                + esc(s(x, "news_source") + " " + s(x, "news_author") + " " + s(x, "news_time")) + "</p><p>" + esc(s(x, "body")) + "</p></body></html>";
    }
    /**
     * & is replaced first so that the entities added next are not escaped again. Quotes are left
     * as they are.
     */
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    Object productWeeklies() {
        // The product is looked up before the manager check, so an unknown ticket is refused as
        // missing even for non-managers. A weekly belongs to the product when any of its content
        // entries carries the product's ticket.
        JsonObject p = product();
        if (!mgr()) throw refuse("暂无权限");
        return page(map(sorted(where("weeklies", w -> objs(arr(w, "content")).stream().anyMatch(c -> s(p, "ticket").equals(s(c, "unit_ticket")))), desc("write_date", "weekly_id")),
                w -> m("weekly_id", s(w, "weekly_id"), "title", s(w, "title"), "write_date", s(w, "write_date"), "name", uname(s(w, "user_uid")), "icon", uicon(s(w, "user_uid")),
                        "leader_args", map(strs(arr(w, "leaders")), u -> m("weekly_id", s(w, "weekly_id"), "name", uname(u), "icon", uicon(u), "user_uid", u)))));
    }

    Object orgDoc() {
        JsonObject o = org();
        return m("org_id", s(o, "org_id"), "icon", s(o, "icon"), "name", s(o, "name"), "type", s(o, "type"), "round", s(o, "round"), "scope", s(o, "scope"),
                "ticket", s(o, "ticket"), "desc", s(o, "desc"), "is_show", "1", "gen_id", "", "is_ka", s(o, "is_ka"));
    }

    /**
     * Cases refer to their org by ticket, and org() refuses an unknown ticket.
     */
    List<JsonObject> cases() { String t = org().get("ticket").getAsString(); return where("cases", c -> t.equals(s(c, "org"))); }

    /**
     * Tallies keys in first-seen order and skips empty ones. With all set, a leading total uses
     * the full list size, so keys A, empty, A and B give a total of 4, then A 2 and B 1.
     */
    static List<Object> counts(List<String> keys, boolean all) {
        Map<String, Integer> c = new LinkedHashMap<>();
        for (String k : keys) if (!k.isEmpty()) c.merge(k, 1, Integer::sum);
        List<Object> r = new ArrayList<>();
        if (all) r.add(m("name", "全部", "num", String.valueOf(keys.size())));
        c.forEach((k, v) -> r.add(m("name", k, "num", String.valueOf(v))));
        return r;
    }

    /**
     * Rounds are counted in investment-time order, so they appear in the order they were first
     * reached.
     */
    Object orgStage() { return counts(sorted(cases(), Comparator.comparing((JsonObject c) -> s(c, "invest_time"))).stream().map(c -> s(c, "round")).collect(Collectors.toList()), false); }

    Object orgFilter() {
        List<JsonObject> cs = cases();
        // Years are the first four characters of invest_time, sorted newest first before counting.
        List<String> years = sorted(cs.stream().map(c -> cut(s(c, "invest_time"), 4)).collect(Collectors.toList()), Comparator.reverseOrder());
        return m("scope", counts(cs.stream().map(c -> s(c, "scope")).collect(Collectors.toList()), true), "date", counts(years, true));
    }

    Object orgCases() {
        // The all label that counts() emits means no filter. The year filter is a prefix match on
        // invest_time.
        String sc = f("scope").equals("全部") ? "" : f("scope"), yr = f("invest_time").equals("全部") ? "" : f("invest_time");
        return page(map(sorted(cases().stream().filter(c -> (sc.isEmpty() || sc.equals(s(c, "scope"))) && s(c, "invest_time").startsWith(yr)).collect(Collectors.toList()),
                desc("invest_time")), c -> {
            JsonObject p = find("products", "ticket", s(c, "pticket"));
            return m("product", s(c, "product"), "icon", s(p, "icon"), "scope", s(c, "scope"), "sub_scope", s(p, "sub_scope"), "region", "", "city", "",
                    "business", s(c, "business"), "ticket", s(c, "pticket"), "invest_time", s(c, "invest_time"), "round", s(c, "round"), "money", s(c, "money"),
                    "investor_str", s(c, "investors"), "valuation", "", "investor_arr", new JsonArray(), "fa_arr", new JsonArray(), "invest_round", s(c, "round"));
        }));
    }

    List<JsonObject> orgPeople(JsonObject o) {
        // Selects people with any experience at this org.
        return where("people", p -> objs(arr(p, "exp")).stream().anyMatch(e -> "org".equals(s(e, "unit_type")) && s(o, "org_id").equals(s(e, "unit_id"))));
    }

    Object orgTeam() {
        JsonObject o = org();
        return page(map(orgPeople(o).stream().filter(p -> kw(f("keywords"), s(p, "name"))).collect(Collectors.toList()), p -> m("name", s(p, "name"),
                "person_id", s(p, "person_id"), "icon", s(p, "icon"), "ticket", s(p, "ticket"), "unit", s(o, "name"), "unit_id", s(o, "org_id"), "unit_type", "org",
                "position", ppos(p), "is_show", "1", "desc", s(p, "desc"),
                "contact_arr", map(objs(arr(p, "owners")), w -> m("person_id", s(p, "person_id"), "user_uid", s(w, "u"), "name", uname(s(w, "u")),
                        "familiar", s(w, "familiar"), "decision", s(w, "decision"), "fraction", s(w, "fraction"), "latest_time", s(w, "latest_time"),
                        "lianxi", "获取", "contact", "", "follow", "全部", "number", "")))));
    }

    Object followUps() {
        JsonObject o = org();
        // Minutes concern the org when their plan targets its ticket, or when any customer is one
        // of its people or names it as unit. A follow_uid keeps only minutes written by, attended
        // by or planned by that user.
        Set<String> ids = orgPeople(o).stream().map(p -> s(p, "person_id")).collect(Collectors.toSet());
        String fu = f("follow_uid");
        List<JsonObject> r = where("minutes", su -> {
            JsonObject mt = find("meetings", "muid", s(su, "muid")), plan = find("plans", "plan_id", s(su, "plan_id"));
            boolean about = (plan != null && s(o, "ticket").equals(s(plan, "org")))
                    || objs(arr(su, "customers")).stream().anyMatch(c -> ids.contains(s(c, "customer_id")) || s(o, "name").equals(s(c, "unit")));
            return about && (fu.isEmpty() || fu.equals(s(su, "writer")) || (mt != null && attends(mt, fu)) || (plan != null && fu.equals(s(plan, "user_uid"))));
        });
        return page(map(sorted(r, desc("complete_time", "sum_id")), su -> {
            JsonObject mt = find("meetings", "muid", s(su, "muid")), plan = find("plans", "plan_id", s(su, "plan_id"));
            // Plan minutes have no meeting, so start comes from the plan and the muid field
            // carries the planner's user_uid.
            String start = mt != null ? s(mt, "start") : s(plan, "start");
            return m("subject", sumSubject(su), "organizer", uname(mt != null ? s(mt, "org") : s(plan, "user_uid")), "org_time", cut(start, 16),
                    "muid", mt != null ? s(mt, "muid") : s(plan, "user_uid"), "sum_id", s(su, "sum_id"), "writer_name", uname(s(su, "writer")),
                    "create_time", s(su, "complete_time"), "date", dispDate(s(su, "date")), "title", s(su, "title"), "start_time", start);
        }));
    }

    JsonObject person() { return need("people", "ticket", f("ticket"), "暂无人物信息"); }

    Object personDoc() {
        JsonObject p = person();
        return m("alias", s(p, "alias"), "cre_uid", s(p, "cre_uid"), "desc", s(p, "desc"), "gen_id", "", "icon", s(p, "icon"), "is_leave", "0", "name", s(p, "name"),
                "person_id", s(p, "person_id"), "position", ppos(p), "ticket", s(p, "ticket"), "type", s(p, "type"), "unit", punit(p));
    }

    Object personContact() {
        // Returns at most one entry, and none when the person's contact object is missing or
        // empty. The by field names who added the contact.
        JsonObject p = person(), c = p.getAsJsonObject("contact");
        List<Object> r = new ArrayList<>();
        if (c != null && c.size() > 0)
            r.add(m("cre_uid", s(c, "by"), "email", s(c, "email"), "name", uname(s(c, "by")), "person_id", s(p, "person_id"), "phone", s(c, "phone"), "wechat", s(c, "wechat")));
        return r;
    }

    Object personMeetings() {
        JsonObject p = person();
        // Only minutes of existing meetings count. A customer matches by person_id, or by name
        // when it has no id. Results are sorted newest meeting start first.
        List<JsonObject> r = where("minutes", su -> find("meetings", "muid", s(su, "muid")) != null && objs(arr(su, "customers")).stream()
                .anyMatch(c -> s(p, "person_id").equals(s(c, "customer_id")) || (s(c, "customer_id").isEmpty() && s(p, "name").equals(s(c, "name")))));
        return page(map(sorted(r, Comparator.comparing((JsonObject su) -> s(find("meetings", "muid", s(su, "muid")), "start")).reversed()), su -> {
            JsonObject mt = find("meetings", "muid", s(su, "muid"));
            return m("create_time", s(su, "complete_time"), "date", dispDate(s(su, "date")), "end_time", cut(s(mt, "end"), 16), "organizer_name", uname(s(mt, "org")),
                    "start_time", cut(s(mt, "start"), 16), "subject", s(mt, "subject"), "sum_id", s(su, "sum_id"), "muid", s(mt, "muid"), "writer_name", uname(s(su, "writer")));
        }));
    }

    // ---------- weekly reports ----------
    JsonObject weekly() {
        // Managers, the author and the listed leaders may read a weekly. Everyone else is refused.
        JsonObject w = need("weeklies", "weekly_id", f("weekly_id"), "周报不存在");
        if (!mgr() && !uu().equals(s(w, "user_uid")) && !strs(arr(w, "leaders")).contains(uu())) throw refuse("暂无查看权限");
        return w;
    }

    /**
     * The key holding each leader's id differs between views: user_uid in lists and leader_uid in
     * the detail.
     */
    Object leaderArgs(JsonObject w, String key) { return map(strs(arr(w, "leaders")), u -> m("weekly_id", s(w, "weekly_id"), "name", uname(u), "icon", uicon(u), key, u)); }

    Object weeklyList(Predicate<JsonObject> p) {
        // Sorted newest write_date first. comment_count counts the stored comments.
        return page(map(sorted(where("weeklies", p), desc("write_date", "weekly_id")), w -> m("weekly_id", s(w, "weekly_id"), "name", uname(s(w, "user_uid")),
                "icon", uicon(s(w, "user_uid")), "title", s(w, "title"), "write_date", s(w, "write_date"), "desc", s(w, "desc"),
                "comment_count", String.valueOf(arr(w, "comments").size()), "content_args", arr(w, "content"), "leader_args", leaderArgs(w, "user_uid"))));
    }

    Object weeklyDoc() {
        JsonObject w = weekly();
        // Each content entry is copied whole, with weekly_id placed first.
        return m("weekly_id", s(w, "weekly_id"), "user_uid", s(w, "user_uid"), "write_date", s(w, "write_date"), "title", s(w, "title"), "desc", s(w, "desc"),
                "content_args", map(objs(arr(w, "content")), c -> { Map<String, Object> r = m("weekly_id", s(w, "weekly_id")); c.entrySet().forEach(e -> r.put(e.getKey(), e.getValue())); return r; }),
                "leader_args", leaderArgs(w, "leader_uid"), "annex_args", arr(w, "annex"),
                "comment_args", map(objs(arr(w, "comments")), c -> m("comment_id", s(c, "comment_id"), "comment", s(c, "comment"), "name", uname(s(c, "writer_uid")),
                        "writer_uid", s(c, "writer_uid"), "icon", uicon(s(c, "writer_uid")))));
    }

    Object weeklyUnits() {
        List<Object> r = new ArrayList<>();
        // Lists products, then orgs, whose team includes the caller. unit_type tells which kind
        // each entry is.
        for (String kind : new String[]{"products", "orgs"})
            for (JsonObject x : col(kind))
                if (objs(arr(x, "team")).stream().anyMatch(t -> uu().equals(s(t, "u"))))
                    r.add(m("unit_id", s(x, kind.equals("orgs") ? "org_id" : "product_id"), "name", s(x, "name"), "ticket", s(x, "ticket"), "icon", s(x, "icon"),
                            "unit_type", kind.equals("orgs") ? "org" : "product"));
        return r;
    }

    Object saveWeekly() {
        LocalDate d;
        // write_date must start with an ISO yyyy-MM-dd date. Leaders must be known users, each
        // kept once in the order sent, and at least one is required.
        try { d = LocalDate.parse(cut(f("write_date"), 10)); } catch (RuntimeException e) { throw refuse("请选择周报日期"); }
        List<String> leaders = new ArrayList<>();
        for (JsonObject l : objs(ja("leader_args"))) if (user(s(l, "leader_uid")) != null && !leaders.contains(s(l, "leader_uid"))) leaders.add(s(l, "leader_uid"));
        if (leaders.isEmpty()) throw refuse("请选择汇报对象");
        JsonObject w;
        if (has("weekly_id")) {
            w = need("weeklies", "weekly_id", f("weekly_id"), "周报不存在");
            // An existing weekly can be edited only by its author.
            if (!uu().equals(s(w, "user_uid"))) throw refuse("只能编辑自己的周报");
        } else {
            w = jo("weekly_id", nextId("weeklies", "weekly_id"), "user_uid", uu(), "create_time", now());
            arr(db, "weeklies").add(w);
        }
        JsonArray content = new JsonArray();
        for (JsonObject c : objs(ja("content_args"))) {
            JsonObject x = new JsonObject();
            // Only these content fields are kept, and a missing field is stored as "".
            for (String k : new String[]{"content", "plan", "unit_name", "unit_ticket", "unit_type", "unit_id", "unit_icon"}) x.addProperty(k, s(c, k));
            content.add(x);
        }
        JsonArray ls = new JsonArray();
        leaders.forEach(ls::add);
        w.addProperty("write_date", d.toString());
        // The title uses the ISO week-based year and week, so days at the start of January can
        // belong to week 52 or 53 of the previous year.
        w.addProperty("title", s(me, "name") + " " + d.get(IsoFields.WEEK_BASED_YEAR) + "年第" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周周报");
        w.addProperty("desc", F.getOrDefault("desc", ""));
        w.add("content", content);
        w.add("leaders", ls);
        // Annexes are always replaced, so omitting annex_args clears them. The following arr call
        // makes sure a comments array exists.
        w.add("annex", annexes(ja("annex_args")));
        arr(w, "comments");
        return m("weekly_id", s(w, "weekly_id"));
    }

    Object saveComment() {
        JsonObject w = weekly();
        if (f("comment").isEmpty()) throw refuse("请输入评论内容");
        JsonObject c = null;
        // A comment_id that matches a comment of this weekly edits that comment, and only its
        // writer may do so. Any other value adds a new comment.
        for (JsonObject x : objs(arr(w, "comments"))) if (has("comment_id") && f("comment_id").equals(s(x, "comment_id"))) c = x;
        if (c != null && !uu().equals(s(c, "writer_uid"))) throw refuse("只能编辑自己的评论");
        if (c == null) {
            long max = 0;
            // New comment ids are the maximum over all weeklies plus one, so they stay unique
            // across weeklies. Every stored comment_id has to be numeric for parseLong.
            for (JsonObject w2 : col("weeklies")) for (JsonObject x : objs(arr(w2, "comments"))) max = Math.max(max, Long.parseLong(s(x, "comment_id")));
            c = jo("comment_id", String.valueOf(max + 1), "writer_uid", uu());
            arr(w, "comments").add(c);
        }
        c.addProperty("comment", f("comment"));
        c.addProperty("time", now());
        return m("weekly_id", s(w, "weekly_id"));
    }

    // ---------- search ----------
    boolean canSee(JsonObject su) {
        // Managers, the writer, the receivers, the meeting's attendees and, for plan minutes, the
        // planner may see minutes.
        if (mgr() || uu().equals(s(su, "writer")) || inReceive(su, uu())) return true;
        JsonObject mt = find("meetings", "muid", s(su, "muid")), plan = find("plans", "plan_id", s(su, "plan_id"));
        return (mt != null && attends(mt, uu())) || (plan != null && uu().equals(s(plan, "user_uid")));
    }

    Object searchSummary() {
        // Matches the keyword against the title and the plain content text. Results are newest
        // complete_time first.
        return page(map(sorted(where("minutes", su -> canSee(su) && kw(f("keywords"), s(su, "title"), plain(s(su, "content")))), desc("complete_time", "sum_id")), su -> {
            JsonObject mt = find("meetings", "muid", s(su, "muid")), plan = find("plans", "plan_id", s(su, "plan_id"));
            return m("muid", mt != null ? s(mt, "muid") : s(plan, "user_uid"), "organizer_name", uname(mt != null ? s(mt, "org") : s(plan, "user_uid")),
                    "sum_id", s(su, "sum_id"), "title", s(su, "title"), "update_time", s(su, "complete_time"));
        }));
    }

    Object searchMain() {
        String k = f("keywords");
        List<Object> r = new ArrayList<>();
        // Collects orgs, then products in data order, then the meetings visible to the caller,
        // newest first. All of them are paged together at the end.
        for (JsonObject o : where("orgs", o -> kw(k, s(o, "name"), s(o, "desc"))))
            r.add(m("type", "agency", "ticket", s(o, "ticket"), "muid", "", "is_ka", s(o, "is_ka"), "title_em", em(s(o, "name"), k), "content_em", em(s(o, "desc"), k),
                    "update_time", s(o, "update_time"), "icon", s(o, "icon")));
        for (JsonObject p : where("products", p -> kw(k, s(p, "name"), s(p, "business"))))
            r.add(m("type", "product", "ticket", s(p, "ticket"), "muid", "", "is_ka", "0", "title_em", em(s(p, "name"), k), "content_em", em(s(p, "business"), k),
                    "update_time", s(p, "update_time"), "icon", s(p, "icon")));
        for (JsonObject mt : sorted(where("meetings", mt -> (mgr() || attends(mt, uu()) || ccOnly(mt, uu())) && kw(k, s(mt, "subject"))), desc("start")))
            r.add(m("type", "meeting", "ticket", s(mt, "sum_id"), "muid", s(mt, "muid"), "is_ka", "0", "title_em", em(s(mt, "subject"), k),
                    "content_em", em(uname(s(mt, "org")) + " 发起会议", k), "update_time", cut(s(mt, "start"), 16), "icon", ""));
        return page(r);
    }
    /**
     * Wraps each occurrence of the keyword in em tags. The text itself is not escaped.
     */
    static String em(String t, String k) { return k.isEmpty() ? t : t.replace(k, "<em>" + k + "</em>"); }

    // ---------- uploads ----------
    Object upload(Map<String, Part> parts, String name) {
        // Prefers the part named image or file, otherwise the first part. An empty upload is
        // refused.
        Part p = parts.get(name);
        if (p == null) p = parts.values().stream().findFirst().orElse(null);
        if (p == null || p.data.length == 0) throw refuse("请选择要上传的文件");
        String id = String.valueOf(++seq);
        // Drops the directory part of the client's file name for both / and \ separators. A blank
        // name falls back to the field name.
        String fn = p.filename.replaceAll(".*[/\\\\]", "");
        if (fn.isBlank()) fn = name;
        files.put(id, new Part(fn, p.type, p.data));
        // URLEncoder encodes for forms and turns spaces into +, while a literal + becomes %2B.
        // Replacing the remaining + with %20 therefore makes a valid path segment.
        return base + "files/" + id + "/" + URLEncoder.encode(fn, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Returns uploaded files by id, plus the release package under release, or null for an unknown
     * id.
     */
    synchronized Part file(String id) { return files.get(id); }
}
