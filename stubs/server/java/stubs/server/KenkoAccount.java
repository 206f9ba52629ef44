// Stand-in for the app's backend (KenkoApiService): one account's server-side state; tests change it through its setters.
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One account of the stand-in backend. Fields are public so that tests (through {@link KenkoServer})
 * can put the account into any state the app must handle; the setters return this for chaining.
 */
public final class KenkoAccount {

    /** Codes the app reads: ServicePlan/ContractTier, ValidityStatus2, CompletionStep. */
    public static final String STANDARD = "00", PRIMARY = "10", SECONDARY = "20";
    public static final String VALID = "00", GRACE_PERIOD = "01", GRACE_EXPIRED = "02";

    public final String userMngNo;
    public String email;
    public String password;
    public Instant passwordChangedAt = Instant.EPOCH;
    public Instant mailChangedAt = Instant.EPOCH;
    public int failedLogins;
    public boolean locked;
    public boolean promoted;
    public boolean passwordExpired;

    // profile (CA002 / CA003)
    public final Map<String, Object> profile = new LinkedHashMap<>();
    public int versionId = 1;
    public boolean profileRegistered;
    public String serviceType = STANDARD;
    public String applicationUsageStartDate;
    public String progressCode = "0110";
    public String appRegistrationRoute;
    public String trackingDeviceId;
    public String pushToken;
    public String secretQuestionCode;
    public String secretQuestionAnswer;

    // contract (CA101) and organisation (CA175 / CA177)
    public String contractStatus = VALID;
    public boolean contractor, insured, family;
    public Integer gracePeriodDays;
    public Boolean contractedSiteAccount;
    public String contractSiteMode = "00";
    public String organizationId;
    public boolean organizationValid = true;

    /** Enrollee (insured) identity checked by CA104: lastKana, firstKana, genderCode, birthDate, identificationNumberType, identificationNumber, authKey. */
    public final Map<String, String> enrollee = new HashMap<>();
    /** Insured persons listed by CA105. */
    public final List<Map<String, Object>> insuredPersons = new ArrayList<>();
    public final List<Map<String, Object>> familyInfo = new ArrayList<>();
    public int familyOnlineVersion = 1, familyBatchVersion = 1;
    public String pcEmail, mobileEmail;
    public int targetEmailAddressType = 1;
    public int contractorEmailOnlineVersion = 1, contractorEmailBatchVersion = 1;
    public String pendingEmail;

    /** Closed services (CA165): key such as "coupon", "calorieCheck", "stdAccountUpdate" to the message shown. */
    public final Map<String, String> closedServices = new LinkedHashMap<>();

    // activity
    /** date to (hour to steps) */
    public final TreeMap<LocalDate, TreeMap<Integer, Integer>> steps = new TreeMap<>();
    public int objectiveSteps = 8000;
    public String lastSyncDate;
    public final TreeMap<LocalDate, Map<String, Float>> exercises = new TreeMap<>();
    public final TreeMap<LocalDate, Float> weights = new TreeMap<>();
    public final Map<LocalDate, Set<String>> tasksDone = new HashMap<>();

    // rewards
    public int points;
    public int expirePoints;
    public final List<Map<String, Object>> pointHistory = new ArrayList<>();
    public final List<Map<String, Object>> myCoupons = new ArrayList<>();
    public final List<Map<String, Object>> lotteryTickets = new ArrayList<>();

    // health
    /** Check-up results, in the order registered (the latest is the one of the latest visit date); keys as in CA110MedicalCheckupResult. */
    public final List<Map<String, Object>> checkups = new ArrayList<>();
    public Map<String, Object> riskInput;
    public Map<String, Object> lastRiskResult;
    public String lastRiskCheckDate;
    public final Map<String, Boolean> bewareNutrients = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> mealPhotos = new HashMap<>();

    // content state
    public final Set<String> readContents = new HashSet<>();
    public final Set<Long> readNotifications = new HashSet<>();
    public final Set<Integer> seenPopups = new HashSet<>();
    /** Popups (CA018 fields) sent to this account only, on top of the content's. */
    public final List<Map<String, Object>> popups = new ArrayList<>();
    public final Set<String> columnBookmarks = new HashSet<>();
    public final Set<Integer> recipeBookmarks = new java.util.LinkedHashSet<>();
    public final List<Map<String, Object>> operationLogs = new ArrayList<>();
    public boolean notebookCreated;
    public String rebornMagicSessionKey;
    public int invitationsSent;

    KenkoAccount(String userMngNo, String email, String password) {
        this.userMngNo = userMngNo;
        this.email = email;
        this.password = password;
    }

    public KenkoAccount profile(String key, Object value) { profile.put(key, value); return this; }
    public KenkoAccount premium(String tier, boolean contractor, boolean insured, boolean family) {
        this.serviceType = tier; this.contractor = contractor; this.insured = insured; this.family = family;
        return this;
    }
    public KenkoAccount contract(String status, Integer gracePeriodDays) {
        this.contractStatus = status; this.gracePeriodDays = gracePeriodDays; return this;
    }
    public KenkoAccount organization(String organizationId, boolean valid) {
        this.organizationId = organizationId; this.organizationValid = valid; return this;
    }
    public KenkoAccount closeService(String key, String message) { closedServices.put(key, message); return this; }
    public KenkoAccount openService(String key) { closedServices.remove(key); return this; }
    public KenkoAccount progress(String code) { this.progressCode = code; return this; }
    public KenkoAccount secretQuestion(String code, String answer) { secretQuestionCode = code; secretQuestionAnswer = answer; return this; }
    public KenkoAccount enrollee(String key, String value) { enrollee.put(key, value); return this; }
    public KenkoAccount steps(LocalDate date, int steps) {
        this.steps.computeIfAbsent(date, d -> new TreeMap<>()).put(12, steps); return this;
    }
    public KenkoAccount checkup(Map<String, Object> result) { checkups.add(result); return this; }
    public KenkoAccount points(int points) { this.points = points; return this; }
    public KenkoAccount lock(boolean locked) { this.locked = locked; return this; }
    public KenkoAccount promote(boolean promoted) { this.promoted = promoted; return this; }
    public KenkoAccount expirePassword(boolean expired) { this.passwordExpired = expired; return this; }

    /** Total steps of one day (0 when nothing was uploaded). */
    public int stepsOn(LocalDate date) {
        Map<Integer, Integer> hours = steps.get(date);
        return hours == null ? 0 : hours.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Weight on a day: the last recorded weight on or before it, else the profile weight. */
    public Float weightOn(LocalDate date) {
        Map.Entry<LocalDate, Float> e = weights.floorEntry(date);
        if (e != null) {
            return e.getValue();
        }
        Object w = profile.get("weight");
        return w instanceof Number ? ((Number) w).floatValue() : null;
    }

    public Float heightCm() {
        Object h = profile.get("height");
        return h instanceof Number && ((Number) h).floatValue() > 0 ? ((Number) h).floatValue() : null;
    }

    /** Calories used by walking: 0.0005 kcal per step and kg of body weight. */
    public float caloriesOn(LocalDate date) {
        Float w = weightOn(date);
        return Math.round(stepsOn(date) * (w == null ? 60f : w) * 0.0005f * 10f) / 10f;
    }

    public boolean isPremium() { return !STANDARD.equals(serviceType); }

    public Map<String, Object> latestCheckup() { return checkups.stream().max(java.util.Comparator.comparing(c -> String.valueOf(c.get("visitDate")))).orElse(null); }
}
