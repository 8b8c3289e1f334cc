// Stand-in for the platform's HTTP API (the real platform can't be had): a small working server on
// 127.0.0.1 with only the endpoints the app calls, in-memory state seeded from stubs/server/data.json.
// This file holds the plumbing (HTTP, JSON, forms, multipart, sessions, SMS and captcha codes, images);
// Routes.java holds the endpoints.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Seeded accounts: teacher01 / Teach@2024 (王建国, phone 13800000001, courses tc1001..tc1009) and
 * teacher02 / Lee#2024 (李晓梅, no phone: the app routes to bind-phone). Manual run:
 * {@code mvn -o -q test-compile exec:java -Dexec.mainClass=stubs.server.ApiServer -Dexec.classpathScope=test}.
 */
public final class ApiServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    final Map<String, Object> data;
    final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, String> smsValid = new HashMap<>(), smsSent = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>(), pendingCaptcha = new HashMap<>();
    final Map<String, Integer> failures = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final List<String> smsOutbox = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    String currentUser;
    private int seq = 5000;
    private final HttpServer http;
    private final Routes routes;

    private ApiServer(int port, Path dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = norm(JSON.fromJson(Files.readString(dataFile)));
        routes = new Routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 = any free one) with the seed data at {@link #DEFAULT_DATA}. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" by SMS to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    /** The texts sent by SMS since the last call, each "PHONE CODE", as the phones receive them. */
    public synchronized List<String> takeSms() {
        List<String> sent = new ArrayList<>(smsOutbox);
        smsOutbox.clear();
        return sent;
    }

    /** A restart: what the server kept in memory (sign-ins, codes sent, captchas) is gone; the platform's data stays. */
    public synchronized void restart() {
        tokens.clear();
        refreshTokens.clear();
        currentUser = null;
        smsValid.clear();
        captchas.clear();
        pendingCaptcha.clear();
        failures.clear();
    }

    /** The code of the captcha shown to this account (its image shows it too), or null when none is pending. */
    public synchronized String captchaCode(String account) {
        String key = pendingCaptcha.get(account);
        return key == null ? null : captchas.get(key);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Platform stand-in listening on " + s.baseUrl());
    }

    /** The one place where passwords sent by the app (Base64 of the UTF-8 bytes) are decoded; null when malformed. */
    static String decodePassword(String encoded) {
        try {
            return encoded == null ? null : new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- sessions, codes, ids

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String token(Req r) {
        String t = r.header("Authorization");
        if (t == null || t.isBlank()) return null;
        t = t.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    /** The user of the request: the one its token belongs to, else the last one that logged in. */
    String userId(Req r) {
        String t = token(r);
        String id = t == null ? null : tokens.get(t);
        if (id != null) currentUser = id;
        else id = currentUser;
        if (id == null) throw new ApiError("500", "请先登录");
        return id;
    }

    Map<String, Object> issueToken(String userId, String openid) {
        String access = randomHex(16), refresh = randomHex(16);
        tokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        currentUser = userId;
        return Routes.obj("access_token", access, "client_id", "teaching-app", "expires_in", "7200", "openid", openid,
                "refresh_expires_in", "2592000", "refresh_token", refresh, "scope", "all", "captchaKey", null, "captchaUrl", null);
    }

    void revoke(String userId) {
        tokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
        if (userId.equals(currentUser)) currentUser = null;
    }

    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsValid.put(phone, code);
        smsSent.put(phone, code);
        smsOutbox.add(phone + " " + code);
        return code;
    }

    boolean smsMatches(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsValid.get(phone));
    }

    /** The captcha key pending for the account, made when there is none. */
    String captchaFor(String account) {
        String key = pendingCaptcha.get(account);
        if (key == null || !captchas.containsKey(key)) {
            key = randomHex(12);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            captchas.put(key, code.toString());
            pendingCaptcha.put(account, key);
        }
        return key;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            Raw out;
            try {
                Req r = new Req(ex);
                synchronized (this) {
                    out = routes.dispatch(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                out = Raw.json(500, Routes.obj("code", "500", "msg", "服务器内部错误: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", out.type);
            ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            if (out.body.length > 0) ex.getResponseBody().write(out.body);
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The captcha's letters and digits, and their 5x7 glyphs: a row a base-32 digit, bit 4 the leftmost column. */
    private static final String GLYPH_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String[] GLYPHS = ("EHHVHHH UHHUHHU EHGGGHE UHHHHHU VGGUGGV VGGUGGG EHGNHHF HHHVHHH 72222IC HIKOKIH "
            + "GGGGGGV HRLLHHH HHPLJHH UHHUGGG EHHHLID UHHUKIH FGGE11U V444444 HHHHHHE HHHHHA4 HHHLLLA HHA4AHH HHA4444 V1248GV "
            + "EH1248V V2421HE 26AIV22 VGU11HE 68GUHHE V124888 EHHEHHE EHHF12C").split(" ");

    /** A small PNG: a plain coloured tile for a name, or a captcha showing its code (the seed) over grey noise. */
    static byte[] png(String seed, boolean noise) {
        int w = noise ? 200 : 96, h = noise ? 80 : 96;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        java.util.Random rnd = noise ? new java.util.Random() : new java.util.Random(seed.hashCode());
        g.setColor(noise ? new Color(235, 235, 235) : Color.getHSBColor(rnd.nextFloat(), 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < (noise ? 12 : 3); i++) {
            g.setColor(noise ? new Color(140 + rnd.nextInt(90), 140 + rnd.nextInt(90), 140 + rnd.nextInt(90)) : new Color(255, 255, 255, 90));
            if (noise) g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
            else g.fillOval(rnd.nextInt(w) - 20, rnd.nextInt(h) - 20, 50, 50);
        }
        for (int c = 0; noise && c < seed.length(); c++) {
            String glyph = GLYPHS[GLYPH_CHARS.indexOf(Character.toUpperCase(seed.charAt(c)))];
            g.setColor(new Color(rnd.nextInt(90), rnd.nextInt(90), 60 + rnd.nextInt(100)));
            int x = 22 + c * 42, y = 12 + rnd.nextInt(14);
            for (int row = 0; row < 7; row++)
                for (int col = 0; col < 5; col++)
                    if ((Character.digit(glyph.charAt(row), 32) >> (4 - col) & 1) != 0) g.fillRect(x + col * 6, y + row * 6, 6, 6);
        }
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    /** Moshi reads every number as a double: whole ones become longs; maps and lists become mutable. */
    @SuppressWarnings("unchecked")
    static <T> T norm(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> m.put(k, norm(x)));
            return (T) m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(norm(x));
            return (T) l;
        }
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) return (T) Long.valueOf(d.longValue());
        return (T) v;
    }

    /** A failure the API reports in its wrapper: code, message and optional data. */
    static final class ApiError extends RuntimeException {
        final String code;
        final Object data;

        ApiError(String code, String msg) {
            this(code, msg, null);
        }

        ApiError(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** The app sent a token that is not (or no longer) valid where one is required. */
    static final class Expired extends RuntimeException {
    }

    /** A response as sent: status, content type, bytes. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(int status, Object value) {
            return new Raw(status, "application/json;charset=UTF-8", JSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    record Part(String name, String fileName, String type, byte[] bytes) {
    }

    /** A parsed request: query, form, JSON-body scalars and multipart text parts all land in params. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        Map<String, Object> json = new LinkedHashMap<>();
        private final HttpExchange ex;
        String rest = "", msg;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) multipart(body, rawType);
            else if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) json = norm(JSON.fromJson(text));
                json.forEach((k, v) -> {
                    if (v != null && !(v instanceof Map) && !(v instanceof List)) params.put(k, Routes.str(v));
                });
            } else form(text);
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String type) {
            int bi = type.toLowerCase().indexOf("boundary=");
            if (bi < 0) return;
            String b = type.substring(bi + 9).split(";")[0].replace("\"", "").trim();
            byte[] sep = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), file = attr(head, "filename"), ct = null;
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                if (file == null && (ct == null || ct.toLowerCase().startsWith("text/"))) params.put(name, new String(content, StandardCharsets.UTF_8));
                else parts.add(new Part(name, file, ct, content));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The parameter, "" when absent. */
        String s(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        /** The parameter, null when absent or blank. */
        String opt(String k) {
            String v = s(k);
            return v.isEmpty() || v.equals("null") ? null : v;
        }

        int i(String k, int def) {
            try {
                String v = opt(k);
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Part file() {
            return parts.isEmpty() ? null : parts.get(0);
        }
    }
}
