// Stand-in for the app's backend: the endpoint table of KenkoApiService, each answer built from the server's state and input.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.server.KenkoServer.ApiError;
import stubs.server.KenkoServer.Req;
import stubs.server.KenkoServer.Session;

import static stubs.server.KenkoServer.Auth.NONE;
import static stubs.server.KenkoServer.Auth.OPTIONAL;
import static stubs.server.KenkoServer.Auth.REQUIRED;

/** The endpoints, registered as a table of method, path, authorisation and a small handler. */
final class KenkoEndpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int LOCK_AFTER = 5;
    private static final String[] STEP_POINT_RULE = {"002", "歩数目標達成"};
    /** Lottery type of the draws done on the spot (the app's ReportFrequency.IMMEDIATE); weekly is 3, monthly 4. */
    static final int REALTIME_LOTTERY = 2;

    private KenkoEndpoints() {
    }

    static void register(KenkoServer s) {
        // ---- auth
        s.route("POST", "auth/login", NONE, r -> login(s, r));
        s.route("POST", "auth/logout", REQUIRED, r -> { s.sessions.remove(r.session.token); return null; });
        s.route("POST", "auth/password/create", NONE, r -> createPassword(s, r));
        s.route("POST", "auth/password/reset", NONE, r -> resetPassword(s, r));
        s.route("POST", "auth/password/update", REQUIRED, r -> updatePassword(s, r));
        s.route("POST", "auth/password/check", REQUIRED, r -> checkPassword(s, r.account, r.str("loginPassword"),
                r.account.password.equals(r.str("loginPassword"))));
        s.route("POST", "auth/password/onetime-token/create", NONE, r -> createOnetimeToken(s, r));
        s.route("POST", "auth/password/onetime-token/check", NONE, r -> {
            String email = s.checkToken("password", r.str("oneTimeToken"));
            if (email == null || s.account(email) == null) {
                throw invalid("URLの有効期限が切れています。もう一度お手続きください。");
            }
            return m("authToken", s.newSession(s.account(email)).token);
        });
        s.route("POST", "auth/secret-question/check", OPTIONAL, r -> {
            KenkoAccount a = s.account(r.str("email"));
            if (a == null) {
                throw invalid("入力内容が正しくありません。").result(m("lockFlag", false));
            }
            boolean ok = a.secretQuestionCode != null && a.secretQuestionCode.equals(r.str("secretQuestionCode"))
                    && a.secretQuestionAnswer != null && a.secretQuestionAnswer.equals(r.str("secretQuestionAnswer"));
            return checkPassword(s, a, "secret", ok);
        });
        s.route("POST", "auth/congratulations-gifts/sso", REQUIRED, r -> {
            KenkoAccount a = r.account;
            String sid = UUID.randomUUID().toString();
            return m("sid", sid, "pid", r.str("programId"), "dic", a.userMngNo, "ctc", contractorCode(a), "tmp", s.timestamp(),
                    "umn", a.userMngNo, "opurl", s.url() + "web/gift");
        });
        s.route("POST", "auth/contractor/sso", REQUIRED, r -> {
            KenkoAccount a = r.account;
            return m("ctc", contractorCode(a), "kn", str(a.profile.get("lastKana")) + " " + str(a.profile.get("firstKana")),
                    "gd", str(a.profile.get("genderCode")), "dob", str(a.profile.get("birthDate")), "fi", a.family ? "1" : "0",
                    "dic", a.userMngNo, "tk", s.newSession(a).token, "tmp", s.timestamp(), "url", s.url() + "web/contractor",
                    "umn", a.userMngNo, "pgurl", s.url() + "web/contractor-register");
        });

        // ---- account
        s.route("POST", "account/resign", REQUIRED, r -> {
            s.accounts.remove(r.account.email);
            s.sessions.values().removeIf(x -> x.account == r.account);
            return null;
        });
        s.route("GET", "account/own/retrieve", REQUIRED, r -> profile(r.account));
        s.route("POST", "account/own/update", REQUIRED, r -> updateProfile(s, r));
        s.route("POST", "account/own/takeover", REQUIRED, r -> {
            Map<String, Object> src = s.takeoverSources.get(r.str("email"));
            if (src == null || !String.valueOf(src.get("loginPassword")).equals(r.str("loginPassword"))) {
                throw invalid("引継ぎ元のメールアドレスまたはパスワードが正しくありません。");
            }
            Map<String, Object> out = new LinkedHashMap<>(src);
            out.remove("loginPassword");
            out.putIfAbsent("userMngNo", r.account.userMngNo);
            return out;
        });
        s.route("POST", "account/invitation/create", REQUIRED, r -> {
            r.account.invitationsSent++;
            String code = r.account.userMngNo + "-" + r.account.invitationsSent;
            JsonObject t = s.content.getAsJsonObject("invitation");
            return m("subject", t.get("subject").getAsString(), "body",
                    t.get("body").getAsString().replace("${code}", code).replace("${url}", s.url() + "web/invitation?code=" + code)
                            + (r.str("message") == null ? "" : "\n" + r.str("message")));
        });
        s.route("POST", "account/register-qr/decrypt", NONE, r -> {
            Map<String, Object> qr = s.registerQrs.get(r.str("qrCodeInfo"));
            if (qr == null) {
                throw new ApiError("QRCODE_INVALID_ERROR", "このQRコードはご利用いただけません。");
            }
            if (!sameDate(String.valueOf(qr.get("birthday")), r.str("birthday"))) {
                throw invalid("生年月日が一致しません。").field("birthday", "生年月日が一致しません。");
            }
            Map<String, Object> out = new LinkedHashMap<>(qr);
            KenkoAccount existing = qr.get("email") == null ? null : s.account(String.valueOf(qr.get("email")));
            // Registration status per application (00 health app, 01 dementia app, 02 contractor site): 1 unregistered, 3 registered.
            out.putIfAbsent("userEntrySituation", List.of(m("applicationDivisionCode", "00", "registrationStatus", existing == null ? "1" : "3"),
                    m("applicationDivisionCode", "01", "registrationStatus", "1"), m("applicationDivisionCode", "02", "registrationStatus", "1")));
            return out;
        });
        s.route("GET", "account/own/situation", REQUIRED, r -> m(
                "promotionFlag", r.account.promoted,
                "mailChangeFlag", r.session.issuedAt.isBefore(r.account.mailChangedAt),
                "passwordChangeFlag", r.session.issuedAt.isBefore(r.account.passwordChangedAt),
                "accountLockFlag", r.account.locked));

        // ---- common checks
        s.route("GET", "common/contract-validity/check", REQUIRED, r -> m(
                "resultCode", r.account.contractStatus, "contractorFlag", r.account.contractor, "insuredFlag", r.account.insured,
                "familyFlag", r.account.family, "gracePeriodDays", r.account.gracePeriodDays,
                "contractedSiteAccountFlag", r.account.contractedSiteAccount));
        s.route("GET", "common/organization-validity/check", REQUIRED, r -> m(
                "organizationServiceUseFlag", r.account.organizationId != null && r.account.organizationValid));
        s.route("GET", "common/closed-service/check", REQUIRED, r -> closedServices(r.account));
        s.route("GET", "common/time/retrieve", NONE, r -> m("currentDate", s.timestamp()));
        s.route("GET", "common/rebornmagic-session-key/retrieve", REQUIRED, r -> {
            // The app opens the value as the page itself: the partner's login address carrying a new session key.
            r.account.rebornMagicSessionKey = s.url() + "web/reborn-magic?sessionKey=" + UUID.randomUUID();
            return m("rebornMagicSessionKey", r.account.rebornMagicSessionKey);
        });
        s.route("GET", "common/password-validity/check", REQUIRED, r -> m("resultCode",
                r.account.passwordExpired || r.account.passwordChangedAt.isBefore(s.now().minus(180, ChronoUnit.DAYS)) ? "01" : "00"));
        s.route("POST", "common/email-validity/check", OPTIONAL, r -> {
            String email = r.str("email");
            if (email == null || !EMAIL.matcher(email).matches()) {
                throw invalid(null).field("email", "メールアドレスの形式が正しくありません。");
            }
            return m("emailResultCode", s.account(email) == null ? "1" : "2");
        });
        s.route("POST", "common/content-status/update", REQUIRED, r -> {
            r.account.readContents.add(r.str("contentId"));
            return null;
        });
        s.route("POST", "common/task-completion/update", REQUIRED, r -> {
            // the app sends its content category (10 learn, 11 eat); the account keeps its task codes
            String task = "10".equals(r.str("taskType")) ? "03" : "11".equals(r.str("taskType")) ? "02" : r.str("taskType");
            r.account.tasksDone.computeIfAbsent(s.today(), d -> new HashSet<>()).add(task);
            return null;
        });

        // ---- home
        s.route("GET", "home/retrieve", REQUIRED, r -> home(s, r.account));
        s.route("GET", "apptop/retrieve", REQUIRED, r -> appTop(s, r));
        s.route("GET", "apptop/monthly-history/retrieve", REQUIRED, r -> monthlyHistory(s, r));

        // ---- notifications
        s.route("GET", "notification/popup/retrieve", REQUIRED, r -> popups(s, r));
        s.route("GET", "notification/list/retrieve", REQUIRED, r -> notifications(s, r));
        s.route("GET", "notification/detail/retrieve", REQUIRED, r -> {
            long id = Long.parseLong(r.str("notificationId"));
            JsonObject n = find(s, "notifications", "notificationId", id);
            if (n == null) {
                throw invalid("お知らせが見つかりません。");
            }
            r.account.readNotifications.add(id);
            return n;
        });
        s.route("GET", "notification/whats-new/count", REQUIRED, r -> m("newNotificationCount", unreadCount(s, r.account, r.str("AppModeCode"))));
        s.route("POST", "notification/popup-status/update", REQUIRED, r -> {
            r.account.seenPopups.add(r.integer("appNotificationId", -1));
            return null;
        });
        s.route("GET", "notification/organization/retrieve", REQUIRED, r -> {
            JsonObject org = organization(s, r.account);
            return org == null ? m() : org.get("notice");
        });
        s.route("POST", "coupon/lottery-result-status/update", REQUIRED, r -> {
            // a regular (weekly/monthly) draw sends no lotteryId: it confirms that type's drawn tickets
            Integer id = r.integer("lotteryId"), type = r.integer("lotteryType");
            List<Map<String, Object>> ts = r.account.lotteryTickets.stream().filter(t -> id != null
                    ? ((Number) t.get("lotteryId")).longValue() == id
                    : !"10".equals(t.get("status")) && type != null && type.equals(t.get("lotteryType"))).collect(Collectors.toList());
            if (ts.isEmpty()) {
                throw invalid("抽選券が見つかりません。");
            }
            ts.forEach(t -> t.put("resultConfirmFlag", true));
            return null;
        });

        // ---- activity
        s.route("GET", "activity/daily-calorie-consumption/retrieve", REQUIRED, r -> days(r, "recordingDateFrom", "recordingDateTo", s).stream()
                .filter(d -> r.account.stepsOn(d) > 0).map(d -> m("recordingDate", date(d), "calorie", r.account.caloriesOn(d))).collect(Collectors.toList()));
        s.route("POST", "exercise/record/update", REQUIRED, r -> {
            LocalDate d = parseDate(r.str("recordingDate"));
            Float q = r.number("exerciseQuantity");
            if (d == null || q == null || q < 0) {
                throw invalid("入力内容が正しくありません。");
            }
            r.account.exercises.computeIfAbsent(d, x -> new LinkedHashMap<>()).put(r.str("exerciseType"), q);
            if ("40".equals(r.str("exerciseType"))) {
                r.account.weights.put(d, q);
            }
            return null;
        });
        s.route("GET", "exercise/record/retrieve", REQUIRED, r -> exerciseRecords(s, r));
        s.route("POST", "activity/tracking-device/create", REQUIRED, r -> {
            r.account.trackingDeviceId = r.str("trackingDeviceId");
            return null;
        });
        s.route("GET", "activity/daily/step/retrieve", REQUIRED, r -> days(r, "recordingDateFrom", "recordingDateTo", s).stream()
                .filter(r.account.steps::containsKey)
                .map(d -> m("objectiveValue", r.account.objectiveSteps, "recordingDate", date(d), "step", r.account.stepsOn(d)))
                .collect(Collectors.toList()));
        s.route("GET", "activity/weekly-bmi/retrieve", REQUIRED, r -> weeklyBmi(s, r));
        s.route("GET", "activity/activity-report/retrieve", REQUIRED, r -> activityReport(s, r));
        s.route("POST", "activity/info/create", REQUIRED, r -> uploadActivity(s, r));
        // never synced: the steps are read from the day the account started using the app
        s.route("GET", "activity/last-sync/retrieve", REQUIRED, r -> m("lastSyncDate",
                r.account.lastSyncDate != null ? r.account.lastSyncDate : r.account.applicationUsageStartDate));
        s.route("GET", "activity/tracking-device/retrieve", REQUIRED, r -> m("trackingDeviceId", r.account.trackingDeviceId));

        // ---- points
        s.route("GET", "point/info/retrieve", REQUIRED, r -> m("currentPoints", r.account.points, "expirePoints", r.account.expirePoints,
                "pointsExpireDate", date(s.today().with(TemporalAdjusters.lastDayOfYear()))));
        s.route("GET", "point/used-history/retrieve", REQUIRED, r -> pointHistory(s, r.account));
        s.route("GET", "point/point-report/retrieve", REQUIRED, r -> pointReport(s, r));

        // ---- coupons and lottery
        s.route("GET", "coupon/list/retrieve", REQUIRED, r -> couponList(s, r));
        s.route("GET", "coupon/my-list/retrieve", REQUIRED, r -> {
            Long base = r.query.containsKey("baseMyCouponId") ? Long.parseLong(r.str("baseMyCouponId")) : null;
            return r.account.myCoupons.stream().filter(c -> base == null || ((Number) c.get("myCouponId")).longValue() < base)
                    .sorted((x, y) -> Long.compare(((Number) y.get("myCouponId")).longValue(), ((Number) x.get("myCouponId")).longValue()))
                    .limit(r.integer("fetchCount", 20)).collect(Collectors.toList());
        });
        s.route("GET", "coupon/detail/retrieve", REQUIRED, r -> {
            JsonObject c = find(s, "coupons", "couponId", Long.parseLong(r.str("couponId")));
            if (c == null) {
                throw invalid("クーポンが見つかりません。");
            }
            return withStock(s, c);
        });
        s.route("POST", "coupon/apply", REQUIRED, r -> applyCoupon(s, r));
        s.route("POST", "coupon/use", REQUIRED, r -> {
            Map<String, Object> c = myCoupon(r.account, r.str("myCouponId"));
            if (Integer.valueOf(1).equals(c.get("usedStatus"))) {
                throw invalid("このクーポンは使用済みです。");
            }
            c.put("usedStatus", 1);
            return m("couponUrl", s.url() + "web/coupon-use?myCouponId=" + c.get("myCouponId"));
        });
        s.route("POST", "coupon/my-list/exchange", REQUIRED, r -> {
            myCoupon(r.account, r.str("myCouponId")).put("exchangeFlag", r.flag("exchangeFlag"));
            return null;
        });
        s.route("GET", "coupon/lottery-result/retrieve", REQUIRED, r -> lotteryResult(s, r));
        s.route("GET", "coupon/winning-ticket/retrieve", REQUIRED, r -> r.account.lotteryTickets.stream()
                .filter(t -> "30".equals(t.get("status")) && t.get("choiceExpirationDate") != null)
                .map(t -> {
                    JsonObject c = find(s, "campaigns", "campaignId", ((Number) t.get("campaignId")).longValue());
                    return m("lotteryGetDate", t.get("lotteryDate"), "campaignTitle", c.get("campaignName").getAsString(),
                            "campaignCode", c.get("campaignCode").getAsString(), "campaignId", t.get("campaignId"),
                            "choiceExpirationDate", t.get("choiceExpirationDate"), "externalLotteryServiceType", str(c.get("externalLotteryServiceType")),
                            "externalUrl", s.url() + "web/prize?lotteryId=" + t.get("lotteryId"));
                }).collect(Collectors.toList()));
        s.route("GET", "coupon/realtime-lottery-result/retrieve", REQUIRED, r -> {
            Map<String, Object> t = ticket(r.account, r.integer("lotteryId", -1));
            if (t == null || !"10".equals(t.get("status"))) {
                throw invalid("抽選できる抽選券がありません。");
            }
            return m("wonFlag", draw(s, r.account, t));
        });
        s.route("GET", "coupon/lottery-ticket/retrieve", REQUIRED, r -> lotteryTickets(s, r));

        // ---- advice and check-ups
        // "00" asks for every type (the app always sends it and picks its own type from the list)
        s.route("GET", "advice/health-type/retrieve", REQUIRED, r -> filter(s, "healthTypes",
                o -> r.str("healthType") == null || "00".equals(r.str("healthType")) || o.get("healthType").getAsString().equals(r.str("healthType"))));
        s.route("GET", "advice/medical-checkup/result/retrieve", REQUIRED, r -> checkupResults(s, r.account));
        s.route("GET", "advice/bmi-simulation/retrieve", REQUIRED, r -> {
            Float h = r.number("height"), w = r.number("weight");
            if (h == null || w == null || h <= 0 || w <= 0 || Float.isNaN(h) || Float.isNaN(w)) {
                throw invalid("身長と体重を入力してください。");
            }
            float bmi = round1(w / (h / 100f) / (h / 100f));
            Map<String, Object> c = r.account.latestCheckup();
            Integer age = ageOf(s, r.account);
            return m("bmi", bmi, "age", age, "healthAge", age == null ? null : healthAge(age, bmi, c), "healthType", healthTypeOf(bmi, c));
        });
        s.route("GET", "advice/medical-checkup/previous-checkup-date/retrieve", REQUIRED, r -> m("lastMedicalCheckupDate",
                r.account.latestCheckup() == null ? null : r.account.latestCheckup().get("visitDate")));
        s.route("GET", "advice/medical-checkup/advice/retrieve", REQUIRED, r -> adviceList(s, r.account));
        // check-up sheet read by the OCR library: item-name mapping, then the read values registered as a check-up
        s.route("GET", "advice/ocr/mapping/retrieve", REQUIRED, r -> m("result", filter(s, "ocrMappings", o -> true)));
        s.route("POST", "advice/ocr/medical-checkup/create", REQUIRED, r -> ocrCheckup(r));

        // ---- disease risk check
        s.route("GET", "disease-risk-check/input-data/retrieve", REQUIRED, r -> riskInput(s, r));
        s.route("POST", "disease-risk-check/input-data/update", REQUIRED, r -> {
            r.account.riskInput = asMap(r.body());
            return null;
        });
        s.route("POST", "disease-risk-check/simulate", REQUIRED, r -> {
            Map<String, Object> result = simulateRisk(asMap(r.body()));
            r.account.riskInput = asMap(r.body());
            r.account.lastRiskResult = result;
            r.account.lastRiskCheckDate = date(s.today());
            return result;
        });
        s.route("GET", "disease-risk-check/check-date/retrieve", REQUIRED, r -> m("lastDiseaseRiskCheckDate", r.account.lastRiskCheckDate));

        // ---- calorie check and recipes
        s.route("GET", "calorie-check/url/retrieve", REQUIRED, r -> m("externalUrl", s.url() + "web/calorie-check?user=" + r.account.userMngNo));
        s.route("POST", "calorie-check/meal-advice/retrieve", REQUIRED, r -> mealAdvice(s, r));
        s.route("POST", "calorie-check/meal-menu/keyword/retrieve", REQUIRED, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement w : r.body().getAsJsonArray("searchWords")) {
                String word = w.getAsString();
                out.add(m("searchWord", word, "menus", filter(s, "menus", o -> o.get("menuName").getAsString().contains(word)).stream()
                        .map(KenkoEndpoints::menu).collect(Collectors.toList())));
            }
            return m("searchResults", out);
        });
        s.route("POST", "calorie-check/meal-photo/analyze", REQUIRED, r -> analyzePhoto(s, r));
        s.route("POST", "calorie-check/beware-nutrient/update", REQUIRED, r -> {
            r.body().entrySet().forEach(e -> r.account.bewareNutrients.put(e.getKey(), e.getValue().getAsBoolean()));
            return null;
        });
        s.route("GET", "recipe/list/retrieve", REQUIRED, r -> recipeList(s, r));
        s.route("GET", "recipe/detail/retrieve", REQUIRED, r -> {
            JsonObject o = find(s, "recipes", "contentId", r.str("contentId"));
            if (o == null) {
                throw invalid("レシピが見つかりません。");
            }
            JsonObject d = o.deepCopy();
            d.addProperty("unreadFlag", !r.account.readContents.contains(r.str("contentId")));
            d.addProperty("todayTaskCompletionFlag", taskDone(s, r.account, "02"));
            return d;
        });
        s.route("GET", "healthy-recipe/list/retrieve", REQUIRED, r -> healthyRecipes(s, r));
        s.route("GET", "healthy-recipe/detail/retrieve", REQUIRED, r -> {
            JsonObject o = find(s, "healthyRecipes", "id", (long) r.integer("recipeId", -1));
            if (o == null) {
                throw invalid("レシピが見つかりません。");
            }
            return m("recipe", healthyRecipe(r.account, o));
        });
        s.route("GET", "healthy-recipe/bookmark/list/retrieve", REQUIRED, r -> {
            List<Integer> ids = new ArrayList<>(r.account.recipeBookmarks);
            java.util.Collections.reverse(ids);
            int count = Math.max(1, r.integer("fetchCount", 20)), offset = pageOffset(r, count);
            List<Object> page = ids.stream().skip(offset).limit(count)
                    .map(id -> m("recipeId", id, "recipe", healthyRecipe(r.account, find(s, "healthyRecipes", "id", (long) id))))
                    .collect(Collectors.toList());
            return m("pagination", pagination(ids.size(), count, offset), "recipeBookmarks", page);
        });
        s.route("POST", "healthy-recipe/bookmark", REQUIRED, r -> {
            Integer id = r.integer("recipeId");
            if (id == null || find(s, "healthyRecipes", "id", (long) id) == null) {
                throw invalid("レシピが見つかりません。");
            }
            if (r.flag("bookmarkFlag")) {
                r.account.recipeBookmarks.add(id);
            } else {
                r.account.recipeBookmarks.remove(id);
            }
            return null;
        });

        // ---- medicine notebook
        s.route("GET", "medicine-notebook/account/create", REQUIRED, r -> {
            int initial = r.account.notebookCreated ? 0 : 1;
            r.account.notebookCreated = true;
            return m("loginKey", "NB-" + r.account.userMngNo, "loginToken", s.newSession(r.account).token, "initialFlag", initial,
                    "traceKey", UUID.randomUUID().toString());
        });

        // ---- settings
        s.route("POST", "setting/enrollee/check", REQUIRED, r -> checkEnrollee(s, r));
        s.route("GET", "setting/family/list/retrieve", REQUIRED, r -> m("onlineVersionId", r.account.familyOnlineVersion,
                "batchVersionId", r.account.familyBatchVersion, "familyInfo", r.account.familyInfo));
        s.route("GET", "setting/insured-list/retrieve", REQUIRED, r -> r.account.insuredPersons);
        s.route("GET", "setting/family/invite", REQUIRED, r -> invitationMail(s, r.account, "family"));
        s.route("GET", "setting/insured/invite", REQUIRED, r -> invitationMail(s, r.account, "insured"));
        s.route("POST", "setting/family/update", REQUIRED, r -> {
            KenkoAccount a = r.account;
            if (r.integer("onlineVersionId", a.familyOnlineVersion) != a.familyOnlineVersion) {
                throw invalid("他の端末で家族情報が更新されています。画面を開き直してください。");
            }
            a.familyInfo.clear();
            int order = 1;
            for (JsonElement e : r.body().getAsJsonArray("familyInfo")) {
                Map<String, Object> f = asMap(e.getAsJsonObject());
                f.put("displayOrderCode", order++);
                a.familyInfo.add(f);
            }
            a.familyOnlineVersion++;
            return null;
        });
        s.route("GET", "setting/contractor-email/retrieve", REQUIRED, r -> m("personalComputerEmailAddress", r.account.pcEmail,
                "mobilePhoneEmailAddress", r.account.mobileEmail,
                "loginEmailAddressFlag", r.account.email.equals(r.account.targetEmailAddressType == 1 ? r.account.pcEmail : r.account.mobileEmail),
                "onlineVersionId", r.account.contractorEmailOnlineVersion, "batchVersionId", r.account.contractorEmailBatchVersion));
        s.route("POST", "setting/contractor-email/update", REQUIRED, r -> {
            KenkoAccount a = r.account;
            if (r.integer("onlineVersionId", a.contractorEmailOnlineVersion) != a.contractorEmailOnlineVersion) {
                throw invalid("他の端末で更新されています。画面を開き直してください。");
            }
            int type = r.integer("targetEmailAddressType", 1);
            if (type == 1) {
                a.pcEmail = a.email;
            } else {
                a.mobileEmail = a.email;
            }
            a.targetEmailAddressType = type;
            a.contractorEmailOnlineVersion++;
            return null;
        });
        s.route("POST", "setting/email/update", REQUIRED, r -> {
            String email = r.str("newEmailAddress");
            if (email == null || !EMAIL.matcher(email).matches()) {
                throw invalid(null).field("newEmailAddress", "メールアドレスの形式が正しくありません。");
            }
            if (s.account(email) != null) {
                throw invalid(null).field("newEmailAddress", "このメールアドレスは既に登録されています。");
            }
            r.account.pendingEmail = email;
            s.mailToken("email:" + r.account.userMngNo, email, "web/mail-change");
            return m("emailAddressCode", "1");
        });
        s.route("POST", "setting/url/check", REQUIRED, r -> {
            if (s.checkToken("email:" + r.account.userMngNo, r.str("oneTimeToken")) == null) {
                throw invalid("URLの有効期限が切れています。");
            }
            return m("urlResultCode", "1");
        });
        s.route("GET", "setting/initial-registration-progress/retrieve", REQUIRED, r -> m("progressCode", r.account.progressCode));
        s.route("POST", "setting/initial-registration-progress/create", REQUIRED, r -> {
            r.account.progressCode = r.str("progressCode");
            r.account.appRegistrationRoute = r.str("appRegistrationRoute");
            return null;
        });
        s.route("POST", "setting/email-update/password/check", REQUIRED, r -> {
            KenkoAccount a = r.account;
            String newEmail = s.checkToken("email:" + a.userMngNo, r.str("oneTimeToken"));
            if (newEmail == null || !newEmail.equals(a.pendingEmail)) {
                throw invalid("URLの有効期限が切れています。");
            }
            if (!a.password.equals(r.str("password"))) {
                a.failedLogins++;
                throw invalid(null).field("password", "パスワードが正しくありません。");
            }
            s.oneTimeTokens.remove(r.str("oneTimeToken"));
            s.accounts.remove(a.email);
            a.email = newEmail;
            a.pendingEmail = null;
            a.mailChangedAt = s.now();
            r.session.issuedAt = s.now();
            s.accounts.put(a.email, a);
            return null;
        });

        // ---- push, columns, organisation and other
        s.route("POST", "device/push-notification-token/update", REQUIRED, r -> {
            r.account.pushToken = r.str("pushToken");
            return null;
        });
        s.route("GET", "column/list/retrieve", REQUIRED, r -> columnList(s, r));
        s.route("GET", "column/detail/retrieve", REQUIRED, r -> {
            JsonObject o = find(s, "columns", "contentId", r.str("contentId"));
            if (o == null) {
                throw invalid("コラムが見つかりません。");
            }
            JsonObject d = o.deepCopy();
            d.addProperty("unreadFlag", !r.account.readContents.contains(r.str("contentId")));
            d.addProperty("bookmarkFlag", r.account.columnBookmarks.contains(r.str("contentId")));
            d.addProperty("todayTaskCompletionFlag", taskDone(s, r.account, "03"));
            JsonArray related = new JsonArray();
            for (JsonObject c : filter(s, "columns", c -> !c.get("contentId").equals(o.get("contentId"))
                    && c.get("largeCategoryId").equals(o.get("largeCategoryId")))) {
                related.add(KenkoServer.GSON.toJsonTree(m("relatedContentIds", c.get("contentId").getAsString(), "title", c.get("title").getAsString(),
                        "source", str(c.get("source")), "thumbnail", str(c.get("columnImage")))));
            }
            d.add("relatedContent", related);
            return d;
        });
        s.route("POST", "column/bookmark", REQUIRED, r -> {
            String id = r.str("contentId");
            if (find(s, "columns", "contentId", id) == null) {
                throw invalid("コラムが見つかりません。");
            }
            boolean now = !r.account.columnBookmarks.remove(id) && r.account.columnBookmarks.add(id);
            return m("bookmarkFlag", now);
        });
        s.route("GET", "organization-top/retrieve", REQUIRED, r -> organizationTop(s, r.account));
        s.route("GET", "help/faq/contact-mail/retrieve", REQUIRED, r -> {
            JsonObject c = s.content.getAsJsonObject("contactMail");
            return m("mailTo", c.get("mailTo").getAsString(), "mailSubject", c.get("mailSubject").getAsString(),
                    "mailTemplate", c.get("mailTemplate").getAsString().replace("${userMngNo}", r.account.userMngNo));
        });
        s.route("GET", "stretch-video/retrieve", REQUIRED, r -> {
            List<JsonObject> videos = filter(s, "stretchVideos", o -> true);
            LocalDate monday = s.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            JsonObject v = videos.get((int) (ChronoUnit.WEEKS.between(LocalDate.of(2020, 1, 6), monday) % videos.size()));
            return m("title", v.get("title").getAsString(), "thumbnailUrl", v.get("thumbnailUrl").getAsString(),
                    "videoPlayUrl", s.url() + "web/stretch?videoId=" + v.get("videoId").getAsInt(),
                    "videoSwitchDate", date(monday.plusWeeks(1)), "videoId", v.get("videoId").getAsInt());
        });
        s.route("GET", "campaign/list/retrieve", REQUIRED, r -> filter(s, "campaigns", c -> active(s, c, "publishStartDate", "publishEndDate")
                && modeMatches(c, r.str("AppModeCode"))).stream().map(c -> {
                    JsonObject o = c.deepCopy();
                    o.addProperty("campaignUrl", s.url() + "web/campaign?campaignId=" + c.get("campaignId").getAsLong());
                    return o;
                }).collect(Collectors.toList()));
        s.route("GET", "salaryman-senryu/campaign/retrieve", REQUIRED, r -> {
            JsonObject c = s.content.getAsJsonObject("senryu");
            LocalDate today = s.today();
            String status = today.isBefore(parseDate(c.get("campaignStartDate").getAsString())) ? "6"
                    : !today.isAfter(parseDate(c.get("applyEndDate").getAsString())) ? "1"
                    : !today.isAfter(parseDate(c.get("campaignEndDate").getAsString())) ? "3" : "4";
            return m("salarymanSenryuStatus", status, "campaignUrl", s.url() + "web/senryu",
                    "campaignStartDate", c.get("campaignStartDate").getAsString(), "campaignEndDate", c.get("campaignEndDate").getAsString());
        });
        s.route("GET", "brain-trainer-exercise/url/retrieve", REQUIRED, r -> m("externalUrl", s.url() + "web/brain-trainer?user=" + r.account.userMngNo));
        s.route("GET", "convenience-recipe/list/retrieve", REQUIRED, r -> {
            int page = Math.max(1, r.integer("startPageNo", 1)), count = Math.max(1, r.integer("fetchCount", 20));
            return filter(s, "convenienceRecipes", o -> (r.str("mealType") == null || r.str("mealType").equals(o.get("mealType").getAsString()))
                    && (r.str("brand") == null || r.str("brand").equals(o.get("brand").getAsString()))).stream()
                    .skip((long) (page - 1) * count).limit(count).map(o -> {
                        JsonObject x = o.deepCopy();
                        x.remove("products");
                        x.remove("description");
                        x.remove("headerImage");
                        return x;
                    }).collect(Collectors.toList());
        });
        s.route("GET", "convenience-recipe/detail/retrieve", REQUIRED, r -> {
            JsonObject o = find(s, "convenienceRecipes", "contentId", r.str("contentId"));
            if (o == null) {
                throw invalid("商品が見つかりません。");
            }
            return List.of(o);
        });
        s.route("POST", "logging/operation/create", REQUIRED, r -> {
            for (JsonElement e : r.json.getAsJsonArray()) {
                r.account.operationLogs.add(asMap(e.getAsJsonObject()));
            }
            return null;
        });
    }

    // ================================================================== auth

    private static Object login(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = s.account(r.str("email"));
        if (a != null && a.locked) {
            throw new ApiError("LOCK_OUT", "アカウントがロックされています。パスワードを再設定してください。");
        }
        if (a == null || !a.password.equals(r.str("loginPassword"))) {
            if (a != null && ++a.failedLogins >= LOCK_AFTER) {
                a.locked = true;
                throw new ApiError("LOCK_OUT", "ログインに続けて失敗したため、アカウントがロックされました。");
            }
            throw invalid("メールアドレスまたはパスワードが正しくありません。");
        }
        a.failedLogins = 0;
        Map<String, Object> tk = s.takeoverSources.get(a.email);
        return m("authToken", s.newSession(a).token,
                "secretQuestionFlag", a.isPremium() && a.secretQuestionCode != null,
                "registrationStatus", a.profileRegistered ? "01" : "00",
                "takeoverSourceRegistrationStatus", tk == null ? null : "01",
                "userMngNo", a.userMngNo, "promotionFlag", a.promoted,
                "takeoverSourceApp", tk == null ? null : tk.get("takeoverSourceApp"));
    }

    private static Object createPassword(KenkoServer s, Req r) throws ApiError {
        String email = r.str("email"), pw = r.str("loginPassword");
        ApiError e = invalid(null);
        if (email == null || !EMAIL.matcher(email).matches()) {
            e.field("email", "メールアドレスの形式が正しくありません。");
        } else if (s.account(email) != null) {
            e.field("email", "このメールアドレスは既に登録されています。");
        }
        passwordRules(e, "loginPassword", pw, r.str("confirmationLoginPassword"), "confirmationLoginPassword");
        if (r.str("oneTimeToken") != null && s.checkToken("register", r.str("oneTimeToken")) == null) {
            e.global.add("URLの有効期限が切れています。");
        }
        if (!e.fields.isEmpty() || !e.global.isEmpty()) {
            throw e;
        }
        KenkoAccount a = s.newAccount(email, pw);
        a.applicationUsageStartDate = null;
        return m("authToken", s.newSession(a).token);
    }

    private static Object resetPassword(KenkoServer s, Req r) throws ApiError {
        String email = s.checkToken("password", r.str("oneTimeToken"));
        KenkoAccount a = email == null ? null : s.account(email);
        if (a == null) {
            throw invalid("URLの有効期限が切れています。もう一度お手続きください。");
        }
        ApiError e = invalid(null);
        passwordRules(e, "password", r.str("password"), r.str("confirmPassword"), "confirmPassword");
        if (!e.fields.isEmpty()) {
            throw e;
        }
        s.oneTimeTokens.remove(r.str("oneTimeToken"));
        a.password = r.str("password");
        a.passwordChangedAt = s.now();
        a.passwordExpired = false;
        a.locked = false;
        a.failedLogins = 0;
        return m("authToken", s.newSession(a).token);
    }

    /** The app sends the page number (1, then pagination.nextPage) as "offset": the first item of that page. */
    private static int pageOffset(Req r, int count) {
        return (Math.max(1, r.integer("offset", 1)) - 1) * count;
    }

    private static Object updatePassword(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        ApiError e = invalid(null);
        // The forced change on expiry (CA118 "01") sends no current password; the session stands for it.
        boolean expired = a.passwordExpired || a.passwordChangedAt.isBefore(s.now().minus(180, ChronoUnit.DAYS));
        if (r.str("oldPassword") == null ? !expired : !a.password.equals(r.str("oldPassword"))) {
            e.field("oldPassword", "現在のパスワードが正しくありません。");
        }
        passwordRules(e, "newPassword", r.str("newPassword"), r.str("confirmPassword"), "confirmPassword");
        if (r.str("newPassword") != null && r.str("newPassword").equals(r.str("oldPassword"))) {
            e.field("newPassword", "現在のパスワードと異なるパスワードを入力してください。");
        }
        if (!e.fields.isEmpty()) {
            throw e;
        }
        a.password = r.str("newPassword");
        a.passwordChangedAt = s.now();
        a.passwordExpired = false;
        r.session.issuedAt = s.now();
        return null;
    }

    /** CA026 / CA130: a wrong answer counts towards the lock; the result carries lockFlag either way. */
    private static Object checkPassword(KenkoServer s, KenkoAccount a, String what, boolean ok) throws ApiError {
        if (ok && !a.locked) {
            a.failedLogins = 0;
            return m("lockFlag", false);
        }
        if (!a.locked && ++a.failedLogins >= LOCK_AFTER) {
            a.locked = true;
        }
        throw invalid(a.locked ? "続けて失敗したため、アカウントがロックされました。" : "入力内容が正しくありません。").result(m("lockFlag", a.locked));
    }

    private static Object createOnetimeToken(KenkoServer s, Req r) throws ApiError {
        String email = r.str("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw invalid(null).field("email", "メールアドレスの形式が正しくありません。");
        }
        if (s.account(email) != null) {
            s.mailToken("password", email, "web/password-reset");
        }
        return null;
    }

    private static void passwordRules(ApiError e, String field, String pw, String confirm, String confirmField) {
        if (pw == null || pw.length() < 8 || pw.length() > 32 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*[0-9].*")) {
            e.field(field, "パスワードは英字と数字を含む8～32文字で入力してください。");
        } else if (!pw.equals(confirm)) {
            e.field(confirmField, "確認用パスワードが一致しません。");
        }
    }

    private static String contractorCode(KenkoAccount a) {
        return a.contractor ? "C" + a.userMngNo.substring(1) : null;
    }

    // ================================================================== account

    static Map<String, Object> profile(KenkoAccount a) {
        Map<String, Object> p = new LinkedHashMap<>(a.profile);
        p.put("email", a.email);
        p.put("versionId", a.versionId);
        p.put("serviceType", a.serviceType);
        p.put("applicationUsageStartDate", a.applicationUsageStartDate);
        p.put("secretQuestionCode", a.secretQuestionCode);
        p.put("secretQuestionAnswer", a.secretQuestionAnswer);
        p.put("organizationServiceUseFlag", a.organizationId != null && a.organizationValid);
        if (a.organizationId != null) {
            p.putIfAbsent("organizationManageCode", a.organizationId);
        }
        if (a.enrollee.containsKey("identificationNumber")) {
            p.put("identificationNoType", a.enrollee.get("identificationNumberType"));
            p.put("identificationNo", a.enrollee.get("identificationNumber"));
        }
        return p;
    }

    private static final String[] PROFILE_KEYS = {"firstName", "lastName", "firstKana", "lastKana", "genderCode", "birthDate", "prefectureCode",
            "height", "weight", "objectiveWeight", "startWeight", "salesRepresentativeCode", "courseType", "diabeticFlag", "heartDiseaseFlag",
            "highBloodPressureFlag", "apoplexyFlag", "renalFailureFlag", "liverCirrhosisFlag", "mailMagazineSubscriptionRequestFlag",
            "inviteServiceCode", "inviteUserMngNo", "inviteRelationshipCode", "organizationManageCode", "organizationCampaignCode",
            "healthInsuranceEmployeeNumber"};

    private static Object updateProfile(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        JsonObject b = r.body();
        if (a.promoted && "01".equals(r.str("appModeCode"))) {
            throw new ApiError("PROMOTION_ERROR", "ご契約の状況が変わりました。アプリを再起動してください。");
        }
        String closed = "01".equals(r.str("appModeCode")) ? a.closedServices.get("stdAccountUpdate") : a.closedServices.get("prmAccountUpdate");
        if (closed != null) {
            throw invalid(closed);
        }
        if (r.integer("versionId") != null && r.integer("versionId") != a.versionId) {
            throw invalid("他の端末でプロフィールが更新されています。画面を開き直してください。");
        }
        ApiError e = invalid(null);
        for (String k : new String[] {"lastName", "firstName", "lastKana", "firstKana"}) {
            if (r.str(k) == null || r.str(k).trim().isEmpty()) {
                e.field(k, "入力してください。");
            } else if (k.endsWith("Kana") && !r.str(k).matches("[\\u30A0-\\u30FF\\s]+")) {
                e.field(k, "全角カタカナで入力してください。");
            }
        }
        LocalDate birth = parseDate(r.str("birthDate"));
        if (birth == null || birth.isAfter(s.today())) {
            e.field("birthDate", "生年月日が正しくありません。");
        }
        Float h = r.number("height"), w = r.number("weight");
        if (h == null || h < 100 || h > 250) {
            e.field("height", "身長は100～250cmで入力してください。");
        }
        if (w == null || w < 20 || w > 300) {
            e.field("weight", "体重は20～300kgで入力してください。");
        }
        if (!e.fields.isEmpty()) {
            throw e;
        }
        if (!r.flag("validationFlag")) {
            for (String k : PROFILE_KEYS) {
                if (b.has(k) && !b.get(k).isJsonNull()) {
                    a.profile.put(k, KenkoServer.GSON.fromJson(b.get(k), Object.class));
                }
            }
            a.profile.put("genderCode", r.integer("genderCode"));
            if (r.str("secretQuestionCode") != null) {
                a.secretQuestionCode = r.str("secretQuestionCode");
                a.secretQuestionAnswer = r.str("secretQuestionAnswer");
            }
            a.weights.put(s.today(), w);
            a.versionId++;
            a.profileRegistered = true;
            if (a.applicationUsageStartDate == null) {
                a.applicationUsageStartDate = date(s.today());
            }
        }
        return m("serviceType", a.serviceType, "applicationUsageStartDate", a.applicationUsageStartDate,
                "organizationServiceUseFlag", a.organizationId != null && a.organizationValid);
    }

    private static Object checkEnrollee(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        if (a.closedServices.containsKey("prmUserRegistration")) {
            throw invalid(a.closedServices.get("prmUserRegistration"));
        }
        Map<String, String> en = a.enrollee;
        boolean byKey = r.str("authKey") != null && r.str("authKey").equals(en.get("authKey"));
        boolean byIdentity = en.containsKey("identificationNumber")
                && eq(en.get("lastKana"), r.str("lastKana")) && eq(en.get("firstKana"), r.str("firstKana"))
                && eq(en.get("genderCode"), r.str("genderCode")) && sameDate(en.get("birthDate"), r.str("birthDate"))
                && eq(en.get("identificationNumberType"), r.str("identificationNumberType"))
                && eq(en.get("identificationNumber"), r.str("identificationNumber"));
        if (!byKey && !byIdentity) {
            if (!a.locked && ++a.failedLogins >= LOCK_AFTER) {
                a.locked = true;
            }
            throw invalid("ご契約情報と一致しません。入力内容をご確認ください。");
        }
        a.failedLogins = 0;
        if (!r.flag("passwordForgotFlag")) {
            a.profile.put("enrolleeCheckCompletionDate", date(s.today()));
            if (!a.isPremium()) {
                a.serviceType = en.getOrDefault("serviceType", KenkoAccount.PRIMARY);
            }
            a.insured = true;
            a.contractor = "1".equals(en.get("contractor"));
            // The insurer's record of the person becomes the account's identity.
            for (String k : new String[] {"lastName", "firstName", "lastKana", "firstKana", "birthDate"}) {
                if (en.containsKey(k)) {
                    a.profile.put(k, en.get(k));
                }
            }
            if (en.containsKey("genderCode")) {
                a.profile.put("genderCode", Integer.valueOf(en.get("genderCode")));
            }
        }
        return m("inviteServiceCode", en.getOrDefault("inviteServiceCode", "01"), "inviteUserMngNo", en.get("inviteUserMngNo"),
                "inviteRelationshipCode", en.get("inviteRelationshipCode"));
    }

    private static Object closedServices(KenkoAccount a) {
        Map<String, Object> out = new LinkedHashMap<>();
        String[][] keys = {{"calorieCheck", "Accessibility"}, {"coupon", "Accessibility"}, {"medicalCheckup", "Accessibility"},
                {"medicineNotebook", "Accessibility"}, {"rebornmagic", "Accessibility"}, {"stdUserRegistration", "Availability"},
                {"prmUserRegistration", "Availability"}, {"stdAccountUpdate", "Availability"}, {"prmAccountUpdate", "Availability"},
                {"oiken", "Accessibility"}, {"webgym", "Accessibility"}};
        for (String[] k : keys) {
            out.put(k[0] + k[1], !a.closedServices.containsKey(k[0]));
            out.put(k[0] + "DisabledMessage", a.closedServices.get(k[0]));
        }
        return out;
    }

    private static Object invitationMail(KenkoServer s, KenkoAccount a, String kind) {
        JsonObject t = s.content.getAsJsonObject("invitation");
        String code = a.userMngNo + "-" + kind;
        return m("subject", t.get("subject").getAsString(), "body", t.get("body").getAsString().replace("${code}", code)
                .replace("${url}", s.url() + "web/invitation?code=" + code));
    }

    // ================================================================== home and activity

    private static Object home(KenkoServer s, KenkoAccount a) {
        LocalDate today = s.today();
        List<Object> steps = new ArrayList<>(), calories = new ArrayList<>();
        for (LocalDate d = today.minusDays(6); !d.isAfter(today); d = d.plusDays(1)) {
            steps.add(m("objectiveValue", a.objectiveSteps, "recordingDate", date(d), "step", a.stepsOn(d)));
            calories.add(m("recordingDate", date(d), "calorie", a.caloriesOn(d)));
        }
        String mode = a.isPremium() ? "02" : "01";
        Map<String, Object> c = a.latestCheckup();
        Float bmi = bmiOf(a, today);
        return m("campaignApplicationUsageStartDate", a.applicationUsageStartDate, "newNotificationCount", unreadCount(s, a, mode),
                "lotteryTickets", a.lotteryTickets, "calories", calories, "steps", steps,
                "campaigns", filter(s, "campaigns", x -> active(s, x, "campaignStartDate", "campaignEndDate") && modeMatches(x, mode)).stream()
                        .map(x -> {
                            JsonObject o = x.deepCopy();
                            o.addProperty("campaignUrl", s.url() + "web/campaign?campaignId=" + x.get("campaignId").getAsLong());
                            o.addProperty("periodStartDate", x.get("campaignStartDate").getAsString());
                            o.addProperty("periodEndDate", x.get("campaignEndDate").getAsString());
                            return o;
                        }).collect(Collectors.toList()),
                "friendInvitationCount", a.invitationsSent,
                "lastMedicalCheckupYear", c == null ? null : String.valueOf(c.get("visitDate")).substring(0, 4),
                "healthType", c == null ? null : healthTypeOf(bmi == null ? 22f : bmi, c),
                "healthTypeName", c == null ? null : healthTypeName(s, healthTypeOf(bmi == null ? 22f : bmi, c)),
                "healthTarget", c != null, "diseaseRiskCheckResult", a.lastRiskResult != null);
    }

    private static Object appTop(KenkoServer s, Req r) {
        KenkoAccount a = r.account;
        LocalDate today = s.today();
        int day = today.getDayOfYear();
        List<JsonObject> columns = filter(s, "columns", o -> true);
        JsonObject column = columns.get(day % columns.size());
        JsonObject tanita = pick(s, "1", day), finc = pick(s, "2", day), lc = pick(s, "3", day);
        List<JsonObject> tasks = filter(s, "rebornMagicTasks", o -> true);
        JsonObject task = tasks.get(day % tasks.size());
        Set<String> done = a.tasksDone.getOrDefault(today, Set.of());
        boolean stepDone = a.stepsOn(today) >= a.objectiveSteps;
        String lastCached = r.str("lastCachedDate");
        Integer bodyCount = r.integer("columnBodyCount");
        String body = column.get("subContent").getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString();
        YearMonth month = YearMonth.from(today);
        int[] results = monthCounts(a, month);
        Map<String, Object> c = a.latestCheckup();
        Float bmi = bmiOf(a, today);
        // The mascot's message: the goal reached, no check-up on record, or one of the walking ones by the day.
        String when = stepDone ? "achieved" : c == null ? "noCheckup" : "walking";
        List<JsonObject> messages = filter(s, "characterMessages", o -> o.get("when").getAsString().equals(when));
        JsonObject message = messages.get(day % messages.size());
        Map<String, Object> out = m("okusuriRootPath", s.url() + "notebook/",
                "newNotificationCount", unreadCount(s, a, "02"),
                "rebornMagicTaskName", task.get("name").getAsString(),
                "rebornMagicTaskExpireDate", date(today.plusDays(1)),
                "actualSteps", a.stepsOn(today), "usedCalories", Math.round(a.caloriesOn(today)), "objectiveSteps", a.objectiveSteps,
                "loginCompletionFlag", true, "biorhythmCompletionFlag", done.contains("04"), "learnCompletionFlag", done.contains("03"),
                "eatCompletionFlag", done.contains("02"), "stepAchievementFlag", stepDone, "faceAiFlag", false,
                "characterMessage", message.get("message").getAsString(), "actionType", message.get("actionType").getAsString(),
                "internalLink", message.get("internalLink").getAsString(), "externalLink", message.get("externalLink").getAsString().isEmpty()
                        ? "" : s.url() + "web/" + message.get("externalLink").getAsString(),
                "forgetTakeMedicineStateFlag", false,
                "serviceAvailabilities", m("cmsAvailableFlag", true, "rebornMagicAvailableFlag", !a.closedServices.containsKey("rebornmagic"),
                        "okusuriAvailableFlag", !a.closedServices.containsKey("medicineNotebook")),
                "lastMedicalCheckupYear", c == null ? null : String.valueOf(c.get("visitDate")).substring(0, 4),
                "healthType", c == null ? null : healthTypeOf(bmi == null ? 22f : bmi, c),
                "healthTypeName", c == null ? null : healthTypeName(s, healthTypeOf(bmi == null ? 22f : bmi, c)),
                "healthTarget", c != null, "diseaseRiskCheckResult", a.lastRiskResult != null,
                "fourTaskCompletionResults", results[0], "threeTaskCompletionResults", results[1],
                "lastAnnualCheckStatus", c == null ? "0" : "1", "courseType", str(a.profile.get("courseType")));
        // Content that did not change since the app's cache date is left out.
        LocalDate cached = parseDate(lastCached);
        if (cached == null || cached.isBefore(today)) {
            out.putAll(m("columnImage", column.get("columnImage").getAsString(), "columnTitle", column.get("title").getAsString(),
                    "columnContentId", column.get("contentId").getAsString(),
                    "columnBody", bodyCount == null ? body : body.substring(0, Math.min(bodyCount, body.length())),
                    "tanitaRecipeTitle", title(tanita), "tanitaRecipeImage", image(tanita), "tanitaRecipeContentId", id(tanita),
                    "fincRecipeTitle", title(finc), "fincThumbnail", image(finc), "fincRecipeContentId", id(finc),
                    "lcRecipeTitle", title(lc), "lcThumbnail", image(lc), "lcRecipeContentId", id(lc)));
        }
        return out;
    }

    private static Object monthlyHistory(KenkoServer s, Req r) throws ApiError {
        YearMonth month = parseMonth(r.str("targetYearMonth"));
        if (month == null) {
            throw invalid("対象年月が正しくありません。");
        }
        KenkoAccount a = r.account;
        List<Object> days = new ArrayList<>();
        int steps = 0, learn = 0, eat = 0, bio = 0;
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            Set<String> done = a.tasksDone.getOrDefault(d, Set.of());
            boolean st = a.stepsOn(d) >= a.objectiveSteps || done.contains("01");
            steps += st ? 1 : 0;
            learn += done.contains("03") ? 1 : 0;
            eat += done.contains("02") ? 1 : 0;
            bio += done.contains("04") ? 1 : 0;
            days.add(m("recordingDate", date(d), "stepOrLoginCompletionFlag", st, "learnCompletionFlag", done.contains("03"),
                    "eatCompletionFlag", done.contains("02"), "biorhythmCompletionFlag", done.contains("04")));
        }
        int[] counts = monthCounts(a, month);
        return m("fourTaskCompletionResults", counts[0], "threeTaskCompletionResults", counts[1], "stepOrLoginCompletionResults", steps,
                "learnCompletionResults", learn, "eatCompletionResults", eat, "biorhythmCompletionResults", bio,
                "inviteFamilyCloverCount", Math.min(a.familyInfo.size(), 1), "medicalCheckUpResultCloverCount", a.checkups.isEmpty() ? 0 : 1,
                "dayResults", days);
    }

    /** [days with all four tasks, days with exactly three] in the month. */
    private static int[] monthCounts(KenkoAccount a, YearMonth month) {
        int four = 0, three = 0;
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            Set<String> done = a.tasksDone.getOrDefault(d, Set.of());
            int n = (a.stepsOn(d) >= a.objectiveSteps ? 1 : 0) + (done.contains("02") ? 1 : 0) + (done.contains("03") ? 1 : 0) + (done.contains("04") ? 1 : 0);
            four += n == 4 ? 1 : 0;
            three += n == 3 ? 1 : 0;
        }
        return new int[] {four, three};
    }

    private static Object uploadActivity(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        List<Object> out = new ArrayList<>();
        JsonArray data = r.body().getAsJsonArray("activityData");
        if (data == null) {
            throw invalid("活動データがありません。");
        }
        for (JsonElement e : data) {
            JsonObject o = e.getAsJsonObject();
            LocalDate d = parseDate(o.get("recordingDate").getAsString());
            if (d == null || d.isAfter(s.today())) {
                throw invalid(null).field("recordingDate", "記録日が正しくありません。");
            }
            boolean before = a.stepsOn(d) >= a.objectiveSteps;
            TreeMap<Integer, Integer> hours = a.steps.computeIfAbsent(d, x -> new TreeMap<>());
            for (JsonElement q : o.getAsJsonArray("quantities")) {
                JsonObject qo = q.getAsJsonObject();
                hours.put(qo.get("recordingHour").getAsInt(), Math.max(0, qo.get("quantity").getAsInt()));
            }
            boolean achieved = a.stepsOn(d) >= a.objectiveSteps;
            if (achieved && !before) {
                earn(s, a, STEP_POINT_RULE[0], STEP_POINT_RULE[1], d);
                issueTicket(s, a, d);
            }
            out.add(m("recordingDate", date(d), "achievedFlag", achieved));
        }
        a.lastSyncDate = r.str("syncDate") != null ? r.str("syncDate") : s.timestamp();
        return out;
    }

    private static Object exerciseRecords(KenkoServer s, Req r) {
        KenkoAccount a = r.account;
        String[][] fields = {{"00", "running"}, {"01", "cycling"}, {"10", "swimmingCrawl"}, {"11", "swimmingBreaststroke"},
                {"12", "swimmingBackstroke"}, {"13", "swimmingButterfly"}, {"20", "workoutChest"}, {"21", "workoutLowerBody"},
                {"22", "workoutBack"}, {"23", "workoutArm"}, {"24", "workoutStomach"}, {"30", "yoga"}, {"40", "weight"}, {"50", "handgrip"}};
        List<Object> out = new ArrayList<>();
        for (LocalDate d : days(r, "exerciseRecordDateFrom", "exerciseRecordDateTo", s)) {
            Map<String, Float> ex = a.exercises.getOrDefault(d, Map.of());
            Map<String, Object> row = m("recordingDate", date(d), "step", a.stepsOn(d), "objectiveValue", a.objectiveSteps);
            for (String[] f : fields) {
                Float v = ex.get(f[0]);
                row.put(f[1], f[1].equals("running") || f[1].equals("cycling") || f[1].equals("weight") || f[1].equals("handgrip")
                        ? (Object) (v == null ? 0f : v) : (Object) (v == null ? 0 : Math.round(v)));
            }
            int swim = 0;
            for (String k : new String[] {"10", "11", "12", "13"}) {
                swim += Math.round(ex.getOrDefault(k, 0f));
            }
            row.put("swimmingTotal", swim);
            Float w = a.weightOn(d), h = a.heightCm();
            row.put("weight", w == null ? 0f : w);
            row.put("bmi", w == null || h == null ? 0f : round1(w / (h / 100f) / (h / 100f)));
            out.add(row);
        }
        return out;
    }

    private static Object weeklyBmi(KenkoServer s, Req r) throws ApiError {
        YearMonth from = parseMonth(r.str("monthFrom")), to = parseMonth(r.str("monthTo"));
        if (from == null || to == null) {
            throw invalid("対象月が正しくありません。");
        }
        KenkoAccount a = r.account;
        Float h = a.heightCm();
        Object ow = a.profile.get("objectiveWeight");
        List<Object> out = new ArrayList<>();
        LocalDate end = to.atEndOfMonth().isAfter(s.today()) ? s.today() : to.atEndOfMonth();
        for (LocalDate d = from.atDay(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)); !d.isAfter(end); d = d.plusWeeks(1)) {
            LocalDate saturday = d.plusDays(6);
            Map.Entry<LocalDate, Float> e = a.weights.floorEntry(saturday);
            if (e == null || e.getKey().isBefore(d)) {
                continue;
            }
            out.add(m("recordingDateFrom", date(d), "recordingDateTo", date(saturday), "weight", e.getValue(),
                    "bmi", h == null ? null : round1(e.getValue() / (h / 100f) / (h / 100f)),
                    "objectiveBmi", h == null || !(ow instanceof Number) ? null : round1(((Number) ow).floatValue() / (h / 100f) / (h / 100f))));
        }
        return out;
    }

    private static Object activityReport(KenkoServer s, Req r) {
        KenkoAccount a = r.account;
        LocalDate d = parseDate(r.str("recordingDate"));
        LocalDate end = (d == null ? s.today().minusDays(1) : d);
        LocalDate start = end.minusDays(6);
        int sum = 0, prev = 0;
        for (int i = 0; i < 7; i++) {
            sum += a.stepsOn(start.plusDays(i));
            prev += a.stepsOn(start.minusDays(7).plusDays(i));
        }
        Float h = a.heightCm(), w = a.weightOn(end);
        Float startW = a.profile.get("startWeight") instanceof Number ? ((Number) a.profile.get("startWeight")).floatValue() : w;
        Float objW = a.profile.get("objectiveWeight") instanceof Number ? ((Number) a.profile.get("objectiveWeight")).floatValue() : null;
        Integer age = ageOf(s, a);
        Float bmi = bmiOf(a, end);
        return m("step", m("averageValue", sum / 7, "sumValue", sum, "previousAverageValue", prev / 7),
                "bmi", m("objectiveValue", bmiFor(objW, h), "actualValue", bmi, "startValue", bmiFor(startW, h)),
                "weight", m("objectiveValue", objW, "actualValue", w, "startValue", startW),
                "healthAge", age == null ? null : m("age", age, "healthAgeResult", healthAge(age, bmi == null ? 22f : bmi, a.latestCheckup()),
                        "healthAgeType", a.latestCheckup() == null ? 0 : 1),
                "inviteFamilyCount", a.familyInfo.size(), "diseaseRiskCheck", a.lastRiskResult);
    }

    // ================================================================== points, coupons, lottery

    static void earn(KenkoServer s, KenkoAccount a, String functionId, String eventName, LocalDate d) {
        int pts = 0;
        for (JsonObject rule : filter(s, "pointRules", o -> o.get("functionId").getAsString().equals(functionId))) {
            pts = rule.get("points").getAsInt();
        }
        a.points += pts;
        a.pointHistory.add(m("occuredDate", date(d), "eventType", "01", "functionId", functionId, "eventName", eventName,
                "earnedPoints", pts, "usedExpirePoints", 0, "eventDetail", date(d) + " " + eventName));
    }

    private static Object pointHistory(KenkoServer s, KenkoAccount a) {
        Map<String, int[]> months = new TreeMap<>();
        for (Map<String, Object> h : a.pointHistory) {
            String ym = String.valueOf(h.get("occuredDate")).substring(0, 7);
            int[] v = months.computeIfAbsent(ym, k -> new int[3]);
            int pts = ((Number) h.get("earnedPoints")).intValue();
            String f = String.valueOf(h.get("functionId"));
            v["004".equals(f) ? 1 : "005".equals(f) ? 2 : 0] += pts;
        }
        List<Object> max = new ArrayList<>();
        months.forEach((ym, v) -> max.add(m("targetYearMonth", ym, "totalDailyAndWeeklyPoints", v[0], "myMedicalCheckAdvicePoints", v[1],
                "diseaseRiskCheckPoints", v[2])));
        // the backend grants a month's earnings on the 1st of the following month (the app reads them there);
        // the stored entries and the months offered keep the activity day
        List<Map<String, Object>> hist = new ArrayList<>();
        for (Map<String, Object> h : a.pointHistory) {
            Map<String, Object> e = new LinkedHashMap<>(h);
            if ("01".equals(h.get("eventType"))) {
                e.put("occuredDate", date(parseDate(String.valueOf(h.get("occuredDate"))).withDayOfMonth(1).plusMonths(1)));
            }
            hist.add(e);
        }
        java.util.Collections.reverse(hist);
        return m("pointUsedHistory", hist, "maxPointsToEarn", max);
    }

    private static Object pointReport(KenkoServer s, Req r) {
        LocalDate d = parseDate(r.str("targetDate"));
        LocalDate target = d == null ? s.today() : d;
        List<Object> out = new ArrayList<>();
        for (JsonObject rule : filter(s, "pointRules", o -> true)) {
            String f = rule.get("functionId").getAsString();
            boolean earned = r.account.pointHistory.stream().anyMatch(h -> f.equals(h.get("functionId")) && date(target).equals(h.get("occuredDate")));
            out.add(m("functionId", f, "expectedPoints", earned ? 0 : rule.get("points").getAsInt()));
        }
        return out;
    }

    private static JsonObject withStock(KenkoServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        int stock = s.couponStock.getOrDefault(c.get("couponId").getAsLong(), 0);
        o.addProperty("stockStatusType", stock <= 0 ? "30" : stock <= 5 ? "20" : "10");
        o.remove("stock");
        return o;
    }

    private static Object couponList(KenkoServer s, Req r) {
        Long base = r.query.containsKey("baseCouponId") ? Long.parseLong(r.str("baseCouponId")) : null;
        long campaign = r.query.containsKey("campaignId") ? Long.parseLong(r.str("campaignId")) : 0;
        return filter(s, "coupons", c -> (base == null || c.get("couponId").getAsLong() > base)
                && (campaign == 0 || c.get("campaignId").getAsLong() == campaign) && active(s, c, null, "publishEndDate")).stream()
                .limit(Math.max(1, r.integer("fetchCount", 20))).map(c -> withStock(s, c)).collect(Collectors.toList());
    }

    private static Object applyCoupon(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        if (a.closedServices.containsKey("coupon")) {
            throw invalid(a.closedServices.get("coupon"));
        }
        long id = Long.parseLong(r.str("couponId"));
        JsonObject c = find(s, "coupons", "couponId", id);
        if (c == null) {
            throw invalid("クーポンが見つかりません。");
        }
        // a lottery campaign's coupon is the prize of a won ticket whose prize is not chosen yet
        JsonObject campaign = find(s, "campaigns", "campaignId", c.get("campaignId").getAsLong());
        Map<String, Object> ticket = campaign == null || !campaign.has("lotteryType") ? null : a.lotteryTickets.stream()
                .filter(t -> "30".equals(t.get("status")) && ((Number) t.get("campaignId")).longValue() == c.get("campaignId").getAsLong())
                .findFirst().orElseThrow(() -> invalid("賞品を選べる当選券がありません。"));
        int cost = c.has("points") ? c.get("points").getAsInt() : 0;
        if (a.points < cost) {
            throw invalid("ポイントが足りません。");
        }
        int stock = s.couponStock.getOrDefault(id, 0);
        if (stock <= 0) {
            return m("myCouponId", null, "deadStockFlag", true);
        }
        s.couponStock.put(id, stock - 1);
        a.points -= cost;
        if (cost > 0) {
            a.pointHistory.add(m("occuredDate", date(s.today()), "eventType", "02", "functionId", "100", "eventName", c.get("title").getAsString(),
                    "earnedPoints", 0, "usedExpirePoints", cost, "eventDetail", "クーポン交換"));
        }
        if (ticket != null) {
            ticket.put("status", "40");
        }
        Map<String, Object> mc = addMyCoupon(s, a, c, ticket == null ? null : campaign);
        return m("myCouponId", mc.get("myCouponId"), "deadStockFlag", false);
    }

    private static Map<String, Object> addMyCoupon(KenkoServer s, KenkoAccount a, JsonObject c, JsonObject campaign) {
        Map<String, Object> mc = m("myCouponId", s.ids.incrementAndGet(), "couponImage", str(c.get("couponImage")), "title", c.get("title").getAsString(),
                "description", str(c.get("description")), "exchangeUrlExpireDate", date(s.today().plusDays(30)),
                "acquireCouponDate", date(s.today()), "publishEndDate", str(c.get("publishEndDate")), "availableStartDate", date(s.today()),
                "availableEndDate", date(s.today().plusDays(30)), "usedStatus", 0, "itemType", str(c.get("itemType")), "exchangeFlag", false);
        if (campaign != null) {
            mc.put("lotteryGetDate", date(s.today()));
            mc.put("campaignTitle", campaign.get("campaignName").getAsString());
            mc.put("campaignCode", campaign.get("campaignCode").getAsString());
            mc.put("externalLotteryServiceType", str(campaign.get("externalLotteryServiceType")));
        }
        a.myCoupons.add(mc);
        return mc;
    }

    /** The tickets a day's reached step goal earns: one per running step lottery (not the real-time ones). */
    static void issueTicket(KenkoServer s, KenkoAccount a, LocalDate d) {
        for (JsonObject c : filter(s, "campaigns", x -> x.has("lotteryType") && x.get("lotteryType").getAsInt() != REALTIME_LOTTERY
                && active(s, x, "campaignStartDate", "campaignEndDate"))) {
            addTicket(s, a, c, d);
        }
    }

    static void addTicket(KenkoServer s, KenkoAccount a, JsonObject c, LocalDate d) {
        a.lotteryTickets.add(m("lotteryId", s.ids.incrementAndGet(), "campaignId", c.get("campaignId").getAsLong(),
                "benefitType", c.get("benefitType").getAsString(), "lotteryType", c.get("lotteryType").getAsInt(), "status", "10",
                "resultConfirmFlag", false, "issueDate", date(d), "lotteryDate", null,
                "resultConfirmExpireDate", date(d.plusDays(30))));
    }

    private static Map<String, Object> ticket(KenkoAccount a, long lotteryId) {
        for (Map<String, Object> t : a.lotteryTickets) {
            if (((Number) t.get("lotteryId")).longValue() == lotteryId) {
                return t;
            }
        }
        return null;
    }

    /** Draws one ticket: a win lets the user choose one coupon of the campaign as its prize (applyCoupon). */
    private static boolean draw(KenkoServer s, KenkoAccount a, Map<String, Object> t) {
        boolean won = s.random.nextDouble() < s.lotteryWinRate;
        t.put("lotteryDate", date(s.today()));
        t.put("status", won ? "30" : "20");
        if (won) {
            t.put("choiceExpirationDate", date(s.today().plusDays(14)));
        }
        return won;
    }

    private static Object lotteryResult(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        Integer type = r.integer("lotteryType");
        Map<String, Object> t = a.lotteryTickets.stream().filter(x -> "10".equals(x.get("status"))
                && (type == null || type.equals(x.get("lotteryType")))).findFirst().orElse(null);
        if (t == null) {
            throw invalid("抽選できる抽選券がありません。");
        }
        boolean won = draw(s, a, t);
        LocalDate next = s.today().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        return m("wonFlag", won, "nextLotteryDate", date(next), "campaignId", t.get("campaignId"), "lotteryId", t.get("lotteryId"));
    }

    private static Object lotteryTickets(KenkoServer s, Req r) {
        KenkoAccount a = r.account;
        LocalDate from = parseDate(r.str("recordingDateFrom")), to = parseDate(r.str("recordingDateTo"));
        Integer type = r.integer("lotteryType");
        List<Object> details = a.lotteryTickets.stream().filter(t -> {
            LocalDate d = parseDate(String.valueOf(t.get("issueDate")));
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to)) && (type == null || type.equals(t.get("lotteryType")));
        }).collect(Collectors.toList());
        List<Object> honkaku = new ArrayList<>();
        YearMonth month = YearMonth.from(s.today());
        int[] counts = monthCounts(a, month);
        for (JsonObject c : filter(s, "campaigns", x -> x.has("honkaku") && active(s, x, "campaignStartDate", "campaignEndDate"))) {
            int clovers = counts[0] + counts[1] + Math.min(a.familyInfo.size(), 1) + (a.checkups.isEmpty() ? 0 : 1);
            honkaku.add(m("lotteryMonth", month.toString().replace("-", ""), "campaignId", c.get("campaignId").getAsLong(),
                    "fourTaskCloverCount", counts[0], "threeTaskCloverCount", counts[1], "inviteFamilyCloverCount", Math.min(a.familyInfo.size(), 1),
                    "medicalCheckUpResultCloverCount", a.checkups.isEmpty() ? 0 : 1, "youngHealthAgeCloverCount", 0,
                    "lotteryAvailableFlag", clovers >= c.get("honkaku").getAsInt(), "resultConfirmExpireDate", date(month.atEndOfMonth().plusDays(14))));
        }
        return m("campaignDetails", details, "honkakuDetails", honkaku);
    }

    private static Map<String, Object> myCoupon(KenkoAccount a, String id) throws ApiError {
        for (Map<String, Object> c : a.myCoupons) {
            if (String.valueOf(c.get("myCouponId")).equals(id)) {
                return c;
            }
        }
        throw invalid("クーポンが見つかりません。");
    }

    // ================================================================== notifications

    private static Object popups(KenkoServer s, Req r) {
        Integer type = r.integer("notificationType");
        String mode = r.str("AppModeCode");
        List<JsonObject> all = filter(s, "popups", p -> true);
        // popups sent to this account only
        r.account.popups.forEach(p -> all.add(KenkoServer.GSON.toJsonTree(p).getAsJsonObject()));
        // type 1 (ALL) asks for every type
        return all.stream().filter(p -> (type == null || type == 1 || type == p.get("appNotificationType").getAsInt()) && modeMatches(p, mode)
                && active(s, p, "appNotificationStartDate", "appNotificationEndDate")
                && !r.account.seenPopups.contains(p.get("appNotificationId").getAsInt())).map(p -> {
                    JsonObject o = p.deepCopy();
                    o.addProperty("unreadFlag", true);
                    o.remove("appModes");
                    return o;
                }).collect(Collectors.toList());
    }

    private static Object notifications(KenkoServer s, Req r) {
        Integer type = r.integer("notificationType");
        Long base = r.query.containsKey("baseNotificationId") ? Long.parseLong(r.str("baseNotificationId")) : null;
        String mode = r.str("AppModeCode");
        // type 1 (ALL) asks for every type
        List<Object> list = filter(s, "notifications", n -> (type == null || type == 1 || type == n.get("notificationType").getAsInt())
                && modeMatches(n, mode) && addressedTo(n, r.account) && active(s, n, "publishDate", "expireDate")
                && (base == null || n.get("notificationId").getAsLong() < base)).stream()
                .sorted((x, y) -> Long.compare(y.get("notificationId").getAsLong(), x.get("notificationId").getAsLong()))
                .limit(r.integer("fetchCount", 20)).map(n -> {
                    boolean unread = !r.account.readNotifications.contains(n.get("notificationId").getAsLong());
                    return m("appModeType", n.get("appModeType").getAsString(), "newNotificationFlag", unread, "unreadFlag", unread,
                            "notificationId", n.get("notificationId").getAsLong(), "notificationType", n.get("notificationType").getAsInt(),
                            "title", n.get("title").getAsString(), "content", n.get("content").getAsString(),
                            "publishDate", n.get("publishDate").getAsString(), "expireDate", str(n.get("expireDate")),
                            "externalLotteryServiceType", str(n.get("externalLotteryServiceType")));
                }).collect(Collectors.toList());
        return m("notifications", list);
    }

    private static int unreadCount(KenkoServer s, KenkoAccount a, String mode) {
        return filter(s, "notifications", n -> modeMatches(n, mode) && addressedTo(n, a) && active(s, n, "publishDate", "expireDate")
                && !a.readNotifications.contains(n.get("notificationId").getAsLong())).size();
    }

    /** A notice for the members of some organizations only ("organizationIds") goes to those members. */
    private static boolean addressedTo(JsonObject n, KenkoAccount a) {
        return !n.has("organizationIds") || n.getAsJsonArray("organizationIds").toString().contains("\"" + a.organizationId + "\"");
    }

    // ================================================================== health

    private static Object checkupResults(KenkoServer s, KenkoAccount a) throws ApiError {
        if (a.closedServices.containsKey("medicalCheckup")) {
            throw invalid(a.closedServices.get("medicalCheckup"));
        }
        List<Object> results = new ArrayList<>();
        // Newest first: the app shows results.get(0) as this time's check-up and get(1) as the previous one.
        List<Map<String, Object>> newestFirst = new ArrayList<>(a.checkups);
        newestFirst.sort(java.util.Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("visitDate"))).reversed());
        for (Map<String, Object> c : newestFirst) {
            Map<String, Object> o = new LinkedHashMap<>(c);
            float bmi = num(c, "bmi", bmiFor(num(c, "weight", 0f), num(c, "height", 0f)));
            o.put("bmi", bmi);
            o.put("healthType", healthTypeOf(bmi, c));
            Integer age = c.get("age") instanceof Number ? ((Number) c.get("age")).intValue() : ageOf(s, a);
            o.put("age", age);
            o.put("healthAge", healthAge(age == null ? 40 : age, bmi, c));
            o.put("advices", checkupAdvices(s, c, bmi).stream().map(x -> m("column", x.get("column").getAsString(),
                    "advice", x.get("advice").getAsString())).collect(Collectors.toList()));
            results.add(o);
        }
        Map<String, Object> history = new LinkedHashMap<>();
        for (String k : new String[] {"diabeticFlag", "heartDiseaseFlag", "highBloodPressureFlag", "apoplexyFlag", "renalFailureFlag", "liverCirrhosisFlag"}) {
            history.put(k, Boolean.TRUE.equals(a.profile.get(k)));
        }
        return m("medicalCheckupResults", results, "medicalHistory", history);
    }

    /**
     * Registers the values the OCR library sent ({"meddata":[{"visitdate":"yyyy/MM/dd","gender":0|1,"height":…,"ch014":…}]})
     * as a check-up of the account; status 0 when stored, -9 when a check-up of that date exists.
     */
    private static Object ocrCheckup(Req r) throws ApiError {
        JsonObject d = r.body().getAsJsonArray("meddata").get(0).getAsJsonObject();
        LocalDate visit = parseDate(d.has("visitdate") && !d.get("visitdate").isJsonNull() ? d.get("visitdate").getAsString() : null);
        if (visit == null) {
            throw invalid("健診受診日を入力してください。");
        }
        for (Map<String, Object> c : r.account.checkups) {
            if (visit.equals(parseDate(str(c.get("visitDate"))))) {
                return m("status", -9);
            }
        }
        String[][] keys = {{"gender", "genderCode"}, {"age", "age"}, {"height", "height"}, {"weight", "weight"}, {"bmi", "bmi"},
                {"ch014", "systolicBloodPressure"}, {"ch016", "diastolicBloodPressure"}, {"ch019", "neutralFat"}, {"ch021", "hdlCholesterol"},
                {"ch023", "ldlCholesterol"}, {"ch025", "ast"}, {"ch027", "alt"}, {"ch029", "gammaGt"}, {"ch035", "hba1c"},
                {"ch035_fblood_glucose", "fastingBloodSugar"}, {"ch039", "urinaryProtein"}};
        Map<String, Object> c = m("visitDate", date(visit));
        for (String[] k : keys) {
            if (d.has(k[0]) && !d.get(k[0]).isJsonNull()) {
                c.put(k[1], d.get(k[0]).getAsNumber().doubleValue());
            }
        }
        r.account.checkups.add(c);
        return m("status", 0);
    }

    /** Advice rows from content whose threshold the check-up value exceeds. */
    private static List<JsonObject> checkupAdvices(KenkoServer s, Map<String, Object> c, float bmi) {
        return filter(s, "checkupAdvice", x -> {
            String key = x.get("key").getAsString();
            float v = "bmi".equals(key) ? bmi : num(c, key, Float.NaN);
            return !Float.isNaN(v) && v > x.get("max").getAsFloat();
        });
    }

    private static Object adviceList(KenkoServer s, KenkoAccount a) throws ApiError {
        Map<String, Object> c = a.latestCheckup();
        if (c == null) {
            return List.of();
        }
        float bmi = num(c, "bmi", bmiFor(num(c, "weight", 0f), num(c, "height", 0f)));
        List<Object> out = new ArrayList<>();
        for (JsonObject cat : filter(s, "adviceCategories", o -> true)) {
            List<Object> goals = new ArrayList<>();
            boolean over = false;
            for (JsonElement g : cat.getAsJsonArray("goals")) {
                JsonObject go = g.getAsJsonObject();
                String key = go.get("key").getAsString();
                float v = "bmi".equals(key) ? bmi : num(c, key, Float.NaN);
                if (Float.isNaN(v)) {
                    continue;
                }
                over |= v > go.get("objective").getAsFloat();
                goals.add(m("name", go.get("name").getAsString(), "actualValue", v, "objectiveValue", go.get("objective").getAsFloat()));
            }
            if (goals.isEmpty()) {
                continue;
            }
            List<String> details = new ArrayList<>();
            cat.getAsJsonArray(over ? "detailsOver" : "detailsOk").forEach(d -> details.add(d.getAsString()));
            out.add(m("category", cat.get("category").getAsString(), "column", cat.get("column").getAsString(), "title", cat.get("title").getAsString(),
                    "based", "visitDate:" + c.get("visitDate"), "imageUrl", cat.get("imageUrl").getAsString(), "details", details, "adviceGoals", goals));
        }
        return out;
    }

    private static Object riskInput(KenkoServer s, Req r) {
        KenkoAccount a = r.account;
        if (r.flag("lastDiseaseRiskCheckUsageFlag") && a.riskInput != null) {
            // The last answers together with the risks they gave (the history screen shows both).
            Map<String, Object> last = new LinkedHashMap<>(a.riskInput);
            if (a.lastRiskResult != null) {
                last.putAll(a.lastRiskResult);
            }
            return last;
        }
        Map<String, Object> in = m("age", ageOf(s, a), "genderCode", a.profile.get("genderCode"), "height", a.heightCm(), "weight", a.weightOn(s.today()));
        Map<String, Object> c = a.latestCheckup();
        if (r.flag("medicalCheckupUsageFlag") && c != null) {
            in.put("fasting_blood_glucose_level", intOf(c.get("fastingBloodSugar")));
            in.put("highest_blood_pressure", intOf(c.get("systolicBloodPressure")));
            in.put("lowest_blood_pressure", intOf(c.get("diastolicBloodPressure")));
            in.put("hdl_cholesterol", intOf(c.get("hdlCholesterol")));
            in.put("ldl_cholesterol", intOf(c.get("ldlCholesterol")));
            in.put("neutral_fat", intOf(c.get("neutralFat")));
        }
        return in;
    }

    /** Relative risks against a baseline person, each with a range of plus/minus 20 percent. */
    private static Map<String, Object> simulateRisk(Map<String, Object> in) {
        double age = dbl(in.get("age"), 40), h = dbl(in.get("height"), 170), w = dbl(in.get("weight"), 60);
        double bmi = w / (h / 100) / (h / 100);
        double smoke = dbl(in.get("smoking_flag"), 0) > 0 ? 1.6 : 1;
        double sbp = dbl(in.get("highest_blood_pressure"), 120), sugar = dbl(in.get("fasting_blood_glucose_level"), 90);
        double ldl = dbl(in.get("ldl_cholesterol"), 110), hdl = dbl(in.get("hdl_cholesterol"), 60);
        double ageF = Math.exp((age - 40) / 15);
        double cancer = ageF * smoke, apoplexy = ageF * Math.exp((sbp - 120) / 40) * smoke;
        double infarction = apoplexy * (bmi > 25 ? 1.2 : 1), myocardial = ageF * Math.exp((ldl - 110) / 80) * (hdl < 40 ? 1.5 : 1) * smoke;
        double diabetic = ageF * Math.exp((sugar - 90) / 30) * (bmi > 25 ? 1.5 : 1);
        return m("cancerRisk", risk(cancer), "apoplexyRisk", risk(apoplexy), "brainInfarctionRisk", risk(infarction),
                "myocardialInfarctionRisk", risk(myocardial), "diabeticRisk", risk(diabetic));
    }

    private static Map<String, Object> risk(double v) {
        float x = round1((float) v);
        return m("actualValue", x, "lowestValue", round1(x * 0.8f), "highestValue", round1(x * 1.2f));
    }

    private static Object mealAdvice(KenkoServer s, Req r) throws ApiError {
        KenkoAccount a = r.account;
        Map<String, Float> totals = new LinkedHashMap<>();
        for (JsonElement e : r.body().getAsJsonArray("menus")) {
            JsonObject menu = find(s, "menus", "menuCode", e.getAsJsonObject().get("menuCode").getAsString());
            if (menu == null) {
                throw invalid("メニューが見つかりません。");
            }
            menu.getAsJsonObject("nutrients").entrySet().forEach(n -> totals.merge(n.getKey(), n.getValue().getAsFloat(), Float::sum));
            totals.merge("energy", menu.get("caloriePerUnit").getAsFloat(), Float::sum);
        }
        List<Object> nutrients = new ArrayList<>();
        List<String> beware = new ArrayList<>();
        int over = 0;
        for (JsonObject n : filter(s, "nutrients", o -> true)) {
            String code = n.get("nutrientCode").getAsString();
            float v = round1(totals.getOrDefault(code, 0f));
            float min = n.get("min").getAsFloat(), max = n.get("max").getAsFloat();
            // the app's signs: -1 under, 0 within, 1 over the range
            String status = v < min ? "-1" : v > max ? "1" : "0";
            over += "0".equals(status) ? 0 : 1;
            if (!"0".equals(status) && !n.get("flag").isJsonNull() && Boolean.TRUE.equals(a.bewareNutrients.get(n.get("flag").getAsString()))) {
                beware.add(code);
            }
            int pct = Math.round(v / max * 100);
            nutrients.add(m("nutrientCode", code, "nutrientName", n.get("nutrientName").getAsString(), "nutrientVal", v,
                    "nutrientUnit", n.get("nutrientUnit").getAsString(), "status", status,
                    "intakeRatio", m("food", pct, "liquor", 0, "sweets", 0, "supplement", 0),
                    "normalRangeRatio", m("min", Math.round(min / max * 100), "max", 100)));
        }
        List<JsonObject> msgs = filter(s, "mealMessages", o -> o.get("maxOff").getAsInt() >= 0);
        JsonObject msg = msgs.get(Math.min(over, msgs.size() - 1));
        return m("bewareNutrient", beware, "poseId", msg.get("poseId").getAsInt(), "shortMessage", msg.get("message").getAsString(), "nutrients", nutrients);
    }

    private static Object analyzePhoto(KenkoServer s, Req r) throws ApiError {
        if (r.account.closedServices.containsKey("calorieCheck")) {
            throw invalid(r.account.closedServices.get("calorieCheck"));
        }
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(r.str("photoData") == null ? "" : r.str("photoData"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        if (photo.length == 0) {
            throw invalid("写真を解析できませんでした。もう一度撮影してください。");
        }
        List<JsonObject> menus = filter(s, "menus", o -> true);
        int hash = java.util.Arrays.hashCode(photo) & 0x7fffffff;
        int dishes = 1 + hash % 2;
        String photoId = "P" + s.ids.incrementAndGet();
        List<Object> results = new ArrayList<>();
        for (int i = 0; i < dishes; i++) {
            JsonObject first = menus.get((hash + i) % menus.size()), second = menus.get((hash + i + 1) % menus.size());
            results.add(m("dishId", photoId + "-" + i, "dishArea", m("x", 0.1f + 0.45f * i, "y", 0.2f, "width", 0.4f, "height", 0.4f),
                    "menus", List.of(menu(first), menu(second))));
        }
        r.account.mealPhotos.put(photoId, new ArrayList<>());
        return m("photoId", photoId, "analysisResults", results);
    }

    private static Map<String, Object> menu(JsonObject o) {
        return m("classId", o.get("classId").getAsString(), "menuCode", o.get("menuCode").getAsString(), "menuName", o.get("menuName").getAsString(),
                "unit", o.get("unit").getAsString(), "caloriePerUnit", o.get("caloriePerUnit").getAsInt());
    }

    // ================================================================== recipes, columns, organisation

    /**
     * CA151 by the app's request kind (largeCategoryId): 1 Tanita calendar of a month (yearMonth), 2 Tanita
     * calendar of the fetchCount days from date, 3 Tanita search/ranking (meal type and meat/fish/beans
     * flags), 4 FINC and 5 lifestyle-disease recipes of a category. A calendar day shows that day's
     * Tanita recipe (the same one the app top picks); lists page from the 1-based item startPageNo.
     */
    private static Object recipeList(KenkoServer s, Req r) {
        int kind = r.integer("largeCategoryId", 3);
        String ym = r.str("yearMonth"), day = r.str("date");
        int start = Math.max(1, r.integer("startPageNo", 1)), count = Math.max(1, r.integer("fetchCount", 20));
        String source = kind == 4 ? "2" : kind == 5 ? "3" : "1";
        List<JsonObject> all = filter(s, "recipes", o -> source.equals(o.get("largeCategoryId").getAsString()));
        List<Map<String, Object>> list = new ArrayList<>();
        if (kind == 1 || kind == 2) {
            LocalDate from = kind == 1 ? YearMonth.parse(ym).atDay(1) : parseDate(day);
            LocalDate to = from.plusDays(count - 1);
            if (kind == 1 && to.isAfter(YearMonth.parse(ym).atEndOfMonth())) {
                to = YearMonth.parse(ym).atEndOfMonth();
            }
            for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(s.today()); d = d.plusDays(1)) {
                JsonObject o = pick(s, "1", d.getDayOfYear());
                if (o != null) {
                    list.add(recipeItem(r.account, o, date(d)));
                }
            }
        } else {
            all.stream().filter(o -> (r.str("mealType") == null || r.str("mealType").equals(str(o.get("mealType"))))
                    && flagMatches(r, o, "meatFlag") && flagMatches(r, o, "fishFlag") && flagMatches(r, o, "beansFlag")
                    && (r.str("categoryId") == null || r.str("categoryId").equals(str(o.get("categoryId")))))
                    .skip(start - 1L).limit(count).forEach(o -> list.add(recipeItem(r.account, o, o.get("publicationDate").getAsString())));
        }
        List<Integer> middles = all.stream().map(o -> o.get("middleCategoryId").getAsInt()).distinct().collect(Collectors.toList());
        return m("middleCategoryIdList", middles, "recipeList", list);
    }

    private static Map<String, Object> recipeItem(KenkoAccount a, JsonObject o, String publicationDate) {
        return m("title", o.get("title").getAsString(), "contentId", o.get("contentId").getAsString(),
                "thumbnailImage", o.get("thumbnailImage").getAsString(), "intakeCalorie", o.get("intakeCalorie"), "salt", o.get("salt"),
                "protein", o.get("protein"), "dietaryFiber", o.get("dietaryFiber"),
                "unreadFlag", !a.readContents.contains(o.get("contentId").getAsString()),
                "publicationDate", publicationDate, "originalFlag", o.get("originalFlag"));
    }

    private static boolean flagMatches(Req r, JsonObject o, String key) {
        return r.str(key) == null || r.str(key).equals(str(o.get(key)));
    }

    private static Object healthyRecipes(KenkoServer s, Req r) {
        String name = r.str("dishName"), type = r.str("dishType"), feeling = r.str("feeling");
        List<JsonObject> hits = filter(s, "healthyRecipes", o -> (name == null || name.isEmpty() || o.get("title").getAsString().contains(name))
                && (type == null || type.isEmpty() || type.equals(o.get("dishType").getAsString()))
                && (feeling == null || feeling.isEmpty() || o.getAsJsonArray("feelings").toString().contains("\"" + feeling + "\"")));
        if ("popular".equals(r.str("sortType"))) {
            hits.sort((x, y) -> Integer.compare(y.get("recipeBookmarksCount").getAsInt(), x.get("recipeBookmarksCount").getAsInt()));
        }
        int count = Math.max(1, r.integer("fetchCount", 20)), offset = pageOffset(r, count);
        return m("pagination", pagination(hits.size(), count, offset),
                "recipes", hits.stream().skip(offset).limit(count).map(o -> healthyRecipe(r.account, o)).collect(Collectors.toList()));
    }

    private static JsonObject healthyRecipe(KenkoAccount a, JsonObject o) {
        JsonObject x = o.deepCopy();
        x.addProperty("isRecipeBookmarked", a.recipeBookmarks.contains(o.get("id").getAsInt()));
        x.addProperty("recipeBookmarksCount", o.get("recipeBookmarksCount").getAsInt() + (a.recipeBookmarks.contains(o.get("id").getAsInt()) ? 1 : 0));
        x.remove("dishType");
        x.remove("feelings");
        return x;
    }

    private static Map<String, Object> pagination(int total, int perPage, int offset) {
        int pages = (total + perPage - 1) / perPage, current = offset / perPage + 1;
        return m("totalCount", total, "perPage", perPage, "totalPages", pages, "currentPage", current,
                "nextPage", current < pages ? current + 1 : null, "prevPage", current > 1 ? current - 1 : null,
                "isFirstPage", current == 1, "isLastPage", current >= pages, "isOutOfRange", current > Math.max(pages, 1));
    }

    private static Object columnList(KenkoServer s, Req r) {
        Integer large = r.integer("largeCategoryId");
        String middle = r.str("middleCategoryId");
        int page = Math.max(1, r.integer("startPageNo", 1)), count = Math.max(1, r.integer("fetchCount", 20));
        List<JsonObject> all = filter(s, "columns", o -> large == null || large == 3
                ? r.account.columnBookmarks.contains(o.get("contentId").getAsString()) : large == o.get("largeCategoryId").getAsInt());
        List<Object> list = all.stream().filter(o -> middle == null || middle.equals(o.get("middleCategoryId").getAsString()))
                .skip(page - 1L).limit(count).map(o -> m("newColumnFlag",
                        !parseDate(o.get("publishDate").getAsString()).isBefore(s.today().minusDays(7)),
                        "unreadFlag", !r.account.readContents.contains(o.get("contentId").getAsString()),
                        "contentId", o.get("contentId").getAsString(), "title", o.get("title").getAsString(), "columnImage", o.get("columnImage").getAsString()))
                .collect(Collectors.toList());
        return m("middleCategoryIdList", all.stream().map(o -> o.get("middleCategoryId").getAsInt()).distinct().collect(Collectors.toList()), "columnList", list);
    }

    private static JsonObject organization(KenkoServer s, KenkoAccount a) {
        return a.organizationId == null ? null : s.content.getAsJsonObject("organizations").getAsJsonObject(a.organizationId);
    }

    private static Object organizationTop(KenkoServer s, KenkoAccount a) throws ApiError {
        JsonObject org = organization(s, a);
        if (org == null) {
            throw invalid("団体サービスのご利用がありません。");
        }
        JsonObject o = org.deepCopy();
        o.remove("notice");
        o.addProperty("lastName", str(a.profile.get("lastName")));
        o.addProperty("firstName", str(a.profile.get("firstName")));
        int total = 0, people = 0;
        for (KenkoAccount other : s.accounts.values()) {
            if (a.organizationId.equals(other.organizationId)) {
                people++;
                for (int i = 1; i <= 7; i++) {
                    total += other.stepsOn(s.today().minusDays(i));
                }
            }
        }
        o.addProperty("organizationAverageStep", people == 0 ? 0 : total / people / 7);
        Map<String, Object> c = a.latestCheckup();
        Float bmi = bmiOf(a, s.today());
        o.addProperty("lastMedicalCheckupYear", c == null ? null : String.valueOf(c.get("visitDate")).substring(0, 4));
        o.addProperty("healthType", c == null ? null : healthTypeOf(bmi == null ? 22f : bmi, c));
        o.addProperty("healthTarget", c != null);
        o.addProperty("diseaseRiskCheckResult", a.lastRiskResult != null);
        o.addProperty("newNotificationCount", unreadCount(s, a, "03"));
        List<JsonObject> meals = filter(s, "convenienceRecipes", x -> true);
        JsonObject meal = meals.get(s.today().getDayOfYear() % meals.size());
        o.addProperty("contentsId", meal.get("contentId").getAsString());
        o.addProperty("thumbnailImageName", meal.get("thumbnailImage").getAsString());
        o.addProperty("title", meal.get("title").getAsString());
        o.addProperty("mealType", meal.get("mealType").getAsString());
        o.addProperty("menuSwitchDate", date(s.today().plusDays(1)));
        for (JsonElement os : o.getAsJsonArray("optionServices")) {
            JsonObject x = os.getAsJsonObject();
            x.addProperty("optionServiceUrl", s.url() + "web/" + x.get("optionServiceUrl").getAsString());
        }
        return o;
    }

    // ================================================================== web pages

    /** Pages the app's web views open (URLs handed out in responses). */
    static String page(KenkoServer s, String name, Map<String, String> query) {
        JsonObject pages = s.content.getAsJsonObject("pages");
        JsonObject p = pages.has(name) ? pages.getAsJsonObject(name) : null;
        String title = p == null ? name : p.get("title").getAsString();
        String body = p == null ? "" : p.get("body").getAsString();
        for (Map.Entry<String, String> e : query.entrySet()) {
            body = body.replace("${" + e.getKey() + "}", escape(e.getValue()));
        }
        body = body.replaceAll("\\$\\{[^}]*}", "");
        if ("campaign".equals(name) && query.containsKey("campaignId")) {
            JsonObject c = find(s, "campaigns", "campaignId", Long.parseLong(query.get("campaignId")));
            if (c != null) {
                title = c.get("campaignName").getAsString();
                body = escape(c.get("campaignDescription").getAsString());
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + body + "</p></body></html>";
    }

    private static String escape(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ================================================================== helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            out.put((String) kv[i], kv[i + 1]);
        }
        return out;
    }

    static ApiError invalid(String message) {
        return new ApiError("VALIDATION_FAILURE", message);
    }

    static String date(LocalDate d) {
        return d == null ? null : d.toString();
    }

    private static final DateTimeFormatter[] DATE_FORMATS = {DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.BASIC_ISO_DATE,
            DateTimeFormatter.ofPattern("yyyy/MM/dd")};

    static LocalDate parseDate(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        String t = v.trim();
        if (t.length() > 10 && (t.charAt(10) == 'T' || t.charAt(10) == ' ')) {
            t = t.substring(0, 10);
        }
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(t, f);
            } catch (RuntimeException e) {
                // next format
            }
        }
        return null;
    }

    static YearMonth parseMonth(String v) {
        if (v == null) {
            return null;
        }
        String t = v.replace("-", "").replace("/", "");
        try {
            return YearMonth.of(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean sameDate(String a, String b) {
        LocalDate x = parseDate(a), y = parseDate(b);
        return x != null && x.equals(y);
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    /** The days of a from/to query, clipped to today; at most 400. */
    private static List<LocalDate> days(Req r, String fromKey, String toKey, KenkoServer s) {
        LocalDate from = parseDate(r.str(fromKey)), to = parseDate(r.str(toKey));
        if (from == null) {
            YearMonth ym = parseMonth(r.str(fromKey));
            from = ym == null ? s.today().minusDays(6) : ym.atDay(1);
        }
        if (to == null) {
            YearMonth ym = parseMonth(r.str(toKey));
            to = ym == null ? s.today() : ym.atEndOfMonth();
        }
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(s.today()) && out.size() < 400; d = d.plusDays(1)) {
            out.add(d);
        }
        return out;
    }

    static List<JsonObject> filter(KenkoServer s, String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.contentList(list).getAsJsonArray()) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(KenkoServer s, String list, String key, Object value) {
        for (JsonObject o : filter(s, list, x -> true)) {
            JsonElement v = o.get(key);
            if (v != null && (value instanceof Number ? v.getAsLong() == ((Number) value).longValue() : v.getAsString().equals(value))) {
                return o;
            }
        }
        return null;
    }

    /** Within [start, end] of the item's date fields (missing = open). */
    private static boolean active(KenkoServer s, JsonObject o, String startKey, String endKey) {
        LocalDate start = startKey == null || !o.has(startKey) ? null : parseDate(o.get(startKey).getAsString());
        LocalDate end = endKey == null || !o.has(endKey) || o.get(endKey).isJsonNull() ? null : parseDate(o.get(endKey).getAsString());
        LocalDate today = s.today();
        return (start == null || !start.isAfter(today)) && (end == null || !end.isBefore(today));
    }

    private static boolean modeMatches(JsonObject o, String mode) {
        return mode == null || !o.has("appModes") || o.getAsJsonArray("appModes").toString().contains("\"" + mode + "\"");
    }

    private static JsonObject pick(KenkoServer s, String largeCategory, int day) {
        List<JsonObject> l = filter(s, "recipes", o -> o.get("largeCategoryId").getAsString().equals(largeCategory));
        return l.isEmpty() ? null : l.get(day % l.size());
    }

    private static String title(JsonObject o) {
        return o == null ? null : o.get("title").getAsString();
    }

    private static String image(JsonObject o) {
        return o == null ? null : o.get("thumbnailImage").getAsString();
    }

    private static String id(JsonObject o) {
        return o == null ? null : o.get("contentId").getAsString();
    }

    private static boolean taskDone(KenkoServer s, KenkoAccount a, String task) {
        return a.tasksDone.getOrDefault(s.today(), Set.of()).contains(task);
    }

    static String str(Object o) {
        if (o == null || (o instanceof JsonElement && ((JsonElement) o).isJsonNull())) {
            return null;
        }
        if (o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue())) {
            return String.valueOf(((Number) o).longValue());
        }
        return o instanceof JsonElement ? ((JsonElement) o).getAsString() : String.valueOf(o);
    }

    private static Map<String, Object> asMap(JsonObject o) {
        return KenkoServer.GSON.fromJson(o, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    private static float num(Map<String, Object> c, String key, float def) {
        Object v = c.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : def;
    }

    private static double dbl(Object v, double def) {
        return v instanceof Number ? ((Number) v).doubleValue() : def;
    }

    private static Integer intOf(Object v) {
        return v instanceof Number ? Math.round(((Number) v).floatValue()) : null;
    }

    private static float round1(float v) {
        return Math.round(v * 10f) / 10f;
    }

    private static Float bmiFor(Float w, Float h) {
        return w == null || h == null || h <= 0 ? null : round1(w / (h / 100f) / (h / 100f));
    }

    private static Float bmiOf(KenkoAccount a, LocalDate d) {
        return bmiFor(a.weightOn(d), a.heightCm());
    }

    private static Integer ageOf(KenkoServer s, KenkoAccount a) {
        LocalDate birth = parseDate(str(a.profile.get("birthDate")));
        return birth == null ? null : (int) ChronoUnit.YEARS.between(birth, s.today());
    }

    /** Health age: the real age moved by how far BMI, blood pressure and sugar are from their ideals. */
    private static float healthAge(int age, float bmi, Map<String, Object> c) {
        float delta = Math.abs(bmi - 22f) * 0.8f;
        if (c != null) {
            delta += Math.max(0, num(c, "systolicBloodPressure", 120) - 120) / 5f;
            delta += Math.max(0, num(c, "fastingBloodSugar", 90) - 100) / 5f;
        }
        return round1(age + delta - 2f);
    }

    /** Health type code (HealthIndexType): 01 overall good, else the first item over its limit. */
    private static String healthTypeOf(float bmi, Map<String, Object> c) {
        if (bmi >= 25f) {
            return "02";
        }
        if (c != null && num(c, "systolicBloodPressure", 0) >= 140) {
            return "03";
        }
        if (c != null && (num(c, "fastingBloodSugar", 0) >= 110 || num(c, "hba1c", 0) >= 6.0f)) {
            return "04";
        }
        if (c != null && (num(c, "ldlCholesterol", 0) >= 140 || num(c, "neutralFat", 0) >= 150)) {
            return "05";
        }
        if (c != null && (num(c, "ast", 0) > 30 || num(c, "alt", 0) > 30 || num(c, "gammaGt", 0) > 50)) {
            return "06";
        }
        return "01";
    }

    private static String healthTypeName(KenkoServer s, String code) {
        JsonObject t = find(s, "healthTypes", "healthType", code);
        return t == null ? null : t.get("healthTypeName").getAsString();
    }

    /** The medicine notebook's export call (its own envelope: {response:{export_data}, error:{code,message}}). */
    static JsonObject notebookExport(KenkoServer s, JsonObject body) {
        JsonObject out = new JsonObject();
        String key = body.has("alliance_site_login_key") ? body.get("alliance_site_login_key").getAsString() : "";
        KenkoAccount account = null;
        for (KenkoAccount a : s.accounts.values()) {
            if (a.notebookCreated && key.equals("NB-" + a.userMngNo)) {
                account = a;
            }
        }
        if (account == null || !body.has("export_token") || body.get("export_token").getAsString().isEmpty()) {
            out.add("error", KenkoServer.GSON.toJsonTree(m("code", "E401", "message", "認証に失敗しました。")));
            return out;
        }
        Map<String, Object> data = m("user", account.userMngNo, "exportedAt", s.timestamp(), "medicines", s.content.get("medicines"));
        out.add("response", KenkoServer.GSON.toJsonTree(m("export_data",
                Base64.getEncoder().encodeToString(KenkoServer.GSON.toJson(data).getBytes(java.nio.charset.StandardCharsets.UTF_8)))));
        return out;
    }
}
