/*
 * Stand-in for the bank's wallet server, which can't be had here. It listens on 127.0.0.1 and does
 * the real work in memory, from the seed data in seed.json beside it: one JSON POST whose
 * A2ARequest header names the operation (srvID), answered in the A2AResponse envelope with an
 * ErrorMsg beside it. Tests start it in-process; `main` starts it for a run by hand.
 */
package walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class WalletServer implements AutoCloseable {

    /** The result codes of ErrorMsg.ErrorCode. */
    public static final int SUCCESS = 0;
    public static final int OTP_REQUIRED = 1;
    public static final int SESSION_TIMEOUT = 2;
    public static final int FAILURE = 3;

    /** A customer or merchant as the server keeps it. */
    public static final class Account {
        public String mobileNumber;
        public String username;
        public String password;
        public String pin;
        public boolean isMerchant;
        public JsonObject profile;

        public double balance() {
            return profile.get("availableBalance").getAsDouble();
        }
    }

    /** What a handler answers: the code, the texts and the body. */
    static final class Reply {
        final int code;
        final String english;
        final String arabic;
        final JsonElement body;
        String sessionId;

        Reply(int code, String english, String arabic, JsonElement body) {
            this.code = code;
            this.english = english;
            this.arabic = arabic;
            this.body = body;
        }
    }

    /** One request: its header and body, and the account of its session, if any. */
    static final class Call {
        final JsonObject header;
        final JsonObject body;
        final Account account;

        Call(JsonObject header, JsonObject body, Account account) {
            this.header = header;
            this.body = body;
            this.account = account;
        }

        String text(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Call, Reply>> services = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** The last OTP issued for each mobile number or e-mail, and its reference (utr). */
    public final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> otpRefs = new HashMap<>();
    private final JsonObject seed;
    private HttpServer http;

    public WalletServer() {
        try (InputStream in = WalletServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            Account a = gson.fromJson(e, Account.class);
            accounts.put(a.isMerchant ? a.username : a.mobileNumber, a);
        }
        services.put("GenerateToken", this::generateToken);
        services.put("Login", this::login);
        services.put("Logout", this::logout);
        services.put("GenerateOTP", this::generateOtp);
        services.put("ValidateOTP", this::validateOtp);
        services.put("ForgotPassword", this::forgotPassword);
        services.put("ChangePassword", this::changePassword);
        services.put("ChangePin", this::changePin);
        services.put("GetLookUp", this::lookup);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL to point the app at. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (http != null) http.stop(0);
    }

    public Account account(String key) {
        return accounts.get(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject envelope = request.getAsJsonObject("A2ARequest");
        JsonObject header = envelope.getAsJsonObject("header");
        JsonElement body = envelope.get("body");
        String srvId = header.get("srvID").getAsString();
        Reply reply = answer(srvId, header, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        byte[] out = gson.toJson(envelope(srvId, header, reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized Reply answer(String srvId, JsonObject header, JsonObject body) {
        Function<Call, Reply> service = services.get(srvId);
        if (service == null) return failure("Unknown service " + srvId, "خدمة غير معروفة");
        String sessionId = string(header, "sessionID");
        Account account = sessionId == null ? null : sessions.get(sessionId);
        boolean open = srvId.equals("GenerateToken") || srvId.equals("Login") || srvId.equals("GenerateOTP")
                || srvId.equals("ValidateOTP") || srvId.equals("ForgotPassword") || srvId.equals("GetLookUp")
                || srvId.equals("ValidateMobileNumber") || srvId.equals("Registration");
        if (!open && account == null) {
            return new Reply(SESSION_TIMEOUT, "Your session has expired", "انتهت صلاحية الجلسة", JsonNull.INSTANCE);
        }
        return service.apply(new Call(header, body, account));
    }

    private JsonObject envelope(String srvId, JsonObject header, Reply reply) {
        JsonObject result = new JsonObject();
        result.addProperty("ErrorCode", reply.code);
        result.addProperty("EDesc", reply.english);
        result.addProperty("ADesc", reply.arabic);
        JsonObject head = new JsonObject();
        head.addProperty("GuidID", UUID.randomUUID().toString());
        head.addProperty("ReferanceNumber", String.valueOf(100000 + random.nextInt(900000)));
        head.add("Result", result);
        head.addProperty("SessionID", reply.sessionId != null ? reply.sessionId : string(header, "sessionID"));
        head.addProperty("SrvID", 0);
        head.addProperty("TimeStamp", LocalDateTime.now().toString());
        JsonObject footer = new JsonObject();
        footer.addProperty("Signature", "");
        JsonObject response = new JsonObject();
        response.add("Body", reply.body);
        response.add("Footer", footer);
        response.add("Header", head);
        JsonObject errorMsg = result.deepCopy();
        errorMsg.addProperty("FDesc", reply.english);
        JsonObject root = new JsonObject();
        root.add("A2AResponse", response);
        root.add("ErrorMsg", errorMsg);
        return root;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Reply ok(JsonElement body) {
        return new Reply(SUCCESS, "Success", "تمت العملية بنجاح", body);
    }

    private static Reply failure(String english, String arabic) {
        return new Reply(FAILURE, english, arabic, JsonNull.INSTANCE);
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private Account byMobileOrEmail(Call call) {
        String mobile = call.text("mobileNumber");
        String email = call.text("email");
        for (Account a : accounts.values()) {
            if (mobile != null && mobile.equals(a.mobileNumber)) return a;
            if (email != null && email.equals(string(a.profile, "email"))) return a;
        }
        return null;
    }

    // GenerateToken: a new token for the device, valid for a day.
    private Reply generateToken(Call call) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, string(call.header, "deviceID"));
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("expiryDate", LocalDateTime.now().plusDays(1).toString());
        return ok(body);
    }

    // Login: by mobile number (customer) or user name (merchant) and password, or by biometrics
    // where the device enabled it; opens a session.
    private Reply login(Call call) {
        boolean merchant = call.body.has("isMerchant") && call.body.get("isMerchant").getAsBoolean();
        Account account;
        if (call.body.has("loginWithBiometrics")) {
            account = null;
            String device = string(call.header, "deviceID");
            for (Account a : accounts.values()) {
                if (a.isMerchant == merchant && device != null && device.equals(string(a.profile, "loginBiometricDeviceId"))
                        && a.profile.get("isLoginBiometricsEnabled").getAsBoolean()) account = a;
            }
            if (account == null) return failure("Biometric login is not enabled on this device", "الدخول بالبصمة غير مفعل");
        } else {
            account = accounts.get(call.text("username"));
            if (account == null || account.isMerchant != merchant || !account.password.equals(call.text("password"))) {
                return failure("Wrong user name or password", "اسم المستخدم أو كلمة المرور غير صحيحة");
            }
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, account);
        JsonObject body = new JsonObject();
        body.add("custProfile", account.profile);
        Reply reply = ok(body);
        reply.sessionId = sessionId;
        return reply;
    }

    private Reply logout(Call call) {
        sessions.values().removeIf(a -> a == call.account);
        return ok(JsonNull.INSTANCE);
    }

    // GenerateOTP: a new code for the mobile number or e-mail; a test reads it from otps.
    private Reply generateOtp(Call call) {
        String target = call.text("mobileNumber") != null ? call.text("mobileNumber") : call.text("email");
        if (target == null) return failure("Mobile number is required", "رقم الهاتف مطلوب");
        String code = digits(4);
        String utr = UUID.randomUUID().toString();
        otps.put(target, code);
        otpRefs.put(utr, target);
        JsonObject authenticate = new JsonObject();
        authenticate.addProperty("utr", utr);
        JsonObject profile = new JsonObject();
        profile.addProperty("mobileNumber", call.text("mobileNumber") == null ? "" : call.text("mobileNumber"));
        profile.addProperty("email", call.text("email") == null ? "" : call.text("email"));
        JsonObject otp = new JsonObject();
        otp.addProperty("length", code.length());
        otp.addProperty("timer", 60);
        JsonObject body = new JsonObject();
        body.add("authenticate", authenticate);
        body.add("custProfile", profile);
        body.add("otp", otp);
        return ok(body);
    }

    // ValidateOTP: the code must be the last one issued under that reference; it is used once.
    private Reply validateOtp(Call call) {
        JsonObject authenticate = call.body.getAsJsonObject("authenticate");
        String utr = authenticate == null ? null : string(authenticate, "utr");
        String target = utr == null ? null : otpRefs.get(utr);
        if (target == null || !otps.get(target).equals(string(authenticate, "pin"))) {
            return failure("Wrong verification code", "رمز التحقق غير صحيح");
        }
        otpRefs.remove(utr);
        otps.remove(target);
        return ok(JsonNull.INSTANCE);
    }

    // ForgotPassword: step 1 finds the customer (and checks the PIN if given) and opens a
    // session; step 2 sets the new password.
    private Reply forgotPassword(Call call) {
        Account account = byMobileOrEmail(call);
        if (account == null) return failure("No customer with these details", "لا يوجد عميل بهذه البيانات");
        int step = call.body.has("stepNumber") ? call.body.get("stepNumber").getAsInt() : 1;
        if (step == 2) {
            account.password = call.text("newPassword");
            return ok(JsonNull.INSTANCE);
        }
        String pin = call.text("pin");
        if (pin != null && !pin.equals(account.pin)) return failure("Wrong PIN", "الرقم السري غير صحيح");
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, account);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", account.profile.get("userId").getAsString());
        profile.addProperty("userType", account.profile.get("userType").getAsString());
        JsonObject body = new JsonObject();
        body.add("custProfile", profile);
        Reply reply = ok(body);
        reply.sessionId = sessionId;
        return reply;
    }

    private Reply changePassword(Call call) {
        String old = call.text("oldPassword");
        if (old != null && !old.equals(call.account.password)) return failure("Wrong current password", "كلمة المرور الحالية غير صحيحة");
        call.account.password = call.text("newPassword");
        return ok(JsonNull.INSTANCE);
    }

    private Reply changePin(Call call) {
        String old = call.text("oldPin");
        if (old != null && !old.equals(call.account.pin)) return failure("Wrong current PIN", "الرقم السري الحالي غير صحيح");
        call.account.pin = call.text("newPin");
        return ok(JsonNull.INSTANCE);
    }

    // GetLookUp: each comma-joined name gives its list or text, under the key the app reads.
    private Reply lookup(Call call) {
        JsonObject lookups = seed.getAsJsonObject("lookups");
        JsonObject body = new JsonObject();
        for (String name : call.text("lookUpName").split(",")) {
            if (!lookups.has(name)) return failure("Unknown lookup " + name, "قائمة غير معروفة");
            String key = name.equals("idType") ? "IDType" : name.equals("TransactionTypes") ? "transactionTypes" : name;
            body.add(key, lookups.get(name));
        }
        return ok(body);
    }

    public static void main(String[] args) throws Exception {
        WalletServer server = new WalletServer();
        System.out.println("Wallet server stand-in at " + server.start());
        Thread.currentThread().join();
    }
}
