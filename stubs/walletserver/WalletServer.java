/*
 * Stand-in for the bank's wallet server, which can't be had here. It listens on 127.0.0.1 and does
 * the real work in memory, from the seed data in seed.json beside it: one JSON POST whose
 * A2ARequest header names the operation (srvID), answered in the A2AResponse envelope with an
 * ErrorMsg beside it. Tests start it in-process; `main` starts it for a run by hand.
 */
package walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;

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
    /** Every transaction row, oldest first; sender and receiver are mobile numbers (or outside names). */
    private final List<JsonObject> history = new ArrayList<>();
    /** Notifications, beneficiaries and registered bills of each account, by mobile number. */
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final Map<String, List<JsonObject>> beneficiaries = new HashMap<>();
    private final Map<String, List<JsonObject>> bills = new HashMap<>();
    /** Open requests to pay: requester and payer mobile numbers, amount, transactionId. */
    private final List<JsonObject> payRequests = new ArrayList<>();
    /** Payments a merchant started for a payer ("requester>payer" to amount) until the payer's PIN completes them. */
    private final Map<String, Double> startedPayments = new HashMap<>();
    /** The last ATM code issued to each mobile number (ATMCashIn, ATMCashOut); a test reads it. */
    public final Map<String, String> atmCodes = new HashMap<>();
    /** Registrations that passed step 1, by mobile number. */
    private final Map<String, JsonObject> pendingRegistrations = new HashMap<>();
    private long nextId = 1;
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
        for (JsonElement e : seed.getAsJsonArray("transactions")) history.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("notifications").entrySet()) {
            notifications.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bills").entrySet()) {
            bills.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
        }
        if (seed.has("beneficiaries")) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("beneficiaries").entrySet()) {
            beneficiaries.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
        }
        for (JsonObject row : history) nextId = Math.max(nextId, row.get("id").getAsLong() + 1);
        for (List<JsonObject> list : notifications.values()) for (JsonObject n : list) nextId = Math.max(nextId, n.get("id").getAsLong() + 1);
        for (List<JsonObject> list : bills.values()) for (JsonObject b : list) nextId = Math.max(nextId, b.get("id").getAsLong() + 1);
        services.put("GenerateToken", this::generateToken);
        services.put("Login", this::login);
        services.put("Logout", this::logout);
        services.put("GenerateOTP", this::generateOtp);
        services.put("ValidateOTP", this::validateOtp);
        services.put("ForgotPassword", this::forgotPassword);
        services.put("ChangePassword", this::changePassword);
        services.put("ChangePin", this::changePin);
        services.put("GetLookUp", this::lookup);
        services.put("Dashboard", this::dashboard);
        services.put("ValidateMobileNumber", this::validateMobileNumber);
        services.put("Registration", this::registration);
        services.put("CreateMerchant", this::createMerchant);
        services.put("UpdateProfile", this::updateProfile);
        services.put("SetAccountDefault", this::setAccountDefault);
        services.put("Biometric", this::biometric);
        services.put("AllowNotification", this::allowNotification);
        services.put("GetNotification", this::getNotifications);
        services.put("Notification", this::updateNotification);
        services.put("CalculateFees", call -> calculateFees(call, false));
        services.put("ResolveAlias", call -> calculateFees(call, true));
        for (String srvId : TRANSFERS) services.put(srvId, this::transfer);
        services.put("RequestPayment", this::requestPayment);
        services.put("Cashout", call -> cashOut(call, "Cashout"));
        services.put("IBANCashout", this::ibanCashOut);
        services.put("CompleteRequestPayment", this::completeRequestPayment);
        services.put("RequestToPay", this::requestToPay);
        services.put("PendingPaymentRequests", this::pendingPaymentRequests);
        services.put("ApprovePayment", this::payPendingRequest);
        services.put("SendPayment", this::payPendingRequest);
        services.put("RejectPayment", this::rejectPendingRequest);
        services.put("GenerateQRPayment", this::generateQr);
        services.put("ReadQRCODE", call -> readQr(call, true));
        services.put("ValidateQr", call -> readQr(call, false));
        services.put("Getcardsdetails", this::cardDetails);
        services.put("TransactionHistory", call -> transactionHistory(call, row -> mine(call.account, row)));
        services.put("RefundTransactionHistory", call -> transactionHistory(call, row -> refundable(call.account, row)));
        services.put("RefundPayment", this::refundPayment);
        services.put("Beneficiary", this::beneficiary);
        services.put("BillPayment", this::billPayment);
        services.put("BillPaymentPay", call -> payBills(call, false));
        services.put("PhoneRechargePay", call -> payBills(call, true));
        services.put("GetPackages", this::getPackages);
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

    /** The lists and texts GetLookUp answers from (seed "lookups"); a test may change them. */
    public synchronized JsonObject lookups() {
        return seed.getAsJsonObject("lookups");
    }

    /** The beneficiaries an account keeps, by its mobile number. */
    public synchronized List<JsonObject> beneficiaries(String mobile) {
        return new ArrayList<>(beneficiaries.getOrDefault(mobile, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            upload(exchange, type);
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject envelope = request.getAsJsonObject("A2ARequest");
        // The older request factory spells the two keys "Header" and "Body".
        JsonObject header = envelope.getAsJsonObject(envelope.has("header") ? "header" : "Header");
        JsonElement body = envelope.get(envelope.has("header") ? "body" : "Body");
        String srvId = header.get("srvID").getAsString();
        Reply reply = answer(srvId, header, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        byte[] out = gson.toJson(envelope(srvId, header, reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The images uploaded by multipart, by the name the upload answered. */
    public final Map<String, byte[]> images = new HashMap<>();

    // The profile-image upload (multipart, field "image"): keeps the file's bytes and answers the
    // name it is stored under.
    private void upload(HttpExchange exchange, String type) throws IOException {
        byte[] all = exchange.getRequestBody().readAllBytes();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(all, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        Reply reply;
        if (start < 4 || end < 0) {
            reply = failure("No image in the upload", "لا توجد صورة");
        } else {
            String name = "img-" + UUID.randomUUID();
            synchronized (this) {
                images.put(name, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            }
            JsonObject body = new JsonObject();
            body.addProperty("image", name);
            reply = ok(body);
        }
        byte[] out = gson.toJson(envelope("UploadImage", new JsonObject(), reply)).getBytes(StandardCharsets.UTF_8);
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
                || srvId.equals("ValidateMobileNumber") || srvId.equals("Registration") || srvId.equals("CreateMerchant");
        if (!open && account == null) {
            return new Reply(SESSION_TIMEOUT, "Your session has expired", "انتهت صلاحية الجلسة", JsonNull.INSTANCE);
        }
        try {
            return service.apply(new Call(header, body, account));
        } catch (RuntimeException e) {
            // A body of the wrong shape (a missing list, a number that isn't one) is refused, not dropped.
            return failure("Malformed request: " + e, "طلب غير صالح");
        }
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

    private static Reply authoriseNext(JsonElement body) {
        return new Reply(OTP_REQUIRED, "Enter the code to continue", "أدخل الرمز للمتابعة", body);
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
        otp.addProperty("timer", 300);
        JsonObject body = new JsonObject();
        body.add("authenticate", authenticate);
        body.add("custProfile", profile);
        body.add("otp", otp);
        return authoriseNext(body);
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
        // Step 2 names no mobile number: the customer is the one step 1 opened the session for.
        if (account == null && call.body.has("stepNumber") && call.body.get("stepNumber").getAsInt() == 2) account = call.account;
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

    // ---- Helpers shared by the services below ----

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static double number(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Double.parseDouble(e.getAsString().trim().split(" ")[0]);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static boolean flag(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The first of the names that the object holds as non-blank text. */
    private static String first(JsonObject o, String... names) {
        for (String name : names) {
            String v = o == null ? null : string(o, name);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    private static double round(double amount) {
        return Math.round(amount * 1000) / 1000.0;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.3f", amount);
    }

    private static Reply ok(String english, String arabic, JsonElement body) {
        return new Reply(SUCCESS, english, arabic, body);
    }

    /** The account a mobile number, user name, alias, IBAN or switch id (as its QR answers it) names. */
    private Account find(String ref) {
        if (ref == null) return null;
        for (Account a : accounts.values()) {
            if (ref.equals(a.mobileNumber) || ref.equals(a.username) || ref.equalsIgnoreCase(string(a.profile, "alias"))
                    || ref.equalsIgnoreCase(string(a.profile, "iban")) || ref.equals(string(a.profile, "switchId"))
                    || ref.equals(string(a.profile, "walletId"))) return a;
        }
        return null;
    }

    private String name(Account a) {
        return string(a.profile, "fullName");
    }

    private String arabicName(Account a) {
        String arabic = string(a.profile, "arabicFullName");
        return arabic == null || arabic.isBlank() ? name(a) : arabic;
    }

    private void setBalance(Account a, double balance) {
        a.profile.addProperty("availableBalance", round(balance));
    }

    /** The fee rule of seed "fees": the rate of the amount, never below the minimum. */
    private double fee(double amount) {
        JsonObject rule = seed.getAsJsonObject("fees");
        return round(Math.max(amount * rule.get("rate").getAsDouble(), rule.get("minimum").getAsDouble()));
    }

    /** Checks the authenticate block of a money request: the PIN of the payer, or biometrics where
     *  this device enabled them for the second factor. Null when it passes. */
    private Reply refusedAuth(Call call, Account payer) {
        JsonObject auth = object(call.body, "authenticate");
        if (auth == null) return failure("The PIN is required", "الرقم السري مطلوب");
        if (flag(auth, "biometric")) {
            String device = string(call.header, "deviceID");
            if (flag(payer.profile, "is2FABiometricsEnabled") && device != null
                    && device.equals(string(payer.profile, "secondAuthenticationDeviceId"))) return null;
            return failure("Biometric confirmation is not enabled on this device", "التأكيد بالبصمة غير مفعل على هذا الجهاز");
        }
        if (!payer.pin.equals(string(auth, "pin"))) return failure("Wrong PIN", "الرقم السري غير صحيح");
        return null;
    }

    private static Reply shortBalance() {
        return failure("Your balance is not enough for this amount and its fees", "رصيدك غير كاف لهذا المبلغ والعمولة");
    }

    private static Reply badAmount() {
        return failure("Enter a valid amount", "أدخل مبلغا صحيحا");
    }

    private void notify(Account to, String title, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId++);
        n.addProperty("title", title);
        n.addProperty("text", text);
        n.addProperty("readFlag", false);
        // As the app reads a notification's date: yyyy-MM-dd'T'HH:mm:ss.SSS.
        n.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
        notifications.computeIfAbsent(to.mobileNumber, k -> new ArrayList<>()).add(n);
    }

    /**
     * Takes amount plus fees from the payer and gives the amount to the receiving account (none for
     * money leaving the wallets), and writes the history row; null when the balance is short.
     */
    private JsonObject move(String type, Account from, Account to, String receiver, double amount, double fees,
                            String extraData, String billingNumber) {
        double total = round(amount + fees);
        if (total > from.balance()) return null;
        setBalance(from, from.balance() - total);
        if (to != null) setBalance(to, to.balance() + amount);
        long id = nextId++;
        String[] label = type.contains("Refund") ? new String[]{"Refund", "استرداد", "Remboursement"}
                : type.contains("Bill") ? new String[]{"Bill payment", "دفع فاتورة", "Paiement de facture"}
                : type.contains("Recharge") ? new String[]{"Phone recharge", "شحن رصيد", "Recharge téléphonique"}
                : type.contains("Cash") ? new String[]{"Cash out", "سحب نقدي", "Retrait"}
                : new String[]{"Transfer", "تحويل", "Virement"};
        String toName = to != null ? name(to) : receiver;
        String toNameAr = to != null ? arabicName(to) : receiver;
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("referenceNumber", String.valueOf(400000000L + id));
        row.addProperty("operation", type); // the service; seenBy gives each account its side
        row.addProperty("descriptionEn", label[0] + " from " + name(from) + " to " + toName);
        row.addProperty("descriptionAr", label[1] + " من " + arabicName(from) + " إلى " + toNameAr);
        row.addProperty("descriptionFr", label[2] + " de " + name(from) + " à " + toName);
        row.addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))); // as the app reads it
        row.addProperty("time", LocalTime.now().withNano(0).toString());
        row.addProperty("amount", money(amount));
        row.addProperty("fees", money(fees));
        row.addProperty("total", money(total));
        row.addProperty("sender", from.mobileNumber);
        row.addProperty("receiver", to != null ? to.mobileNumber : receiver);
        row.addProperty("extraData", extraData == null ? "" : extraData);
        row.addProperty("billingNumber", billingNumber == null ? "" : billingNumber);
        row.addProperty("originalReferanceNumber", "");
        row.addProperty("refundedAmount", 0.0);
        history.add(row);
        if (to != null) notify(to, "Money received", "You received " + money(amount) + " from " + name(from) + ".");
        return row;
    }

    /** The TransferRemoteEntity answer for a history row. */
    private static JsonObject transferBody(JsonObject row, String srvId) {
        JsonObject body = new JsonObject();
        body.addProperty("amount", number(row, "amount"));
        body.addProperty("mobileNumber", string(row, "receiver"));
        body.addProperty("date", string(row, "date"));
        body.addProperty("time", string(row, "time"));
        body.addProperty("fees", number(row, "fees"));
        body.addProperty("srvID", srvId);
        body.addProperty("totalAmount", number(row, "total"));
        body.addProperty("referenceNumber", string(row, "referenceNumber"));
        return body;
    }

    private static Reply done(JsonObject row, JsonElement body) {
        String ref = string(row, "referenceNumber");
        return ok("Done: " + string(row, "amount") + " paid, reference " + ref,
                "تمت العملية: دفع " + string(row, "amount") + "، الرقم المرجعي " + ref, body);
    }

    // ---- Home ----

    // Dashboard: balance, the services of the account's kind, unread count and the bank account.
    private Reply dashboard(Call call) {
        Account a = call.account;
        JsonObject body = new JsonObject();
        body.addProperty("availableBalance", a.balance());
        body.add("availableServices", seed.getAsJsonObject("services").get(a.isMerchant ? "merchant" : "customer"));
        body.add("currency", seed.get("currency"));
        body.addProperty("isBasicWallet", flag(a.profile, "isBasicWallet"));
        body.addProperty("numberOfUnreadNotifications", notifications.getOrDefault(a.mobileNumber, List.of()).stream()
                .filter(n -> !flag(n, "readFlag")).count());
        body.addProperty("IBAN", string(a.profile, "iban"));
        body.addProperty("bankCode", seed.getAsJsonObject("bank").get("bankCode").getAsString());
        body.addProperty("bankName", seed.getAsJsonObject("bank").get("bankName").getAsString());
        return ok(body);
    }

    private Reply getNotifications(Call call) {
        List<JsonObject> list = new ArrayList<>(notifications.getOrDefault(call.account.mobileNumber, List.of()));
        java.util.Collections.reverse(list);
        JsonObject body = new JsonObject();
        body.add("notifications", gson.toJsonTree(list));
        return ok(body);
    }

    // Notification: step 2 sets the read flag of one of the account's notifications.
    private Reply updateNotification(Call call) {
        if (!"2".equals(call.text("stepNumber"))) return failure("Unknown step", "خطوة غير معروفة");
        JsonObject sent = object(call.body, "notification");
        for (JsonObject n : notifications.getOrDefault(call.account.mobileNumber, List.of())) {
            if (sent != null && n.get("id").getAsLong() == sent.get("id").getAsLong()) {
                n.addProperty("readFlag", flag(sent, "readFlag"));
                return ok(JsonNull.INSTANCE);
            }
        }
        return failure("No such notification", "الإشعار غير موجود");
    }

    private static boolean mine(Account a, JsonObject row) {
        return a.mobileNumber.equals(string(row, "sender")) || a.mobileNumber.equals(string(row, "receiver"));
    }

    /** Payments the account received from a wallet, not refunded in full yet. */
    private boolean refundable(Account a, JsonObject row) {
        String type = string(row, "operation");
        return a.mobileNumber.equals(string(row, "receiver")) && find(string(row, "sender")) != null
                && !type.contains("Refund") && !type.contains("Cash") && !type.contains("Bill")
                && number(row, "refundedAmount") < number(row, "amount");
    }

    private static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())), DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // the next pattern
            }
        }
        return null;
    }

    /**
     * A history row as the account sees it: transactionType "Cr" where the money reached it and
     * "Dr" where it left it, and fees and total what its balance moved (the receiver pays no fee).
     */
    private static JsonObject seenBy(Account a, JsonObject row) {
        JsonObject seen = row.deepCopy();
        boolean in = a.mobileNumber.equals(string(row, "receiver"));
        seen.addProperty("transactionType", in ? "Cr" : "Dr");
        if (in) {
            seen.addProperty("fees", money(0));
            seen.addProperty("total", string(row, "amount"));
        }
        return seen;
    }

    // TransactionHistory / RefundTransactionHistory: the account's rows, newest first, filtered by
    // dates, type (the row's operation) and text, one page of pageSize rows.
    private Reply transactionHistory(Call call, Predicate<JsonObject> rows) {
        LocalDate from = date(call.text("dateFrom"));
        LocalDate to = date(call.text("dateTo"));
        String type = call.text("transactionType");
        String contains = call.text("contains");
        List<JsonObject> found = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject row = history.get(i);
            LocalDate day = date(string(row, "date"));
            if (!rows.test(row) || (day != null && from != null && day.isBefore(from))
                    || (day != null && to != null && day.isAfter(to))) continue;
            if (type != null && !type.isBlank() && !type.equalsIgnoreCase(string(row, "operation"))) continue;
            if (contains != null && !contains.isBlank() && !row.toString().toLowerCase(Locale.ROOT)
                    .contains(contains.toLowerCase(Locale.ROOT))) continue;
            found.add(seenBy(call.account, row));
        }
        int size = call.body.has("pageSize") ? Math.max(1, call.body.get("pageSize").getAsInt()) : 10;
        int page = call.body.has("pageNumber") ? Math.max(1, call.body.get("pageNumber").getAsInt()) : 1;
        int start = Math.min(found.size(), (page - 1) * size);
        JsonObject body = new JsonObject();
        body.add("transactionHistory", gson.toJsonTree(found.subList(start, Math.min(found.size(), start + size))));
        body.addProperty("PageSize", size);
        body.addProperty("PageNumber", page);
        body.addProperty("TotalTransaction", found.size());
        body.addProperty("totalPage", (found.size() + size - 1) / size);
        return ok(body);
    }

    // RefundPayment: gives back (part of) a payment the account received, to its sender.
    private Reply refundPayment(Call call) {
        JsonObject t = object(call.body, "transaction");
        String original = first(t, "originalTransactionId");
        JsonObject row = null;
        for (JsonObject r : history) {
            if (original != null && (original.equals(string(r, "id")) || original.equals(string(r, "referenceNumber")))) row = r;
        }
        if (row == null || !refundable(call.account, row)) return failure("This transaction can't be refunded", "لا يمكن استرداد هذه العملية");
        double left = round(number(row, "amount") - number(row, "refundedAmount"));
        double amount = number(t, "amount") > 0 ? round(number(t, "amount")) : left;
        if (amount > left) return failure("The refund is more than what is left of the payment", "مبلغ الاسترداد أكبر من المتبقي");
        Account payer = find(string(row, "sender"));
        JsonObject refund = move("Refund", call.account, payer, payer.mobileNumber, amount, 0, "", "");
        if (refund == null) return shortBalance();
        refund.addProperty("originalReferanceNumber", string(row, "referenceNumber"));
        row.addProperty("refundedAmount", round(number(row, "refundedAmount") + amount));
        return done(refund, JsonNull.INSTANCE);
    }
    // ---- Transfers, fees, cash, requests to pay, QR ----

    /** The srvIDs of transfers (CalculateFees answers one of them; the app then sends it). */
    private static final Set<String> TO_PERSON = Set.of("P2P", "M2P", "P2PQR", "M2PQR");
    private static final Set<String> TO_MERCHANT = Set.of("P2M", "M2M", "P2MQR", "M2MQR", "P2MNFC");
    private static final Set<String> TO_OUTSIDE = Set.of("P2B", "M2B", "P2I", "M2I", "P2Bank", "M2Bank");
    private static final Set<String> TRANSFERS = Set.of("P2P", "M2P", "P2PQR", "M2PQR", "P2M", "M2M", "P2MQR", "M2MQR",
            "P2MNFC", "P2B", "M2B", "P2I", "M2I", "P2Bank", "M2Bank", "ConfirmRequestPayment");
    private static final Set<String> CASH = Set.of("Cashout", "CashoutAgent", "AgentCashOut", "ATMCashOut", "IBANCashout");

    /** The wallet account a transfer of this kind goes to, or a refusal (null account and reply both mean outside). */
    private Object receiver(Call call, String srvId) {
        if (TO_OUTSIDE.contains(srvId) || CASH.contains(srvId)) return null;
        String ref = first(call.body, "receiverAlias", "receiverId", "paymentReceiver", "mobileNumber");
        Account to = find(ref);
        if (to == null) return failure("No wallet holds this mobile number or alias", "لا توجد محفظة بهذا الرقم أو الاسم المستعار");
        if (to == call.account) return failure("You can't pay yourself", "لا يمكنك الدفع لنفسك");
        if (TO_MERCHANT.contains(srvId) && !to.isMerchant) return failure("The receiver is not a merchant", "المستفيد ليس تاجرا");
        if (TO_PERSON.contains(srvId) && to.isMerchant) return failure("The receiver is a merchant", "المستفيد تاجر");
        return to;
    }

    // CalculateFees / ResolveAlias: prices the transfer that serviceName names and answers its
    // srvID; ResolveAlias needs a wallet receiver and names it.
    private Reply calculateFees(Call call, boolean resolve) {
        String srvId = call.text("serviceName");
        if (srvId == null) return failure("The service is required", "الخدمة مطلوبة");
        if (!TRANSFERS.contains(srvId) && !CASH.contains(srvId)) return failure("Unknown service " + srvId, "خدمة غير معروفة");
        Object to = resolve && (TO_OUTSIDE.contains(srvId) || CASH.contains(srvId))
                ? failure("This service has no wallet receiver", "لا يوجد مستفيد لهذه الخدمة") : receiver(call, srvId);
        if (to instanceof Reply) return (Reply) to;
        double amount = round(number(object(call.body, "transaction"), "amount"));
        if (amount <= 0 && !resolve) return badAmount();
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("fees", amount > 0 ? fee(amount) : 0);
        body.addProperty("totalAmount", amount > 0 ? round(amount + fee(amount)) : 0);
        body.addProperty("receiverFees", 0.0);
        body.addProperty("srvID", srvId);
        if (to != null) {
            JsonObject details = new JsonObject();
            details.addProperty("ename", name((Account) to));
            details.addProperty("aname", string(((Account) to).profile, "arabicFullName"));
            body.add("merchantDetails", details);
        } else {
            body.add("merchantDetails", JsonNull.INSTANCE);
        }
        // The app reads a priced transfer as "authorise next" (the OTP code), as for GenerateOTP.
        return resolve ? ok(body) : authoriseNext(body);
    }

    // P2P, P2M, P2B, P2I, P2Bank, the QR and NFC kinds and their M2 twins, ConfirmRequestPayment:
    // checks the PIN, moves amount + fees from the account (the amount to the receiving wallet).
    private Reply transfer(Call call) {
        String srvId = string(call.header, "srvID");
        if (srvId.startsWith("M2") != call.account.isMerchant && !srvId.equals("ConfirmRequestPayment")) {
            return failure("This service is not for your kind of account", "هذه الخدمة غير متاحة لنوع حسابك");
        }
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        double amount = round(number(object(call.body, "transaction"), "amount"));
        if (amount <= 0) return badAmount();
        Object to = receiver(call, srvId);
        if (to instanceof Reply) return (Reply) to;
        String outside = first(call.body, "receiverId", "receiverAlias", "name");
        if (to == null && outside == null) return failure("The receiver is required", "المستفيد مطلوب");
        JsonObject row = move(srvId, call.account, (Account) to, outside, amount, fee(amount),
                first(call.body, "note", "purpose", "bankCode"), "");
        if (row == null) return shortBalance();
        return done(row, srvId.equals("ConfirmRequestPayment") ? transferBody(row, srvId) : JsonNull.INSTANCE);
    }

    // RequestPayment: by serviceName, an ATM code (ATMCashIn, ATMCashOut), an agent cash-out, or
    // else a merchant starting a payment that the payer's PIN completes (CompleteRequestPayment).
    private Reply requestPayment(Call call) {
        String kind = call.text("serviceName") == null ? "" : call.text("serviceName").toLowerCase(Locale.ROOT);
        switch (kind) {
            case "atmcashin": {
                String code = digits(6);
                atmCodes.put(call.account.mobileNumber, code);
                return ok("Use code " + code + " at the ATM to deposit cash", "استخدم الرمز " + code + " في الصراف لإيداع النقد", JsonNull.INSTANCE);
            }
            case "atmcashout": {
                Reply refused = refusedAuth(call, call.account);
                if (refused != null) return refused;
                String code = digits(6);
                atmCodes.put(call.account.mobileNumber, code);
                return ok("Use code " + code + " at the ATM to withdraw cash", "استخدم الرمز " + code + " في الصراف لسحب النقد", JsonNull.INSTANCE);
            }
            case "cashout":
            case "cashoutagent":
            case "agentcashout":
                return cashOut(call, kind.equals("cashout") ? "Cashout" : "CashoutAgent");
            default:
                Account payer = find(first(call.body, "mobileNumber", "receiverId"));
                double amount = round(number(object(call.body, "transaction"), "amount"));
                if (payer == null || payer == call.account) return failure("No wallet holds this mobile number", "لا توجد محفظة بهذا الرقم");
                if (amount <= 0) return badAmount();
                startedPayments.put(call.account.mobileNumber + ">" + payer.mobileNumber, amount);
                JsonObject body = qrBody(payer, amount);
                body.addProperty("qrStatus", "Pending");
                return ok(body);
        }
    }

    // Cashout / CashoutAgent: cash handed out by an agent, so the amount and fees leave the wallet.
    private Reply cashOut(Call call, String type) {
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        double amount = round(number(object(call.body, "transaction"), "amount"));
        if (amount <= 0) return badAmount();
        JsonObject row = move(type, call.account, null, "Agent", amount, fee(amount), "", "");
        return row == null ? shortBalance() : done(row, JsonNull.INSTANCE);
    }

    // IBANCashout: the amount and fees leave the wallet for the bank account (receiverId = IBAN).
    private Reply ibanCashOut(Call call) {
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        double amount = round(number(object(call.body, "transaction"), "amount"));
        String iban = call.text("receiverId");
        if (amount <= 0) return badAmount();
        if (iban == null || iban.isBlank()) return failure("The IBAN is required", "رقم الآيبان مطلوب");
        JsonObject row = move("IBANCashout", call.account, null, iban, amount, fee(amount), call.text("bankName"), "");
        return row == null ? shortBalance() : done(row, JsonNull.INSTANCE);
    }

    // CompleteRequestPayment: the payer's PIN completes the payment the merchant started.
    private Reply completeRequestPayment(Call call) {
        Account payer = find(first(call.body, "mobileNumber", "receiverId"));
        Double amount = payer == null ? null : startedPayments.get(call.account.mobileNumber + ">" + payer.mobileNumber);
        if (amount == null) return failure("No payment was started for this number", "لم يبدأ أي دفع لهذا الرقم");
        Reply refused = refusedAuth(call, payer);
        if (refused != null) return refused;
        JsonObject row = move("P2M", payer, call.account, call.account.mobileNumber, amount, fee(amount), "", "");
        if (row == null) return failure("The payer's balance is not enough", "رصيد الدافع غير كاف");
        startedPayments.remove(call.account.mobileNumber + ">" + payer.mobileNumber);
        return done(row, transferBody(row, "CompleteRequestPayment"));
    }

    // RequestToPay: asks the wallet that request.alias (or receiverAlias/Id) names to pay an amount.
    private Reply requestToPay(Call call) {
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        JsonObject sent = object(call.body, "request");
        Account payer = find(sent != null && first(sent, "alias") != null ? first(sent, "alias") : first(call.body, "receiverAlias", "receiverId"));
        double amount = round(number(object(call.body, "transaction"), "amount"));
        if (payer == null || payer == call.account) return failure("No wallet holds this mobile number or alias", "لا توجد محفظة بهذا الرقم أو الاسم المستعار");
        if (amount <= 0) return badAmount();
        JsonObject request = new JsonObject();
        request.addProperty("transactionId", String.valueOf(nextId++));
        request.addProperty("requester", call.account.mobileNumber);
        request.addProperty("payer", payer.mobileNumber);
        request.addProperty("amount", amount);
        payRequests.add(request);
        notify(payer, "Payment request", name(call.account) + " asks you to pay " + money(amount) + ".");
        return ok("Your request was sent to " + name(payer), "تم إرسال طلبك إلى " + name(payer), JsonNull.INSTANCE);
    }

    // PendingPaymentRequests: the open requests the account is asked to pay.
    private Reply pendingPaymentRequests(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject r : payRequests) {
            if (!call.account.mobileNumber.equals(string(r, "payer"))) continue;
            Account requester = find(string(r, "requester"));
            double amount = number(r, "amount");
            JsonObject p = new JsonObject();
            p.addProperty("transactionId", string(r, "transactionId"));
            p.addProperty("amount", money(amount));
            p.addProperty("name", name(requester));
            p.addProperty("alias", string(requester.profile, "alias"));
            p.addProperty("fees", money(fee(amount)));
            p.addProperty("totalAmount", money(amount + fee(amount)));
            list.add(p);
        }
        JsonObject body = new JsonObject();
        body.add("requests", list);
        return ok(body);
    }

    private JsonObject pendingRequest(Call call) {
        String id = first(object(call.body, "request"), "transactionId");
        for (JsonObject r : payRequests) {
            if (r.get("transactionId").getAsString().equals(id) && call.account.mobileNumber.equals(string(r, "payer"))) return r;
        }
        return null;
    }

    // ApprovePayment / SendPayment: pays an open request to its requester.
    private Reply payPendingRequest(Call call) {
        JsonObject r = pendingRequest(call);
        if (r == null) return failure("No such payment request", "طلب الدفع غير موجود");
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        Account requester = find(string(r, "requester"));
        double amount = number(r, "amount");
        JsonObject row = move("RequestToPay", call.account, requester, requester.mobileNumber, amount, fee(amount), "", "");
        if (row == null) return shortBalance();
        payRequests.remove(r);
        return done(row, JsonNull.INSTANCE);
    }

    private Reply rejectPendingRequest(Call call) {
        JsonObject r = pendingRequest(call);
        if (r == null) return failure("No such payment request", "طلب الدفع غير موجود");
        payRequests.remove(r);
        notify(find(string(r, "requester")), "Payment request declined", name(call.account) + " declined to pay " + money(number(r, "amount")) + ".");
        return ok(JsonNull.INSTANCE);
    }

    /** The text of a receive-QR: wallet, mobile number, amount (empty = static) and a CRC32 of the three. */
    private static String qrText(String mobile, double amount) {
        String text = "A2AWALLET|" + mobile + "|" + (amount > 0 ? money(amount) : "");
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return text + "|" + Long.toHexString(crc.getValue());
    }

    // GenerateQRPayment: a QR that names the account and, if given, the amount (Dynamic, else Static).
    private Reply generateQr(Call call) {
        double amount = round(number(object(call.body, "transaction"), "amount"));
        if (amount < 0) return badAmount();
        JsonObject body = new JsonObject();
        body.addProperty("qrCodeValue", qrText(call.account.mobileNumber, amount));
        return ok(body);
    }

    /** The ReadQrCodeResponse of an account (merchant or person fields) for an amount. */
    private JsonObject qrBody(Account a, double amount) {
        JsonObject body = new JsonObject();
        String prefix = a.isMerchant ? "merchant" : "p2p";
        body.addProperty(prefix + "AliasName", string(a.profile, "alias"));
        if (a.isMerchant) {
            body.addProperty("merchantName", name(a));
            body.addProperty("merchantIdentifier", a.mobileNumber);
            body.addProperty("merchantRef", a.username);
        } else {
            body.addProperty("p2pMobileNumber", a.mobileNumber);
            body.addProperty("p2pNameOnID", name(a));
        }
        body.addProperty("method", amount > 0 ? "Dynamic" : "Static");
        body.addProperty("qrStatus", "Valid");
        body.addProperty("switchId", string(a.profile, "switchId") != null ? string(a.profile, "switchId") : string(a.profile, "walletId"));
        if (amount > 0) body.addProperty("transactionAmount", amount);
        return body;
    }

    // ReadQRCODE / ValidateQr: decodes a receive-QR, refusing a damaged one or one of no wallet.
    private Reply readQr(Call call, boolean read) {
        String[] parts = call.text("qrCodeValue") == null ? new String[0] : call.text("qrCodeValue").split("\\|", -1);
        if (parts.length != 4 || !parts[2].matches("(\\d+\\.\\d{3})?") || !qrText(parts[1], parts[2].isEmpty() ? 0 : Double.parseDouble(parts[2])).equals(call.text("qrCodeValue"))) {
            return failure("This QR code is not a wallet code", "رمز الاستجابة غير صالح");
        }
        Account a = find(parts[1]);
        if (a == null) return failure("This QR code names no wallet", "رمز الاستجابة لا يخص أي محفظة");
        if (a == call.account) return failure("This is your own QR code", "هذا رمزك الخاص");
        return ok(read ? qrBody(a, parts[2].isEmpty() ? 0 : Double.parseDouble(parts[2])) : JsonNull.INSTANCE);
    }

    // Getcardsdetails: the wallet card of the account, with its static receive-QR.
    private Reply cardDetails(Call call) {
        JsonObject card = new JsonObject();
        card.addProperty("expiryDate", LocalDate.parse(string(call.account.profile, "creationDate")).plusYears(5).toString());
        card.addProperty("holderName", name(call.account));
        card.addProperty("number", String.format("5%015d", call.account.profile.get("walletId").getAsLong()));
        card.addProperty("qr", qrText(call.account.mobileNumber, 0));
        card.addProperty("status", call.account.profile.get("status").getAsInt());
        JsonObject body = new JsonObject();
        body.add("cardsList", card);
        return ok(body);
    }
    // ---- Registration and profile ----

    private boolean mobileTaken(String mobile) {
        for (Account a : accounts.values()) if (mobile.equals(a.mobileNumber)) return true;
        return false;
    }

    private boolean aliasTaken(String alias, Account except) {
        for (Account a : accounts.values()) if (a != except && alias.equalsIgnoreCase(string(a.profile, "alias"))) return true;
        return false;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("0?7\\d{8}");
    }

    // ValidateMobileNumber: a well-formed number that no wallet holds yet.
    private Reply validateMobileNumber(Call call) {
        String mobile = call.text("mobileNumber");
        if (!validMobile(mobile)) return failure("Enter a valid mobile number", "أدخل رقم هاتف صحيحا");
        if (mobileTaken(mobile)) return failure("This mobile number already has a wallet", "هذا الرقم مسجل مسبقا");
        return ok(JsonNull.INSTANCE);
    }

    /** A new account from the registration's fields, with an empty balance. */
    private Account open(JsonObject r, boolean merchant) {
        Account a = new Account();
        a.isMerchant = merchant;
        a.mobileNumber = first(r, "mobileNumber", "contactPersonMobileNumber");
        a.username = first(r, "username");
        a.password = first(r, "password");
        a.pin = first(r, "pin");
        long walletId = 5000 + nextId++;
        JsonObject p = new JsonObject();
        for (String key : new String[]{"email", "address", "governorate", "city", "district", "gender", "dateOfBirth",
                "nationalityId", "nationality", "language", "zipCode", "alias", "arabicFullName"}) {
            p.addProperty(key, first(r, key) == null ? "" : first(r, key));
        }
        // As UserRemoteEntity reads them: the ID number, the nationality's lookup code, the ID type and the SMS language.
        if (first(r, "idNumber") != null) p.addProperty("nationalityId", first(r, "idNumber"));
        p.addProperty("countryCode", first(r, "nationalityCode", "nationality"));
        p.addProperty("documentTypeId", first(r, "documentTypeId", "idType"));
        p.addProperty("smsLanguage", first(r, "language"));
        String fullName = merchant ? first(r, "englishFullName")
                : String.join(" ", java.util.stream.Stream.of(first(r, "firstName"), first(r, "secondName"), first(r, "lastName"))
                .filter(s -> s != null).toArray(String[]::new));
        p.addProperty("fullName", fullName);
        p.addProperty("id", walletId);
        p.addProperty("userId", 100 + walletId);
        p.addProperty("userType", merchant ? 2 : 1);
        p.addProperty("walletId", walletId);
        p.addProperty("status", 1);
        p.add("switchId", JsonNull.INSTANCE);
        p.add("notificationToken", JsonNull.INSTANCE);
        p.addProperty("occupation", first(r, "profession") == null ? "" : first(r, "profession"));
        p.addProperty("creationDate", LocalDate.now().toString());
        p.addProperty("mobileNumber", a.mobileNumber);
        p.addProperty("availableBalance", 0.0);
        p.addProperty("iban", String.format("JO71CBJO00100000000001310%05d", walletId % 100000));
        for (String key : new String[]{"is2FABiometricsEnabled", "isAllowNotification", "isLoginBiometricsEnabled"}) p.addProperty(key, false);
        for (String key : new String[]{"loginBiometricDeviceId", "notificationDeviceId", "secondAuthenticationDeviceId", "profileImage"}) p.addProperty(key, "");
        a.profile = p;
        accounts.put(merchant ? a.username : a.mobileNumber, a);
        return a;
    }

    // Registration: step 1 checks the number and the ID details and keeps them, answering what the
    // ID says; step 2 adds the password and PIN and opens the wallet.
    private Reply registration(Call call) {
        String mobile = call.text("mobileNumber");
        if (!validMobile(mobile)) return failure("Enter a valid mobile number", "أدخل رقم هاتف صحيحا");
        if (mobileTaken(mobile)) return failure("This mobile number already has a wallet", "هذا الرقم مسجل مسبقا");
        int step = call.body.has("stepNumber") && !call.body.get("stepNumber").isJsonNull() ? call.body.get("stepNumber").getAsInt() : 1;
        if (step == 1) {
            if (first(call.body, "idNumber", "nationalId", "nationalID") == null || date(call.text("dateOfBirth")) == null) {
                return failure("The ID number and date of birth are required", "رقم الهوية وتاريخ الميلاد مطلوبان");
            }
            pendingRegistrations.put(mobile, call.body.deepCopy());
            JsonObject body = new JsonObject();
            for (String key : new String[]{"dateOfBirth", "firstName", "secondName", "lastName", "governorate", "gender",
                    "nationalityCode", "nationalityId"}) body.addProperty(key, first(call.body, key));
            body.addProperty("firstNameAr", first(call.body, "arFirstName"));
            body.addProperty("secondNameAr", first(call.body, "arSecondName"));
            body.addProperty("lastNameAr", first(call.body, "arLastName"));
            body.addProperty("governorateAr", first(call.body, "governorate"));
            body.addProperty("profileImage", "");
            return ok(body);
        }
        JsonObject r = pendingRegistrations.get(mobile);
        if (r == null) return failure("Start the registration again", "ابدأ التسجيل من جديد");
        for (Map.Entry<String, JsonElement> e : call.body.entrySet()) if (!e.getValue().isJsonNull()) r.add(e.getKey(), e.getValue());
        if (first(r, "password") == null || first(r, "pin") == null || !first(r, "pin").matches("\\d{4}")) {
            return failure("A password and a 4-digit PIN are required", "كلمة المرور ورقم سري من 4 أرقام مطلوبة");
        }
        if (first(r, "alias") != null && aliasTaken(first(r, "alias"), null)) return failure("This nickname is taken", "الاسم المستعار مستخدم");
        pendingRegistrations.remove(mobile);
        open(r, false);
        return ok("Your wallet is ready", "محفظتك جاهزة", JsonNull.INSTANCE);
    }

    // CreateMerchant: step 1 checks the user name and number; step 2 (or any request carrying a
    // password) opens the merchant wallet.
    private Reply createMerchant(Call call) {
        String username = call.text("username");
        String mobile = first(call.body, "mobileNumber", "contactPersonMobileNumber");
        if (username == null || username.isBlank() || accounts.containsKey(username)) return failure("This user name is taken", "اسم المستخدم مستخدم");
        if (!validMobile(mobile) || mobileTaken(mobile)) return failure("Enter a mobile number that has no wallet", "أدخل رقم هاتف غير مسجل");
        if (first(call.body, "englishFullName") == null) return failure("The business name is required", "اسم المنشأة مطلوب");
        if (first(call.body, "password") == null) return ok(JsonNull.INSTANCE);
        if (first(call.body, "pin") == null || !first(call.body, "pin").matches("\\d{4}")) return failure("A 4-digit PIN is required", "رقم سري من 4 أرقام مطلوب");
        open(call.body, true);
        return ok("Your merchant wallet is ready", "محفظة التاجر جاهزة", JsonNull.INSTANCE);
    }

    // UpdateProfile: copies the editable fields of the sent custProfile; the nickname must be free.
    private Reply updateProfile(Call call) {
        JsonObject sent = object(call.body, "custProfile");
        if (sent == null) return failure("The profile is required", "الملف الشخصي مطلوب");
        String alias = first(sent, "alias");
        if (alias != null && aliasTaken(alias, call.account)) return failure("This nickname is taken", "الاسم المستعار مستخدم");
        for (String key : new String[]{"alias", "email", "address", "governorate", "city", "district", "zipCode", "profileImage",
                "language", "occupation", "buildingNumber", "streetName", "poBox", "smsLanguage"}) {
            if (sent.has(key) && !sent.get(key).isJsonNull()) call.account.profile.add(key, sent.get(key));
        }
        return ok(JsonNull.INSTANCE);
    }

    // SetAccountDefault: makes this wallet the account's default for receiving.
    private Reply setAccountDefault(Call call) {
        if (flag(call.account.profile, "isDefaultAccount")) return failure("This is already your default account", "هذا حسابك الافتراضي مسبقا");
        call.account.profile.addProperty("isDefaultAccount", true);
        return ok(JsonNull.INSTANCE);
    }

    // Biometric: login biometrics (enableBiometric) or the biometric second factor, for this device.
    private Reply biometric(Call call) {
        String device = string(call.header, "deviceID");
        if (call.body.has("enableBiometric") && !call.body.get("enableBiometric").isJsonNull()) {
            boolean on = flag(call.body, "enableBiometric");
            call.account.profile.addProperty("isLoginBiometricsEnabled", on);
            call.account.profile.addProperty("loginBiometricDeviceId", on && device != null ? device : "");
        }
        if (call.body.has("is2FABiometricsEnabled") && !call.body.get("is2FABiometricsEnabled").isJsonNull()) {
            boolean on = flag(call.body, "is2FABiometricsEnabled");
            call.account.profile.addProperty("is2FABiometricsEnabled", on);
            call.account.profile.addProperty("secondAuthenticationDeviceId", on && device != null ? device : "");
        }
        return ok(JsonNull.INSTANCE);
    }

    // AllowNotification: push notifications on or off for this device and its token.
    private Reply allowNotification(Call call) {
        boolean on = flag(call.body, "isAllowNotification");
        String device = string(call.header, "deviceID");
        call.account.profile.addProperty("isAllowNotification", on);
        call.account.profile.addProperty("notificationDeviceId", on && device != null ? device : "");
        call.account.profile.addProperty("notificationToken", on ? call.text("notificationToken") : null);
        return ok(JsonNull.INSTANCE);
    }

    // ---- Beneficiaries ----

    // Beneficiary: stepNumber 1 adds (the number or alias must be a wallet), 2 updates, 3 deletes
    // by id, 4 lists.
    private Reply beneficiary(Call call) {
        List<JsonObject> list = beneficiaries.computeIfAbsent(call.account.mobileNumber, k -> new ArrayList<>());
        String step = call.text("stepNumber") == null ? "" : call.text("stepNumber");
        JsonObject sent = object(call.body, "beneficiary");
        if (step.equals("4")) {
            JsonObject body = new JsonObject();
            body.add("beneficiaries", gson.toJsonTree(list));
            return ok(body);
        }
        if (sent == null) return failure("The beneficiary is required", "المستفيد مطلوب");
        JsonObject known = null;
        for (JsonObject b : list) if (b.get("id").getAsInt() == (int) number(sent, "id")) known = b;
        if (step.equals("3")) {
            if (known == null) return failure("No such beneficiary", "المستفيد غير موجود");
            list.remove(known);
            return ok(JsonNull.INSTANCE);
        }
        if (!step.equals("1") && !step.equals("2")) return failure("Unknown step", "خطوة غير معروفة");
        if (step.equals("2") && known == null) return failure("No such beneficiary", "المستفيد غير موجود");
        Account a = find(first(sent, "mobileNumber", "alias"));
        if (a == null) return failure("No wallet holds this mobile number or alias", "لا توجد محفظة بهذا الرقم أو الاسم المستعار");
        if (a == call.account) return failure("You can't add yourself", "لا يمكنك إضافة نفسك");
        for (JsonObject b : list) {
            if (b != known && a.mobileNumber.equals(string(b, "mobileNumber"))) return failure("This beneficiary is already saved", "المستفيد محفوظ مسبقا");
        }
        JsonObject b = known != null ? known : new JsonObject();
        if (known == null) {
            b.addProperty("id", (int) nextId++);
            list.add(b);
        }
        b.addProperty("name", first(sent, "name") != null ? first(sent, "name") : name(a));
        b.addProperty("alias", string(a.profile, "alias"));
        b.addProperty("mobileNumber", a.mobileNumber);
        b.addProperty("isTrusted", flag(sent, "isTrusted"));
        b.addProperty("image", first(sent, "image") == null ? "" : first(sent, "image"));
        return ok(JsonNull.INSTANCE);
    }
    // ---- Bills ----

    private JsonObject biller(String code) {
        for (JsonElement e : seed.getAsJsonArray("billers")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject serviceType(JsonObject biller, String code) {
        for (JsonElement e : biller.getAsJsonArray("serviceTypes")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code) || (code == null && biller.getAsJsonArray("serviceTypes").size() == 1)) return s;
        }
        return null;
    }

    /** The biller's open invoice for a billing number, if any. */
    private JsonObject invoice(String billerCode, String serviceType, String billingNumber) {
        for (JsonElement e : seed.getAsJsonArray("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("billerCode").getAsString().equals(billerCode) && i.get("serviceType").getAsString().equals(serviceType)
                    && i.get("billingNumber").getAsString().equals(billingNumber)) return i;
        }
        return null;
    }

    private static String billingNumber(JsonObject bill) {
        return first(bill, "billingNumber", "billingNo");
    }

    private JsonObject registered(Call call, JsonObject bill) {
        for (JsonObject b : bills.getOrDefault(call.account.mobileNumber, List.of())) {
            if ((number(bill, "id") != 0 && b.get("id").getAsLong() == (long) number(bill, "id"))
                    || (b.get("billerCode").getAsString().equals(string(bill, "billerCode"))
                    && b.get("serviceType").getAsString().equals(string(bill, "serviceType"))
                    && b.get("billingNumber").getAsString().equals(billingNumber(bill)))) return b;
        }
        return null;
    }

    /** A registered bill as the app reads it, with what its invoice says now. */
    private JsonObject withDues(JsonObject bill) {
        JsonObject out = bill.deepCopy();
        JsonObject i = invoice(string(bill, "billerCode"), string(bill, "serviceType"), string(bill, "billingNumber"));
        out.addProperty("dueAmount", i == null ? 0 : number(i, "dueAmount"));
        out.add("transactionHistory", i == null ? new JsonArray() : i.get("history"));
        return out;
    }

    // BillPayment: the sub-command in serviceName (or cmd): registeredBills, addBill, editBill,
    // removeBill, categories, billers, bulkSelnoRel (inquiry).
    private Reply billPayment(Call call) {
        String cmd = first(call.body, "serviceName", "cmd");
        List<JsonObject> mine = bills.computeIfAbsent(call.account.mobileNumber, k -> new ArrayList<>());
        JsonObject bill = object(call.body, "bill");
        JsonObject body = new JsonObject();
        switch (cmd == null ? "" : cmd) {
            case "registeredBills": {
                JsonArray list = new JsonArray();
                for (JsonObject b : mine) list.add(withDues(b));
                body.add("bills", list);
                return ok(body);
            }
            case "addBill": {
                JsonObject biller = bill == null ? null : biller(string(bill, "billerCode"));
                JsonObject service = biller == null ? null : serviceType(biller, first(bill, "serviceType"));
                if (service == null) return failure("Unknown biller or service", "الجهة أو الخدمة غير معروفة");
                if (billingNumber(bill) == null) return failure("The billing number is required", "رقم الفاتورة مطلوب");
                bill.addProperty("serviceType", service.get("code").getAsString());
                if (registered(call, bill) != null) return failure("This bill is already saved", "الفاتورة محفوظة مسبقا");
                JsonObject b = new JsonObject();
                b.addProperty("id", nextId++);
                b.addProperty("billerCode", biller.get("code").getAsString());
                b.addProperty("serviceType", service.get("code").getAsString());
                b.addProperty("billingNumber", billingNumber(bill));
                b.addProperty("category", biller.get("category").getAsString());
                b.addProperty("billerName", biller.get("enShortName").getAsString());
                b.addProperty("nickname", first(bill, "nickname", "nickName") == null ? "" : first(bill, "nickname", "nickName"));
                b.addProperty("billerEDesc", biller.get("eDesc").getAsString());
                b.addProperty("billerADesc", biller.get("aDesc").getAsString());
                b.addProperty("serviceTypeEDesc", service.get("eDesc").getAsString());
                b.addProperty("serviceTypeADesc", service.get("aDesc").getAsString());
                b.addProperty("isPostPaid", service.get("isPostPaid").getAsBoolean());
                mine.add(b);
                JsonArray list = new JsonArray();
                // The saved bill as stored: the add-bill caller's bill type has no room for the invoice history.
                list.add(b);
                body.add("bills", list);
                return ok(body);
            }
            case "editBill":
            case "removeBill": {
                JsonObject b = bill == null ? null : registered(call, bill);
                if (b == null) return failure("No such saved bill", "الفاتورة غير محفوظة");
                // removeBill comes through the legacy path, whose envelope needs an object body.
                if (cmd.equals("removeBill")) { mine.remove(b); return ok(new JsonObject()); }
                else b.addProperty("nickname", first(bill, "nickname", "nickName") == null ? "" : first(bill, "nickname", "nickName"));
                return ok(JsonNull.INSTANCE);
            }
            case "categories":
                body.add("categories", seed.get("billCategories"));
                return ok(body);
            case "billers": {
                String category = first(call.body, "category", "bpCat", "billerCategory");
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("billers")) {
                    if (category == null || category.equals(string(e.getAsJsonObject(), "category"))) list.add(e);
                }
                body.add("billers", list);
                return ok(body);
            }
            case "bulkSelnoRel": {
                JsonArray groups = new JsonArray();
                for (JsonElement e : call.body.getAsJsonArray("bills")) {
                    JsonObject found = inquire(e.getAsJsonObject());
                    if (found == null) return failure("Unknown biller or service", "الجهة أو الخدمة غير معروفة");
                    JsonArray group = new JsonArray();
                    group.add(found);
                    groups.add(group);
                }
                body.add("bills", groups);
                return ok(body);
            }
            default:
                return failure("Unknown bill command " + cmd, "أمر فواتير غير معروف");
        }
    }

    /** What the biller says of a bill now: its dues and limits, or null for an unknown biller. */
    private JsonObject inquire(JsonObject bill) {
        JsonObject biller = biller(string(bill, "billerCode"));
        JsonObject service = biller == null ? null : serviceType(biller, first(bill, "serviceType"));
        String number = billingNumber(bill);
        if (service == null || number == null) return null;
        boolean postPaid = service.get("isPostPaid").getAsBoolean();
        JsonObject i = invoice(biller.get("code").getAsString(), service.get("code").getAsString(), number);
        double due = i == null ? 0 : number(i, "dueAmount");
        JsonObject out = bill.deepCopy();
        out.addProperty("billerCode", biller.get("code").getAsString());
        out.addProperty("serviceType", service.get("code").getAsString());
        out.addProperty("billingNumber", number);
        out.addProperty("billNumber", number);
        out.addProperty("billerEDesc", biller.get("eDesc").getAsString());
        out.addProperty("billerADesc", biller.get("aDesc").getAsString());
        out.addProperty("serviceTypeEDesc", service.get("eDesc").getAsString());
        out.addProperty("serviceTypeADesc", service.get("aDesc").getAsString());
        out.addProperty("isPostPaid", postPaid);
        out.addProperty("allowPart", biller.get("allowPart").getAsBoolean());
        out.addProperty("dueAmount", due);
        out.addProperty("lower", postPaid ? (biller.get("allowPart").getAsBoolean() ? 0.001 : due) : number(service, "lower"));
        out.addProperty("upper", postPaid ? due : number(service, "upper"));
        out.addProperty("fees", money(due > 0 ? fee(due) : 0));
        out.addProperty("inqRefNo", postPaid && due > 0 ? "INQ" + (nextId++) : "");
        out.addProperty("customerName", i == null ? "" : string(i, "customerName"));
        out.addProperty("description", postPaid && due == 0 ? "No amount is due on this bill" : "");
        out.add("transactionHistory", i == null ? new JsonArray() : i.get("history"));
        return out;
    }

    // BillPaymentPay / PhoneRechargePay: checks the PIN, then pays each bill (paidAmount, else the
    // due amount, else the price of its denomination package) within what the biller allows; a bill
    // with a due amount costs the fee its inquiry quoted, a part payment too.
    private Reply payBills(Call call, boolean recharge) {
        Reply refused = refusedAuth(call, call.account);
        if (refused != null) return refused;
        JsonArray results = new JsonArray();
        int paid = 0;
        for (JsonElement e : call.body.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            JsonObject now = inquire(bill);
            double amount = round(number(bill, "paidAmount") > 0 ? number(bill, "paidAmount") : number(bill, "dueAmount"));
            if (amount <= 0 && now != null && string(bill, "denomination") != null) amount = packagePrice(now, string(bill, "denomination"));
            String refused1 = now == null ? "Unknown biller or service"
                    : amount <= 0 ? "Enter a valid amount"
                    : now.get("isPostPaid").getAsBoolean() && number(now, "dueAmount") <= 0 ? "No amount is due on this bill"
                    : amount < number(now, "lower") - 0.0005 || (number(now, "upper") > 0 && amount > number(now, "upper") + 0.0005)
                    ? "The amount is outside what the biller accepts" : null;
            JsonObject row = null;
            if (refused1 == null) {
                row = move(recharge ? "PhoneRecharge" : "BillPayment", call.account, null, recharge ? "Phone-Recharge" : string(now, "billerEDesc"),
                        amount, number(now, "dueAmount") > 0 ? number(now, "fees") : fee(amount), string(now, "billerEDesc"), string(now, "billingNumber"));
                if (row == null) refused1 = "Your balance is not enough for this amount and its fees";
            }
            JsonObject result = new JsonObject();
            result.addProperty("amount", amount);
            result.addProperty("billingNumber", billingNumber(bill));
            result.addProperty("refernceNumber", row == null ? "" : string(row, "referenceNumber"));
            result.addProperty("errorCode", row == null ? FAILURE : SUCCESS);
            result.addProperty("eDesc", row == null ? refused1 : "Paid " + money(amount));
            result.addProperty("aDesc", row == null ? "لم يتم الدفع: " + refused1 : "تم دفع " + money(amount));
            results.add(result);
            if (row == null) continue;
            paid++;
            JsonObject i = invoice(string(now, "billerCode"), string(now, "serviceType"), string(now, "billingNumber"));
            if (i != null && now.get("isPostPaid").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.addProperty("JOEBPPSTrx", string(row, "referenceNumber"));
                item.addProperty("BankCode", seed.getAsJsonObject("bank").get("bankCode").getAsInt());
                item.addProperty("DueAmount", number(i, "dueAmount"));
                item.addProperty("PaidAmt", amount);
                i.addProperty("dueAmount", round(number(i, "dueAmount") - amount));
                item.addProperty("PmtStatus", number(i, "dueAmount") <= 0 ? "PmtComplt" : "PmtPartial");
                item.addProperty("ProcessDate", LocalDateTime.now().withNano(0).toString());
                i.getAsJsonArray("history").add(item);
                i.addProperty("paid", number(i, "dueAmount") <= 0);
            }
        }
        if (paid == 0 && results.size() > 0) return failure(results.get(0).getAsJsonObject().get("eDesc").getAsString(), "لم يتم دفع أي فاتورة");
        JsonObject body = new JsonObject();
        body.add("billPaymentPayResult", results);
        return ok(paid + " of " + results.size() + " bills paid", "تم دفع " + paid + " من " + results.size(), body);
    }

    private double packagePrice(JsonObject bill, String code) {
        JsonElement list = seed.getAsJsonObject("packages").get(string(bill, "billerCode"));
        if (list != null) for (JsonElement p : list.getAsJsonArray()) {
            if (code.equals(string(p.getAsJsonObject(), "code"))) return number(p.getAsJsonObject(), "eValue");
        }
        return 0;
    }

    // GetPackages: the recharge packages of the operator of the first bill.
    private Reply getPackages(Call call) {
        JsonArray sent = call.body.getAsJsonArray("bills");
        JsonElement list = sent == null || sent.size() == 0 ? null
                : seed.getAsJsonObject("packages").get(string(sent.get(0).getAsJsonObject(), "billerCode"));
        if (list == null) return failure("This operator has no packages", "لا توجد باقات لهذا المشغل");
        JsonObject body = new JsonObject();
        body.add("packages", list);
        return ok(body);
    }

    /** The registered bills of an account (by mobile number), as the server holds them now. */
    public synchronized List<JsonObject> bills(String mobileNumber) {
        return new ArrayList<>(bills.getOrDefault(mobileNumber, List.of()));
    }

    public static void main(String[] args) throws Exception {
        WalletServer server = new WalletServer();
        System.out.println("Wallet server stand-in at " + server.start());
        Thread.currentThread().join();
    }
}
