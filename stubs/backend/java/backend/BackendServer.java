// Stand-in of the app's HTTP backend (app-plus/users|msgs|vp1|favs|tiket|noconnection.php and the
// payment page request.php), for tests and the start command. It loads stubs/backend/seed.json, keeps
// all state in memory (changed by the calls) and serves placeholder pictures (.png), short clips
// (.wav, and .mkv with two audio tracks and a text track, with Range) and subtitles (.srt) made here. Contract: shared/reference/api.md.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
    public static final int PAGE = 6;
    /** All state, as loaded from seed.json and changed by the calls (films, casts, comments, tikets, ...). */
    public final JSONObject db;
    /** Top-level login settings (allow, ch_vp, forse, q1, q2, tapcell_*, ...). */
    public final JSONObject config;
    /** mobile -> user (pass, token, active, tosal, stete_account, voite, favs, ...). */
    public final JSONObject users;
    private final Map<String, String> codes = new HashMap<>();
    private final Random rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private static final String LOGIN_FIRST = "ابتدا وارد حساب کاربری خود شوید";
    private static final byte[] WAV = wav(8000, 30);
    private static final byte[] MKV = mkv(8000, 10);

    private BackendServer(int port, String seed) throws IOException {
        try {
            db = new JSONObject(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            config = db.getJSONObject("config");
            users = db.getJSONObject("users");
        } catch (JSONException e) {
            throw new IOException("bad seed " + seed, e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, "stubs/backend/seed.json");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code (activation or password reset) sent to that mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- transport

    static final class Req {
        String file, action;
        int page;
        Map<String, String> q, f;

        String p(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl() : "http://" + host;
        try {
            if (path.endsWith(".png")) {
                send(ex, 200, "image/png", png(120, 180, path.hashCode()));
            } else if (path.endsWith(".wav")) {
                media(ex, "audio/wav", WAV);
            } else if (path.endsWith(".mkv")) {
                media(ex, "video/x-matroska", MKV);
            } else if (path.endsWith(".srt")) {
                send(ex, 200, "text/plain; charset=utf-8", "1\n00:00:00,000 --> 00:00:02,000\nزیرنویس نمونه\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/request.php")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body dir=\"rtl\"><p>پرداخت در این نسخه در دسترس نیست."
                        + " اشتراکی خریداری نشد.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/app-plus/") && path.endsWith(".php")) {
                Req r = new Req();
                r.file = path.substring(10, path.length() - 4);
                r.q = parse(ex.getRequestURI().getRawQuery());
                r.f = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                r.action = r.q.getOrDefault("action", "");
                try {
                    r.page = Math.max(1, Integer.parseInt(r.q.getOrDefault("pageno", "1").trim()));
                } catch (NumberFormatException e) {
                    r.page = 1;
                }
                Object out;
                synchronized (this) {
                    out = dispatch(r);
                }
                if (out instanceof String) {
                    send(ex, 200, "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json", out.toString().replace("$BASE", base).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json", ("{\"state_all\":\"F\",\"msg\":" + JSONObject.quote("خطای سرور: " + e) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", "" + body.length);
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        ex.close();
    }

    /** Media goes out at a steady pace, 8 KB each 20 ms, as a streaming server sends it. */
    private static void stream(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("HEAD")) {
            send(ex, code, type, body);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            for (int i = 0; i < body.length; i += 8192) {
                o.write(body, i, Math.min(8192, body.length - i));
                o.flush();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.close();
    }

    private static void media(HttpExchange ex, String type, byte[] b) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            stream(ex, 200, type, b);
            return;
        }
        String[] p = range.substring(6).split(",")[0].split("-", 2);
        int from, to = b.length - 1;
        if (p[0].trim().isEmpty()) {
            from = Math.max(0, b.length - Integer.parseInt(p[1].trim()));
        } else {
            from = Integer.parseInt(p[0].trim());
            if (p.length > 1 && !p[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(p[1].trim()));
        }
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        stream(ex, 206, type, Arrays.copyOfRange(b, from, to + 1));
    }

    /** A poster-shaped picture: a colour taken from the path, darker in its lower third. */
    static byte[] png(int w, int h, int seed) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int r = 64 + (seed & 127), g = 64 + (seed >> 8 & 127), b = 64 + (seed >> 16 & 127);
        for (int y = 0; y < h; y++) {
            raw.write(0);
            int d = y < h * 2 / 3 ? 1 : 2;
            for (int x = 0; x < w; x++) {
                raw.write(r / d);
                raw.write(g / d);
                raw.write(b / d);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream dz = new DeflaterOutputStream(z)) {
            dz.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] td = ByteBuffer.allocate(4 + data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).array();
        CRC32 crc = new CRC32();
        crc.update(td);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(td);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A mono 16-bit PCM WAV of a quiet 440 Hz tone. */
    static byte[] wav(int rate, int secs) {
        int n = rate * secs;
        ByteBuffer bb = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) bb.putShort((short) (3000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return bb.array();
    }

    /**
     * A Matroska clip of the same tone: audio tracks in Persian (default) and English, 16-bit PCM in
     * 100 ms blocks, and a Persian text track (default) with one cue a second. No cues index: it
     * plays from the start only.
     */
    static byte[] mkv(int rate, int secs) {
        ByteArrayOutputStream cluster = new ByteArrayOutputStream();
        cluster.writeBytes(el(0xE7, num(0)));
        byte[] pcm = wav(rate, secs);
        int step = rate / 10 * 2;
        for (int t = 0; t < secs * 10; t++) {
            byte[] data = Arrays.copyOfRange(pcm, 44 + t * step, 44 + (t + 1) * step);
            for (int track = 1; track <= 2; track++)
                cluster.writeBytes(el(0xA3, block(track, t * 100, 0x80, data)));
            if (t % 10 == 0)
                cluster.writeBytes(el(0xA0, el(0xA1, block(3, t * 100, 0, ("زیرنویس " + (t / 10 + 1)).getBytes(StandardCharsets.UTF_8))), el(0x9B, num(900))));
        }
        byte[] audio = el(0xE1, el(0xB5, ByteBuffer.allocate(8).putDouble(rate).array()), el(0x9F, num(1)), el(0x6264, num(16)));
        return cat(el(0x1A45DFA3, el(0x4286, num(1)), el(0x42F7, num(1)), el(0x42F2, num(4)), el(0x42F3, num(8)),
                        el(0x4282, "matroska".getBytes(StandardCharsets.US_ASCII)), el(0x4287, num(4)), el(0x4285, num(2))),
                el(0x18538067,
                        el(0x1549A966, el(0x2AD7B1, num(1000000)), el(0x4489, ByteBuffer.allocate(8).putDouble(secs * 1000.0).array())),
                        el(0x1654AE6B,
                                track(1, 2, 1, "per", "فارسی", "A_PCM/INT/LIT", audio),
                                track(2, 2, 0, "eng", "English", "A_PCM/INT/LIT", audio),
                                track(3, 0x11, 1, "per", "فارسی", "S_TEXT/UTF8", new byte[0])),
                        el(0x1F43B675, cluster.toByteArray())));
    }

    private static byte[] track(int number, int type, int isDefault, String language, String name, String codec, byte[] more) {
        return el(0xAE, el(0xD7, num(number)), el(0x73C5, num(number)), el(0x83, num(type)), el(0x88, num(isDefault)), el(0x9C, num(0)),
                el(0x22B59C, language.getBytes(StandardCharsets.US_ASCII)), el(0x536E, name.getBytes(StandardCharsets.UTF_8)),
                el(0x86, codec.getBytes(StandardCharsets.US_ASCII)), more);
    }

    private static byte[] block(int track, int ms, int flags, byte[] data) {
        return cat(new byte[]{(byte) (0x80 | track), (byte) (ms >> 8), (byte) ms, (byte) flags}, data);
    }

    /** An EBML element: its id, its size as an 8-byte number, its body. */
    private static byte[] el(int id, byte[]... body) {
        byte[] b = cat(body);
        int idLen = id > 0xFFFFFF ? 4 : id > 0xFFFF ? 3 : id > 0xFF ? 2 : 1;
        ByteBuffer out = ByteBuffer.allocate(idLen + 8 + b.length);
        for (int i = idLen - 1; i >= 0; i--) out.put((byte) (id >> (8 * i)));
        return out.putLong(0x0100000000000000L | b.length).put(b).array();
    }

    private static byte[] num(long v) {
        return ByteBuffer.allocate(8).putLong(v).array();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] p : parts) b.writeBytes(p);
        return b.toByteArray();
    }

    // ---------------------------------------------------------------- dispatch: one method per action

    private Object dispatch(Req r) throws Exception {
        switch (r.file + "/" + r.action) {
            case "users/login": return login(r);
            case "users/new": return signup(r);
            case "users/enable": return enable(r);
            case "users/resend_encode": return resendEncode(r);
            case "users/change_pass": return changePass(r);
            case "users/SetLanguegTitleMovies": return setLanguage(r);
            case "users/refresh_acc": return refreshAcc(r);
            case "users/ReGetUserInfo": return reGetUserInfo(r);
            case "msgs/appupdate": return new JSONArray().put(db.getJSONObject("update"));
            case "msgs/accountprice": return accountPrice(r);
            case "vp1/detials": return details(r);
            case "vp1/send_comment": return sendComment(r);
            case "vp1/show_my_voites": return showVoites(r);
            case "vp1/set_daily_voite": return dailyVoite(r);
            case "vp1/ConvertVoiteToAcc": return convertVoite(r);
            case "vp1/movie_list": return movieList(r);
            case "vp1/vitrin": return vitrin(r);
            case "vp1/Filter_Option": return ok().put("genre", genres(Set.of())).put("country", countries(Set.of()));
            case "vp1/filter_search": return filterSearch(r);
            case "vp1/last_sekons": return lastSekons(r);
            case "vp1/last_view_movie": return lastViewMovie(r);
            case "vp1/collection_list": return collectionList(r);
            case "vp1/collection_show": return collectionShow(r);
            case "vp1/cast_list": return castList(r);
            case "vp1/show_movie_cast": return showMovieCast(r);
            case "vp1/search_cast": return searchCast(r);
            case "vp1/my-comments": return myComments(r);
            case "vp1/select_comment": return selectComment(r);
            case "vp1/delete-comment": return deleteComment(r);
            case "vp1/list_genre_country": return listGenreCountry(r);
            case "vp1/set_filter_show_gc": return setFilterShowGc(r);
            case "favs/new": return fav(r, true);
            case "favs/del": return fav(r, false);
            case "favs/show": return favShow(r);
            case "tiket/all": return tiketAll(r);
            case "tiket/select_tiket": return tiketSelect(r);
            case "tiket/new": return tiketNew(r);
            case "tiket/answer": return tiketAnswer(r);
            case "noconnection/": return o("all", db.getJSONArray("news"), "id_pey", db.getString("id_pey"));
            default: return err("درخواست نامعتبر است");
        }
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject o(Object... kv) throws JSONException {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    private List<JSONObject> all(String key) throws JSONException {
        return list(db.getJSONArray(key));
    }

    private JSONObject find(String key, String id) throws JSONException {
        for (JSONObject j : all(key)) if (j.optString("id").equals(id)) return j;
        return null;
    }

    private static JSONArray page(List<JSONObject> l, Req r) {
        JSONArray a = new JSONArray();
        for (int i = (r.page - 1) * PAGE; i < Math.min(l.size(), r.page * PAGE); i++) a.put(l.get(i));
        return a;
    }

    private static Set<String> csv(String s) {
        Set<String> set = new HashSet<>();
        for (String x : s.split(",")) {
            x = x.trim();
            if (!x.isEmpty() && !x.equals("all") && !x.equals("none")) set.add(x);
        }
        return set;
    }

    private static boolean anyIn(JSONArray ids, Set<String> set) {
        for (int i = 0; i < ids.length(); i++) if (set.contains(ids.optString(i))) return true;
        return false;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static int nextId(List<JSONObject> l) {
        int max = 0;
        for (JSONObject j : l) max = Math.max(max, j.optInt("id"));
        return max + 1;
    }

    /** The user whose user_name and token match, activated; else null. */
    private JSONObject auth(Req r) {
        JSONObject u = users.optJSONObject(r.p("user_name"));
        return u != null && u.optString("active").equals("T") && !r.p("token").isEmpty() && u.optString("token").equals(r.p("token")) ? u : null;
    }

    private JSONObject ok() throws JSONException {
        return o("state_all", "T", "q1", config.getString("q1"), "q2", config.getString("q2"), "tx_size", config.getString("tx_size"));
    }

    private JSONObject err(String msg) throws JSONException {
        return ok().put("state_all", "F").put("msg", msg);
    }

    private JSONObject info(JSONObject u) throws JSONException {
        JSONObject i = o("login", "T", "msg", "");
        for (String k : new String[]{"tosal", "stete_account", "name", "sal", "token", "state_user", "user_name", "uptime",
                "unselected_genres", "unselected_countryes", "langueg_title_movies"}) i.put(k, u.optString(k));
        return i;
    }

    private void sms(JSONObject u, String field) throws JSONException {
        String code = String.valueOf(10000 + rnd.nextInt(90000)), m = u.getString("user_name");
        u.put(field, code);
        codes.put(m, code);
        System.out.println("[backend] SMS to " + m + ": code " + code);
    }

    private static boolean isMovie(JSONObject f) {
        return f.optString("is_movie").equals("1");
    }

    /** Film-list item F: videos_id, title (English when langueg is EN), thumbnail_url, year, imdb. */
    private static JSONObject item(JSONObject f, Req r) throws JSONException {
        return o("videos_id", f.getString("id"), "title", f.getString(r.p("langueg").equals("EN") ? "title_en" : "title"),
                "thumbnail_url", f.getString("thumbnail_url"), "year", f.getString("year"), "imdb", f.getString("imdb"));
    }

    private List<JSONObject> items(List<JSONObject> films, Req r) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : films) if (f != null) l.add(item(f, r));
        return l;
    }

    /** Films newest first (NewMovie order). */
    private List<JSONObject> films() throws JSONException {
        List<JSONObject> l = all("films");
        l.sort(Comparator.comparingInt((JSONObject f) -> f.optInt("id")).reversed());
        return l;
    }

    private List<JSONObject> films(JSONArray ids) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) l.add(find("films", ids.optString(i)));
        return l;
    }

    private JSONArray genres(Set<String> excluded) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject g : all("genres")) if (!excluded.contains(g.getString("genre_id"))) a.put(g);
        return a;
    }

    private JSONArray countries(Set<String> excluded) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject c : all("countries")) if (!excluded.contains(c.getString("country_id"))) a.put(c);
        return a;
    }

    private String names(JSONArray ids, String key, String idKey) throws JSONException {
        List<String> l = new ArrayList<>();
        for (JSONObject j : all(key)) for (int i = 0; i < ids.length(); i++) if (ids.optString(i).equals(j.getString(idKey))) l.add(j.getString("name"));
        return String.join(" ، ", l);
    }

    // ---------------------------------------------------------------- users.php

    private Object login(Req r) throws JSONException {
        JSONObject res = new JSONObject(config.toString()), i, u = users.optJSONObject(r.p("user_name"));
        if (r.f.containsKey("pass")) {
            if (u == null || !u.optString("pass").equals(r.p("pass"))) i = o("login", "F", "msg", "شماره موبایل یا رمز عبور اشتباه است");
            else if (!u.optString("active").equals("T")) i = o("login", "E", "user_name", u.getString("user_name"),
                    "msg", "حساب کاربری شما فعال نشده است. کد فعال سازی دوباره ارسال شود؟");
            else i = info(u);
        } else {
            u = auth(r);
            i = u == null ? o("login", "F") : info(u);
        }
        JSONObject home = db.getJSONObject("home");
        for (String k : list2(home.names())) i.put(k, home.get(k));
        i.put("auth", Long.toHexString(rnd.nextLong()));
        return res.put("infos", new JSONArray().put(i));
    }

    private Object signup(Req r) throws JSONException {
        String m = r.p("user_name");
        JSONObject u = users.optJSONObject(m);
        if (!m.matches("09[0-9]{9}") || r.p("name").trim().isEmpty() || r.p("pass").isEmpty())
            return new JSONArray().put(o("msg", "اطلاعات وارد شده صحیح نیست", "user_name", m, "token", "", "login", "F"));
        if (u != null && u.optString("active").equals("T"))
            return new JSONArray().put(o("msg", "این شماره موبایل قبلا ثبت نام کرده است", "user_name", m, "token", "", "login", "F"));
        if (u == null) {
            u = o("user_name", m, "token", Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()), "active", "F",
                    "code", "", "reset", "", "tosal", "", "stete_account", "F", "sal", today().substring(0, 4), "state_user", "T",
                    "uptime", today(), "unselected_genres", "", "unselected_countryes", "", "langueg_title_movies", "",
                    "voite", "0", "daily", "", "favs", new JSONArray());
            users.put(m, u);
        }
        u.put("name", r.p("name").trim()).put("pass", r.p("pass"));
        if (u.optString("code").isEmpty()) sms(u, "code");
        return new JSONArray().put(o("msg", "کد فعال سازی به شماره شما ارسال شد", "user_name", m, "token", u.getString("token"), "login", "E"));
    }

    private Object enable(Req r) throws JSONException {
        JSONObject u = users.optJSONObject(r.p("user_name"));
        if (u == null || u.optString("code").isEmpty() || !u.optString("code").equals(r.p("encode").trim()))
            return new JSONArray().put(o("login", "F", "msg", "کد فعال سازی اشتباه است"));
        u.put("active", "T");
        return new JSONArray().put(info(u).put("msg", "حساب کاربری شما با موفقیت فعال شد"));
    }

    private Object resendEncode(Req r) throws JSONException {
        JSONObject u = users.optJSONObject(r.p("user_name"));
        if (u == null || u.optString("active").equals("T"))
            return new JSONArray().put(o("state", "F", "msg", u == null ? "این شماره ثبت نام نکرده است" : "حساب کاربری شما قبلا فعال شده است"));
        sms(u, "code");
        return new JSONArray().put(o("state", "T", "msg", "کد فعال سازی جدید ارسال شد"));
    }

    private Object changePass(Req r) throws JSONException {
        JSONObject u = users.optJSONObject(r.p("user_name"));
        if (u == null) return "کاربری با این شماره موبایل یافت نشد";
        boolean codeOk = !u.optString("reset").isEmpty() && u.optString("reset").equals(r.p("code_forget").trim());
        switch (r.p("step")) {
            case "1":
                sms(u, "reset");
                return "T";
            case "2":
                return codeOk ? "T" : "کد تایید اشتباه است";
            case "3":
                if (!codeOk) return "کد تایید اشتباه است";
                if (r.p("new_pass").length() < 6) return "رمز ورود باید حداقل 6 کاراکتر باشد";
                u.put("pass", r.p("new_pass"));
                return "T";
            default:
                return "درخواست نامعتبر است";
        }
    }

    private Object setLanguage(Req r) throws JSONException {
        JSONObject u = auth(r);
        if (u == null) return new JSONArray().put(o("msg", LOGIN_FIRST, "state", "F"));
        u.put("langueg_title_movies", r.p("langueg").equals("EN") ? "EN" : "");
        return new JSONArray().put(o("msg", "زبان عناوین تغییر کرد", "state", "T"));
    }

    private Object refreshAcc(Req r) throws JSONException {
        JSONObject u = auth(r);
        return u == null ? o("login", "F", "infos", new JSONArray().put(o("login", "F")))
                : o("login", "T", "infos", new JSONArray().put(info(u)));
    }

    private Object reGetUserInfo(Req r) throws JSONException {
        JSONObject u = auth(r);
        return new JSONArray().put(u == null ? o("check", "F")
                : o("check", "T", "tosal", u.optString("tosal"), "stete_account", u.optString("stete_account")));
    }

    // ---------------------------------------------------------------- msgs.php

    private Object accountPrice(Req r) throws JSONException {
        JSONObject p = new JSONObject(db.getJSONObject("prices").toString()), u = auth(r);
        return new JSONArray().put(p.put("date_tosal", u == null ? "" : u.optString("tosal"))
                .put("stete_account", u == null ? "F" : u.optString("stete_account")));
    }

    // ---------------------------------------------------------------- vp1.php

    private Object details(Req r) throws JSONException {
        JSONObject f = find("films", r.p("id")), u = auth(r);
        if (f == null) return err("این عنوان یافت نشد");
        String id = f.getString("id");
        JSONObject home = db.getJSONObject("home");
        Set<String> gs = new HashSet<>(list2(f.getJSONArray("genres")));
        JSONArray related = new JSONArray(), coll = new JSONArray(), casts = new JSONArray();
        for (JSONObject g : films())
            if (!g.getString("id").equals(id) && anyIn(g.getJSONArray("genres"), gs) && related.length() < PAGE) related.put(item(g, r));
        for (JSONObject c : all("collections"))
            if (list2(c.getJSONArray("films")).contains(id))
                for (JSONObject g : films(c.getJSONArray("films"))) if (g != null && !g.getString("id").equals(id)) coll.put(item(g, r));
        for (JSONObject c : all("casts"))
            if (list2(c.getJSONArray("films")).contains(id))
                casts.put(o("id", c.getString("id"), "name", c.getString("name"), "pic_url", c.getString("pic_url"), "action_user", c.getString("role")));
        JSONArray comments = new JSONArray();
        for (JSONObject c : commentsOf(id)) comments.put(comment(c).put("spoyl", c.getString("spoyl")));
        boolean fav = u != null && list2(u.getJSONArray("favs")).contains(id);
        String serie = Map.of("SerieEnd", "پایان یافته", "SerieInPlay", "در حال پخش", "SerieKansel", "متوقف شده").getOrDefault(f.optString("serie"), "");
        JSONObject d = item(f, r);
        // htt + video_sizer (+ search_play, ply, have_hd): the download host put in front of a link's
        // path when its option code ends in T; here the stand-in itself, under /dl/.
        d.put("id", id).put("have_hd", "").put("description", f.getString("description"))
                .put("IsMultiSession", !isMovie(f) && f.getJSONArray("download_link").length() > 1 ? "T" : "F")
                .put("imdb_rating", f.getString("imdb")).put("trailer_url", f.getString("trailer_url")).put("ply", "")
                .put("genre", names(f.getJSONArray("genres"), "genres", "genre_id"))
                .put("country", names(f.getJSONArray("countries"), "countries", "country_id"))
                .put("fav", fav ? "T" : "F").put("related_movie", related).put("is_movie", f.getString("is_movie"))
                .put("StateDownload", home.getString("StateDownload")).put("StatePlay", home.getString("StatePlay")).put("htt", "$BASE")
                .put("shareText", d.getString("title") + " - $BASE").put("state_serie", serie).put("video_sizer", "/dl/")
                .put("is_duble", f.getString("dub").equals("dub") ? "T" : "F").put("search_play", "")
                .put("subtitles", f.getJSONArray("subtitles")).put("download_link", f.getJSONArray("download_link"));
        return ok().put("detiles", new JSONArray().put(d)).put("comments", comments).put("casts", casts).put("collection", coll);
    }

    private static List<String> list2(JSONArray a) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.optString(i));
        return l;
    }

    private List<JSONObject> commentsOf(String videoId) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all("comments")) if (c.getString("video_id").equals(videoId)) l.add(0, c);
        return l;
    }

    private static JSONObject comment(JSONObject c) throws JSONException {
        return o("id", c.getString("id"), "name", c.getString("name"), "des", c.getString("des"), "des_admin", c.getString("des_admin"), "sal", c.getString("sal"));
    }

    private Object sendComment(Req r) throws JSONException {
        JSONObject u = auth(r), f = find("films", r.p("video_id"));
        if (u == null) return err("جهت ارسال نظر " + LOGIN_FIRST);
        String des = r.p("comment_des").trim(), name = r.p("name_user").isEmpty() ? u.getString("name") : r.p("name_user");
        if (f == null || des.length() < 2) return ok().put("all", new JSONArray().put(o("msg", "نظر ثبت نشد", "state", "F")));
        List<JSONObject> cs = all("comments");
        JSONObject c = null;
        for (JSONObject x : cs)  // a repeated post of the same text (Volley retry) is the same comment
            if (x.getString("user_name").equals(u.getString("user_name")) && x.getString("video_id").equals(f.getString("id"))) c = x;
        if (c == null || !c.getString("des").equals(des)) {
            c = o("id", "" + nextId(cs), "video_id", f.getString("id"), "user_name", u.getString("user_name"), "name", name,
                    "des", des, "des_admin", "", "sal", today(), "spoyl", "F");
            db.getJSONArray("comments").put(c);
        }
        return ok().put("all", new JSONArray().put(o("msg", "نظر شما ثبت شد", "state", "T", "id", c.getString("id"),
                "sal", c.getString("sal"), "name_user", c.getString("name"))));
    }

    private String allowConvert(JSONObject u) throws JSONException {
        return u.optInt("voite") >= db.getJSONObject("voite").getInt("need") ? "T" : "F";
    }

    private Object showVoites(Req r) throws JSONException {
        JSONObject u = auth(r), v = db.getJSONObject("voite");
        if (u == null) return err("جهت دریافت امتیاز " + LOGIN_FIRST);
        return ok().put("voite", u.optString("voite", "0")).put("AllowRecive_voite_daily", today().equals(u.optString("daily")) ? "F" : "T")
                .put("voite_daily", v.getString("daily")).put("voite_ref", v.getString("ref")).put("des", v.getString("des"))
                .put("des_convert", v.getString("des_convert")).put("msg", "").put("des_refed_voite", v.getString("des_refed_voite"))
                .put("state", "T").put("AllowConvert", allowConvert(u)).put("InviteLink_my", "$BASE/?ref=" + u.getString("user_name"));
    }

    /** The daily reward: voite_daily points, once a calendar day. */
    private Object dailyVoite(Req r) throws JSONException {
        JSONObject u = auth(r), v = db.getJSONObject("voite");
        if (u == null) return err("جهت دریافت امتیاز " + LOGIN_FIRST);
        String msg = "امتیاز امروز را قبلا دریافت کرده اید";
        if (!today().equals(u.optString("daily"))) {
            u.put("voite", "" + (u.optInt("voite") + v.getInt("daily"))).put("daily", today());
            msg = v.getString("daily") + " امتیاز به حساب شما افزوده شد";
        }
        return ok().put("voite", u.getString("voite")).put("AllowRecive_voite_daily", "F").put("des_convert", v.getString("des_convert"))
                .put("msg", msg).put("AllowConvert", allowConvert(u));
    }

    /** Spends `need` points for `days` days of subscription; refused while the balance is short. */
    private Object convertVoite(Req r) throws JSONException {
        JSONObject u = auth(r), v = db.getJSONObject("voite");
        if (u == null) return err("جهت دریافت امتیاز " + LOGIN_FIRST);
        if (allowConvert(u).equals("F"))
            return ok().put("voite", u.optString("voite", "0")).put("stete_account", "").put("tosal_date", "")
                    .put("msg", "امتیاز شما برای تبدیل کافی نیست").put("AllowConvert", "F");
        LocalDate from = LocalDate.now();
        try {
            if (u.optString("stete_account").equals("T")) from = LocalDate.parse(u.optString("tosal")).isAfter(from) ? LocalDate.parse(u.optString("tosal")) : from;
        } catch (RuntimeException e) {
            // tosal is display text; an unreadable one counts from today
        }
        u.put("voite", "" + (u.optInt("voite") - v.getInt("need"))).put("stete_account", "T")
                .put("tosal", from.plusDays(v.getInt("days")).format(DateTimeFormatter.ISO_LOCAL_DATE));
        return ok().put("voite", u.getString("voite")).put("stete_account", "T").put("tosal_date", u.getString("tosal"))
                .put("msg", "امتیاز شما به " + v.getString("days") + " روز اشتراک تبدیل شد").put("AllowConvert", allowConvert(u));
    }

    /** Exclusions: the posted ids if sent, else the logged-in user's stored ones. */
    private Set<String> excluded(Req r, String key) {
        if (r.f.containsKey(key)) return csv(r.p(key));
        JSONObject u = auth(r);
        return u == null ? Set.of() : csv(u.optString(key));
    }

    private Object movieList(Req r) throws JSONException {
        boolean movies = !r.p("is_movie").equals("serie");
        String dub = Map.of("T", "dub", "F", "sub", "B", "nosub").getOrDefault(r.p("select_dub"), "");
        Set<String> xg = excluded(r, "unselected_genres"), xc = excluded(r, "unselected_countryes"), iran = Set.of("998");
        String c = r.p("c"); // "1": Iranian titles (country 998), "0": the others, else all
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : films()) {
            boolean ir = anyIn(f.getJSONArray("countries"), iran);
            if (isMovie(f) == movies && (dub.isEmpty() || dub.equals(f.getString("dub"))) && !anyIn(f.getJSONArray("genres"), xg)
                    && !anyIn(f.getJSONArray("countries"), xc) && !(c.equals("1") && !ir) && !(c.equals("0") && ir)) l.add(item(f, r));
        }
        return ok().put("all", page(l, r)).put("country", countries(xc)).put("genre", genres(xg))
                .put("total_page", "" + (l.size() + PAGE - 1) / PAGE).put("test", "" + l.size());
    }

    /**
     * Home tab (fr_vitrin): each film row is the first page of the filter_search its "more" button
     * opens; casts, collections, genres and countries as their own lists give them.
     */
    private Object vitrin(Req r) throws JSONException {
        JSONObject v = db.getJSONObject("vitrin"), res = ok();
        for (String k : new String[]{"telegram", "instagram", "share_link", "ads_pic", "ads_text", "ads_url", "mazamin_key"}) res.put(k, v.getString(k));
        return res.put("new_movie", row(r, "type", "movie", "sort_by", "NewMovie"))
                .put("new_serie", row(r, "type", "serie", "sort_by", "NewMovie"))
                .put("updated_serie", row(r, "type", "serie", "StateSerie", "SerieInPlay", "sort_by", "NewMovie"))
                .put("vige", row(r, "imdb", "8.0", "sort_by", "ImdbLager"))
                .put("nostalgy", row(r, "year_to", "2010", "sort_by", "YearOld"))
                .put("mazamin", row(r, "search_text", v.getString("mazamin_key"), "sort_by", "NewMovie"))
                .put("casts", ((JSONObject) castList(sub(r, "cast_type", "cast"))).getJSONArray("movie_list"))
                .put("collections", ((JSONObject) collectionList(sub(r))).getJSONArray("list"))
                .put("genre", genres(excluded(r, "unselected_genres")))
                .put("country", countries(excluded(r, "unselected_countryes")));
    }

    /** r's form fields plus the given ones, at page 1. */
    private static Req sub(Req r, String... kv) {
        Req s = new Req();
        s.file = r.file;
        s.action = r.action;
        s.page = 1;
        s.q = r.q;
        s.f = new HashMap<>(r.f);
        for (int i = 0; i < kv.length; i += 2) s.f.put(kv[i], kv[i + 1]);
        return s;
    }

    private JSONArray row(Req r, String... kv) throws JSONException {
        return ((JSONObject) filterSearch(sub(r, kv))).getJSONArray("all");
    }

    private Object filterSearch(Req r) throws JSONException {
        Set<String> gs = csv(r.p("genre")), cs = csv(r.p("country"));
        String type = r.p("type"), dub = r.p("dub"), st = r.p("StateSerie"), text = r.p("search_text").trim().toLowerCase();
        double imdb = num(r.p("imdb"), 0);
        double yf = num(r.p("year_from"), 0), yt = num(r.p("year_to"), 9999);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : films()) {
            if ((type.equals("movie") && !isMovie(f)) || (type.equals("serie") && isMovie(f))) continue;
            if (Set.of("dub", "sub", "nosub").contains(dub) && !dub.equals(f.getString("dub"))) continue;
            if ((!gs.isEmpty() && !anyIn(f.getJSONArray("genres"), gs)) || (!cs.isEmpty() && !anyIn(f.getJSONArray("countries"), cs))) continue;
            if (num(f.getString("imdb"), 0) < imdb || num(f.getString("year"), 0) < yf || num(f.getString("year"), 0) > yt) continue;
            if (Set.of("SerieEnd", "SerieInPlay", "SerieKansel").contains(st) && !st.equals(f.optString("serie"))) continue;
            if (!text.isEmpty() && !f.getString("title").toLowerCase().contains(text) && !f.getString("title_en").toLowerCase().contains(text)) continue;
            l.add(f);
        }
        Comparator<JSONObject> by = null;
        switch (r.p("sort_by")) {
            case "YearNew": by = Comparator.comparingDouble((JSONObject f) -> num(f.optString("year"), 0)).reversed(); break;
            case "YearOld": by = Comparator.comparingDouble((JSONObject f) -> num(f.optString("year"), 0)); break;
            case "ImdbLager": by = Comparator.comparingDouble((JSONObject f) -> num(f.optString("imdb"), 0)).reversed(); break;
            case "ImdbSmall": by = Comparator.comparingDouble((JSONObject f) -> num(f.optString("imdb"), 0)); break;
            case "OldMovie": by = Comparator.comparingInt((JSONObject f) -> f.optInt("id")); break;
            default: // NewMovie: films() order
        }
        if (by != null) l.sort(by);
        return ok().put("all", page(items(l, r), r)).put("test", "" + l.size());
    }

    private static double num(String s, double dflt) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private Object lastSekons(Req r) throws JSONException {
        String q = r.p("q").isEmpty() ? "Sekans" : r.p("q");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject s : all("sekons"))
            if (s.getString("q").equals(q)) l.add(o("id", s.getString("id"), "thumbnail_url", s.getString("thumbnail_url"),
                    "video_id", s.getString("video_id"), "video_url", s.getString("video_url")));
        return ok().put("sekons_list", page(l, r));
    }

    private Object lastViewMovie(Req r) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (String id : r.p("video_id").split(",")) {
            JSONObject f = find("films", id.trim());
            if (f != null) l.add(item(f, r));
        }
        return ok().put("all", page(l, r));
    }

    private Object collectionList(Req r) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all("collections")) l.add(o("id", c.getString("id"), "title", c.getString("title"), "thumbnail_url", c.getString("thumbnail_url")));
        return ok().put("list", page(l, r));
    }

    private Object collectionShow(Req r) throws JSONException {
        JSONObject c = find("collections", r.p("video_id"));
        return c == null ? err("این کالکشن یافت نشد") : ok().put("list", page(items(films(c.getJSONArray("films")), r), r));
    }

    private static JSONObject cast(JSONObject c) throws JSONException {
        return o("id", c.getString("id"), "name", c.getString("name"), "action_user", c.getString("role"), "pic_url", c.getString("pic_url"));
    }

    private Object castList(Req r) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all("casts")) if (r.p("cast_type").isEmpty() || r.p("cast_type").equals(c.getString("type"))) l.add(cast(c));
        return ok().put("movie_list", page(l, r));
    }

    private Object showMovieCast(Req r) throws JSONException {
        JSONObject c = find("casts", r.p("cast_id"));
        return c == null ? err("این هنرمند یافت نشد")
                : ok().put("movie_list", page(items(films(c.getJSONArray("films")), r), r)).put("bio", c.getString("bio"));
    }

    private Object searchCast(Req r) throws JSONException {
        String q = r.p("q").trim().toLowerCase();
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all("casts"))
            if (!q.isEmpty() && c.getString("name").toLowerCase().contains(q) && (r.p("cast_type").isEmpty() || r.p("cast_type").equals(c.getString("type")))) l.add(cast(c));
        return ok().put("movie_list", page(l, r));
    }

    private Object myComments(Req r) throws JSONException {
        JSONObject u = auth(r);
        if (u == null) return err("جهت مشاهده نظرات " + LOGIN_FIRST);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all("comments"))
            if (c.getString("user_name").equals(u.getString("user_name"))) {
                JSONObject f = find("films", c.getString("video_id"));
                l.add(0, comment(c).put("video_title", f == null ? "" : item(f, r).getString("title")));
            }
        return ok().put("all", page(l, r)).put("counts", "" + l.size());
    }

    private Object selectComment(Req r) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : commentsOf(r.p("video_id"))) l.add(comment(c).put("spoyl", c.getString("spoyl")));
        return ok().put("all", page(l, r)).put("counts", "" + l.size());
    }

    private Object deleteComment(Req r) throws JSONException {
        JSONObject u = auth(r);
        if (u == null) return err(LOGIN_FIRST);
        JSONArray cs = db.getJSONArray("comments");
        for (int i = 0; i < cs.length(); i++)
            if (cs.getJSONObject(i).getString("id").equals(r.p("video_id")) && cs.getJSONObject(i).getString("user_name").equals(u.getString("user_name"))) {
                cs.remove(i);
                return ok().put("all", new JSONArray().put(o("msg", "نظر شما حذف شد", "state", "T")));
            }
        return ok().put("all", new JSONArray().put(o("msg", "نظر یافت نشد", "state", "F")));
    }

    private Object listGenreCountry(Req r) throws JSONException {
        JSONObject u = auth(r);
        if (u == null) return err(LOGIN_FIRST);
        Set<String> xg = csv(u.optString("unselected_genres")), xc = csv(u.optString("unselected_countryes"));
        JSONArray g = new JSONArray(), c = new JSONArray();
        for (JSONObject x : all("genres"))
            g.put(o("genre_id", x.getString("genre_id"), "name", x.getString("name"), "checked", xg.contains(x.getString("genre_id")) ? "F" : "T"));
        for (JSONObject x : all("countries"))
            c.put(o("country_id", x.getString("country_id"), "name", x.getString("name"), "checked", xc.contains(x.getString("country_id")) ? "F" : "T"));
        return ok().put("genre", g).put("country", c);
    }

    private Object setFilterShowGc(Req r) throws JSONException {
        JSONObject u = auth(r);
        if (u == null) return err(LOGIN_FIRST);
        u.put("unselected_genres", String.join(",", csv(r.p("unselected_genres"))))
                .put("unselected_countryes", String.join(",", csv(r.p("unselected_countryes"))));
        return ok().put("state_update", "T").put("msg", "تنظیمات نمایش ژانر و کشور ذخیره شد");
    }

    // ---------------------------------------------------------------- favs.php

    private Object fav(Req r, boolean add) throws JSONException {
        JSONObject u = auth(r), f = find("films", r.p("id"));
        if (u == null || f == null) return new JSONArray().put(o("msg", u == null ? LOGIN_FIRST : "این عنوان یافت نشد", "state", "F"));
        JSONArray favs = u.getJSONArray("favs");
        for (int i = favs.length() - 1; i >= 0; i--) if (favs.getString(i).equals(f.getString("id"))) favs.remove(i);
        if (add) favs.put(f.getString("id"));
        return new JSONArray().put(add ? o("msg", "به لیست علاقه مندی ها افزوده شد", "state", "T") : o("msg", "از لیست علاقه مندی ها حذف شد", "state", "Del"));
    }

    private Object favShow(Req r) throws JSONException {
        JSONObject u = auth(r);
        List<JSONObject> l = new ArrayList<>();
        JSONArray favs = u == null ? new JSONArray() : u.getJSONArray("favs");
        for (int i = favs.length() - 1; i >= 0; i--) {
            JSONObject f = find("films", favs.getString(i));
            if (f != null) l.add(item(f, r).put("is_movie", f.getString("is_movie")));
        }
        return page(l, r);
    }

    // ---------------------------------------------------------------- tiket.php (identity: user_name only)

    private static JSONObject tiketRow(JSONObject t) throws JSONException {
        JSONArray m = t.getJSONArray("msgs");
        boolean answered = m.length() > 0 && m.getJSONObject(m.length() - 1).getString("user_name").equals("Admin");
        return o("id", t.getString("id"), "user_name", t.getString("user_name"), "tit", t.getString("tit"), "des", t.getString("des"),
                "sal", t.getString("sal"), "state", answered ? "T" : "F", "child_id", "0", "StateOpen", t.getString("StateOpen"),
                "StateAnswer", t.getString("StateOpen").equals("F") ? "بسته شده" : answered ? "پاسخ داده شده" : "در انتظار پاسخ");
    }

    private List<JSONObject> tiketsOf(String user) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : all("tikets")) if (t.getString("user_name").equals(user)) l.add(0, t);
        return l;
    }

    private Object tiketAll(Req r) throws JSONException {
        JSONObject c = db.getJSONObject("tiket");
        if (!users.has(r.p("user_name"))) return o("all", new JSONArray(), "allow_req_film", "", "allow_req_film_msg", "", "mg_in_send_tiket", "");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : tiketsOf(r.p("user_name"))) l.add(tiketRow(t));
        return o("all", page(l, r), "allow_req_film", c.getString("allow_req_film"), "allow_req_film_msg", c.getString("allow_req_film_msg"),
                "mg_in_send_tiket", c.getString("mg_in_send_tiket"));
    }

    private Object tiketSelect(Req r) throws JSONException {
        String user = r.f.containsKey("user_name") ? r.p("user_name") : r.q.getOrDefault("user_name", "");
        JSONObject t = find("tikets", r.p("id"));
        List<JSONObject> l = new ArrayList<>();
        if (t != null && t.getString("user_name").equals(user)) {
            JSONObject row = tiketRow(t);
            row.remove("StateAnswer");
            l.add(row);
            JSONArray m = t.getJSONArray("msgs");
            for (int i = 0; i < m.length(); i++)
                l.add(o("id", t.getString("id") + "0" + (i + 1), "user_name", m.getJSONObject(i).getString("user_name"), "tit", "",
                        "des", m.getJSONObject(i).getString("des"), "sal", m.getJSONObject(i).getString("sal"), "state", row.getString("state"),
                        "child_id", t.getString("id"), "StateOpen", t.getString("StateOpen")));
        }
        return page(l, r);
    }

    private Object tiketNew(Req r) throws JSONException {
        String user = r.p("user_name"), des = r.p("des").trim();
        if (!users.has(user)) return "ابتدا وارد حساب کاربری خود شوید";
        if (des.isEmpty()) return "متن تیکت را وارد کنید";
        List<JSONObject> mine = tiketsOf(user);
        if (mine.isEmpty() || !mine.get(0).getString("des").equals(des) || !mine.get(0).getString("tit").equals(r.p("tit")))
            db.getJSONArray("tikets").put(o("id", "" + nextId(all("tikets")), "user_name", user, "tit", r.p("tit"), "des", des,
                    "sal", today(), "StateOpen", "T", "msgs", new JSONArray()));
        return "تیکت شما ثبت شد و به زودی پاسخ داده می شود";
    }

    private Object tiketAnswer(Req r) throws JSONException {
        String des = r.p("des").trim();
        JSONObject t = find("tikets", r.p("child_id"));
        if (t == null || !t.getString("user_name").equals(r.p("user_name"))) return "تیکت یافت نشد";
        if (t.getString("StateOpen").equals("F")) return "این تیکت بسته شده است";
        if (des.isEmpty()) return "متن پاسخ را وارد کنید";
        JSONArray m = t.getJSONArray("msgs");
        JSONObject last = m.length() == 0 ? null : m.getJSONObject(m.length() - 1);
        if (last == null || !last.getString("user_name").equals(r.p("user_name")) || !last.getString("des").equals(des))
            m.put(o("user_name", r.p("user_name"), "des", des, "sal", today()));
        return "پاسخ شما ثبت شد";
    }
}
