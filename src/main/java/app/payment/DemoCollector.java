/*
 * Serves a self-contained payment-matching backend from in-memory JSON for two demo masjids, one
 * active at a time. selectMode points masjidState, notesById and recentHistory at the chosen slot.
 * Seeded waiting suggestions, a feed of uncoded notices and static due tables drive the
 * PendingStore calls: lookups read members and dues, addEntry queues a collect that poll turns
 * into a suggestion after six seconds, createRecord adds a picked suggestion, and buildRecord
 * confirms one into grouped receipts. Amounts are kept in paise and turned into strings through
 * CollectScreens, and checked failures leave interface methods through failure.
 */
package app.payment;

import android.content.Context;

import com.daldedex.paymatch.R;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** In-process collector backend for demo mode. */
public final class DemoCollector implements PendingStore {
    /**
     * Session ids indexed by mode; getSessionId returns entry 0 or 1, and each seed method stores
     * its own id in the masjid object.
     */
    public static final String[] masjidIds = new String[]{"demo-a", "demo-b"};

    public final Context context;
    /**
     * One state object per mode, filled by the seed methods during construction; slot i holds the
     * masjid for mode i.
     */
    public final JSONObject[] states = new JSONObject[2];
    /**
     * Per-mode notes keyed by suggestion id. notesById aliases the active entry, so writes through
     * either name reach the same object.
     */
    public final JSONObject[] notesByMode = new JSONObject[]{new JSONObject(), new JSONObject()};
    /**
     * Per-mode recent history. recentHistory aliases the active array, which is why putRecord
     * edits it in place instead of replacing it.
     */
    public final JSONArray[] historyByMode = new JSONArray[]{new JSONArray(), new JSONArray()};
    /**
     * Notices without a member code, shared by both modes. createRecord and delete remove entries
     * by their key, and simulate step 2 appends one.
     */
    public final JSONArray simulatedFeed = new JSONArray();

    /**
     * Active slot, always 0 or 1 once selectMode has clamped it.
     */
    public int mode = 0;
    public JSONObject masjidState;
    public JSONObject notesById;
    public JSONArray recentHistory;
    /**
     * Counters that keep generated ids unique within this instance: createRecord yields
     * demo-picked-1, demo-picked-2 and so on, and flushPendingCollect yields demo-collect-1
     * onward.
     */
    public int pickedCount = 0;
    public int collectCount = 0;
    /**
     * Next receipt sequence number. buildRecord consumes one per receipt group, so the first
     * confirmation is numbered 1042.
     */
    public int receiptSeq = 1042;
    /**
     * Progress through the three simulate steps; it advances only when a step succeeds.
     */
    public int simStep = 0;
    /**
     * Set once the single duplicate warning for demo-2 has been raised, so a retry goes through.
     */
    public boolean warnedDuplicate = false;
    public static final List bankSenders = Arrays.asList("FEDBNK");
    /**
     * Columns: member id, fund id, monthly rate in rupees, months owed. A member may have several
     * rows, one per fund, and totalOwed, splitDues, addLines and getRecord all read them in this
     * order.
     */
    public static final String[][] dueRows = {
            {"m-31", "f-subscription", "100", "5"},
            {"m-22", "f-subscription", "100", "5"},
            {"m-7", "f-subscription", "100", "12"},
            {"m-14", "f-subscription", "300", "2"},
            {"m-9", "f-subscription", "300", "1"},
            {"m-18", "f-subscription", "300", "2"},
            {"m-26", "f-subscription", "100", "12"},
            {"m-26", "f-madrasa", "200", "3"},
            {"m-b7", "f-subscription", "250", "1"}
    };
    /**
     * Columns: id, name, house number, ward number, outstanding rupees as a whole number, and a
     * match hint. queryRange treats a member with a null hint as not recognised.
     */
    public static final String[][] members = {
            {"m-31", "Kunhimoideen P.", "31", "4", "500", "remembered"},
            {"m-22", "Nafeesa T.", "22", "3", "500", "amount"},
            {"m-7", "Ashraf K. M.", "7", "1", "1200", "name"},
            {"m-14", "Abdul Rahman K.", "14", "2", "600", null},
            {"m-9", "Fathima Beevi M.", "9", "1", "300", null},
            {"m-5", "Yusuf C.", "5", "3", "0", null},
            {"m-18", "Musthafa V.", "18", "2", "600", null},
            {"m-26", "Sainaba K.", "26", "4", "1800", null}
    };
    /**
     * Maps a member code to a member id for findRecord; a code not listed here yields a 404.
     */
    public static final String[][] memberCodes = {
            {"K7Q2XMPA", "m-14"},
            {"C6T2VN8K", "m-26"},
            {"H3W9ZRT4", "m-9"},
            {"D7R3KX9W", "m-5"},
            {"R4T8WZ2B", "m-18"}
    };

    /**
     * Both masjids are seeded before selectMode(0), so every alias points at a filled slot. Any
     * JSON error during seeding is wrapped in an IllegalStateException and construction fails.
     */
    public DemoCollector(Context context) {
        // Holds the application context, which every string resource lookup below uses.
        this.context = context.getApplicationContext();
        try {
            seedFirstMasjid();
            seedSecondMasjid();
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        selectMode(0);
    }

    @Override
    public JSONObject getCurrent() {
        return masjidState;
    }

    @Override
    public JSONObject poll() {
        if (pendingCollect != null
                && System.currentTimeMillis() - pendingCollectAt >= 6_000L) {
            flushPendingCollect();
        }
        return masjidState;
    }

    /** Whether a collect (addEntry) arrived just now as a waiting suggestion, as a poll finds it. */
    public boolean isActive() {
        // Applies the same six-second check as poll but also consumes the pending collect. It is
        // true only when flushPendingCollect actually added a suggestion, so a second call right
        // after returns false.
        return pendingCollect != null && System.currentTimeMillis() - pendingCollectAt >= 6_000L && flushPendingCollect();
    }

    @Override
    public String getSessionId() {
        return masjidIds[mode];
    }

    @Override
    public JSONObject getLatest() {
        // Same as poll, including the flush of a collect that has waited long enough.
        return poll();
    }

    @Override
    public JSONArray listPending() {
        // History of the active mode, newest first as putRecord orders it.
        return recentHistory;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public JSONObject getByKey(String id) {
        // Returns the note stored under a suggestion id in the active mode, or null when none was
        // stored.
        return notesById.optJSONObject(id);
    }

    @Override
    public void delete(String key) {
        // Walks backwards so that a removal does not shift entries not yet checked; every entry
        // with the key is removed.
        for (int index = simulatedFeed.length() - 1; index >= 0; index--) {
            if (key.equals(simulatedFeed.optJSONObject(index).optString("key"))) {
                simulatedFeed.remove(index);
            }
        }
    }

    @Override
    public JSONArray listRecords() {
        // Exposes the live feed array itself, so callers see later appends and removals.
        return simulatedFeed;
    }

    @Override
    public JSONArray getAll() {
        // Lists the four funds in fixed order and flags only the subscription fund as the default.
        JSONArray funds = new JSONArray();
        try {
            String[] ids = {"f-subscription", "f-construction", "f-general", "f-madrasa"};
            for (String id : ids) {
                funds.put(fundJson(id).put("default", "f-subscription".equals(id)));
            }
        } catch (Exception ignore) {
            // Static demo data has no dynamic invalid input.
        }
        return funds;
    }

    @Override
    public JSONArray queryRange(long total, String hint, String zone) {
        // The hint is trimmed and lower-cased, and a null hint counts as empty.
        String query = hint == null ? "" : hint.trim().toLowerCase(Locale.ROOT);
        // Browse mode needs no hint, no positive total and an empty zone, and lists every member
        // with a null hint. Otherwise an empty query lists only members with a stored hint and
        // returns that hint, while a non-empty query matches a name substring or an exact house
        // number: query 9 finds m-9 by house but not m-26.
        boolean hintMode = query.isEmpty() && total <= 0 && zone.isEmpty();
        JSONArray output = new JSONArray();
        try {
            for (String[] member : members) {
                boolean recognised = member[5] != null && !hintMode;
                boolean selected = hintMode
                        || (query.isEmpty()
                        ? recognised
                        : (member[1].toLowerCase(Locale.ROOT).contains(query) || member[2].equals(query)));
                if (selected) {
                    output.put(new JSONObject()
                            .put("id", member[0])
                            .put("name", member[1])
                            .put("house", context.getString(R.string.demo_house, member[2]))
                            .put("ward", context.getString(R.string.demo_ward, member[3]))
                            .put("outstanding", member[4] + ".00")
                            .put("hint", query.isEmpty() && recognised ? member[5] : JSONObject.NULL));
                }
            }
        } catch (Exception ignore) {
            // Static demo data has no dynamic invalid input.
        }
        return output;
    }

    @Override
    public void removeRecord(String key) {
        // Drops the waiting suggestion with this id from the active masjid.
        removeWaiting(key);
    }

    @Override
    public JSONObject findRecord(String code) {
        try {
            // Linear scan of the code table; the first matching code decides the member.
            for (String[] member : memberCodes) {
                if (member[0].equals(code)) {
                    return getRecord(member[1]);
                }
            }
            // Thrown inside the try, so failure passes it to the caller unchanged.
            throw new ApiErrorException(404, context.getString(R.string.collect_member_missing), null);
        } catch (Throwable thrown) {
            throw failure(thrown);
        }
    }

    @Override
    public void putRecord(JSONObject notification) {
        // Copies the current entries, clears the array, then refills it with the new notification
        // first. The newest entry sits at index 0, and the array stays the instance held in
        // historyByMode.
        JSONArray recent = new JSONArray();
        for (int index = 0; index < recentHistory.length(); index++) {
            recent.put(recentHistory.opt(index));
        }
        while (recentHistory.length() > 0) {
            recentHistory.remove(0);
        }
        recentHistory.put(notification);
        for (int index = 0; index < recent.length(); index++) {
            recentHistory.put(recent.opt(index));
        }
    }

    @Override
    public JSONObject getRecord(String memberId) {
        try {
            try {
                String[] member = findMember(memberId);
                if (member == null) {
                    throw new ApiErrorException(404, context.getString(R.string.collect_member_missing), null);
                }
                JSONArray dues = new JSONArray();
                // One due entry per table row of the member. For example, m-26 madrasa at 200
                // rupees for 3 months gives outstanding from 60000 paise, rate from 20000 paise,
                // and a range from two months back to the current month.
                for (String[] row : dueRows) {
                    if (row[0].equals(member[0])) {
                        long rupees = Long.parseLong(row[2]);
                        int months = Integer.parseInt(row[3]);
                        dues.put(new JSONObject()
                                .put("fund_id", row[1])
                                .put("fund", fundJson(row[1]).optString("name"))
                                .put("outstanding", CollectScreens.toDecimalString(rupees * 100 * months))
                                .put("rate", CollectScreens.toDecimalString(rupees * 100))
                                .put("frequency", "monthly")
                                .put("from", monthStart(months - 1))
                                .put("to", monthStart(0))
                                .put("count", months));
                    }
                }
                return new JSONObject()
                        .put("member", memberDetails(member))
                        .put("dues", dues)
                        .put("total", CollectScreens.toDecimalString(totalOwed(member[0])))
                        .put("can_collect", true);
            } catch (IOException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new IOException(exception.getMessage());
            }
        } catch (Throwable thrown) {
            throw failure(thrown);
        }
    }

    @Override
    public JSONObject addEntry(String memberId, long paise, JSONArray overrideAllocations) {
        try {
            try {
                String[] member = findMember(memberId);
                if (member == null) {
                    throw new ApiErrorException(404, context.getString(R.string.collect_member_missing), null);
                }
                // The collect counts as covering all dues unless exactly one override allocation
                // is given.
                boolean all = overrideAllocations == null || overrideAllocations.length() != 1;
                JSONArray lines = new JSONArray();
                // Without overrides the amount is spread over the member's dues. With overrides,
                // each allocation adds its own dues and advance lines.
                if (overrideAllocations == null) {
                    lines = splitDues(member[0], paise);
                } else {
                    for (int index = 0; index < overrideAllocations.length(); index++) {
                        addLines(lines, member[0], overrideAllocations.getJSONObject(index).optString("fund_id"),
                                CollectScreens.toPaise(overrideAllocations.getJSONObject(index).opt("amount")));
                    }
                }
                JSONArray qrRows = new JSONArray();
                // Takes the first 29 rows of the placeholder matrix; the size field reports that
                // count.
                String[] matrix = CollectScreens.placeholderQrRows();
                for (int index = 0; index < 29; index++) {
                    qrRows.put(matrix[index]);
                }
                // Only one collect waits at a time. A new call replaces an earlier one that has
                // not been flushed yet, and the new timestamp restarts the six-second delay.
                pendingCollect = new JSONObject()
                        .put("member", member[0])
                        .put("paise", paise)
                        .put("lines", lines)
                        .put("all", all);
                pendingCollectAt = System.currentTimeMillis();
                // The payment link carries the amount string from toDecimalString and the fixed
                // demo payee.
                String upi = "upi://pay?pa=masjid.demo@upi&am=" + CollectScreens.toDecimalString(paise) + "&cu=INR";
                return new JSONObject()
                        .put("amount", CollectScreens.toDecimalString(paise))
                        .put("all_dues", all)
                        .put("lines", lines)
                        .put("payee", new JSONObject()
                                .put("name", masjidState.optJSONObject("masjid").optString("name"))
                                .put("upi_id", "masjid.demo@upi"))
                        .put("note", "Dues IBMC6T2VN8K")
                        .put("uri", upi)
                        .put("qr", new JSONObject()
                                .put("size", qrRows.length())
                                .put("rows", qrRows));
            } catch (IOException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new IOException(exception.getMessage());
            }
        } catch (Throwable thrown) {
            throw failure(thrown);
        }
    }

    @Override
    public JSONObject createRecord(String linkedTale, String id, JSONObject notice, boolean createdBy) {
        try {
            try {
                // Falls back to the first member when no row matches the given id. A later
                // matching row would win, but the ids in the table are distinct.
                String[] member = members[0];
                for (String[] row : members) {
                    if (row[0].equals(linkedTale)) {
                        member = row;
                    }
                }
                long paise = notice.optLong("paise");
                long outstanding = CollectScreens.parseAmount(member[4] + ".00");
                // A null fund id means the payment covers all dues and is split across them;
                // otherwise the whole amount goes to that fund.
                boolean all = id == null;
                JSONArray lines = new JSONArray();
                if (all) {
                    lines = splitDues(member[0], paise);
                } else {
                    addLines(lines, member[0], id, paise);
                }
                // The fund object is null for an all-dues suggestion.
                JSONObject fund = all ? null : fundJson(id);
                boolean specifiedSubscription = !all && "f-subscription".equals(id);
                JSONObject bank = notice.optJSONObject("bank");
                String suggestionId = "demo-picked-" + (++pickedCount);
                JSONObject pending = suggestionJson(
                        suggestionId,
                        paise,
                        notice.optLong("posted_ms"),
                        notice.optString("payer"),
                        "picked",
                        memberDetails(member),
                        fund,
                        all ? joinFundNames(lines) : specifiedSubscription ? context.getString(R.string.demo_toward_sep) : fund.optString("name"),
                        all
                                ? CollectScreens.toDecimalString(totalOwed(member[0]) - paise)
                                : specifiedSubscription
                                        ? CollectScreens.toDecimalString(Math.max(0, outstanding - paise))
                                        : JSONObject.NULL,
                        bank == null
                                ? bankJson(null, null, null, false)
                                : bankJson(bank.optString("utr"), bank.optString("last4"), null, true));
                // nothing_due is set only for all dues or a dues fund, and only when the member
                // owes nothing in the due table, as for m-5.
                JSONObject output = dueSummary(
                        pending,
                        all,
                        lines,
                        (all || "f-subscription".equals(id) || "f-madrasa".equals(id)) && totalOwed(member[0]) <= 0,
                        null);
                // Appended at the end of the waiting list, whereas collect and simulated
                // suggestions go first.
                masjidState.optJSONArray("waiting").put(output);
                notesById.put(suggestionId, new JSONObject()
                        .put("title", notice.optString("title"))
                        .put("note", notice.optString("note"))
                        .put("posted_ms", notice.optLong("posted_ms")));
                // Once the notice has become a suggestion, it is removed from the feed by its key.
                delete(notice.optString("key"));
                return output;
            } catch (Exception exception) {
                throw new IOException(exception.getMessage());
            }
        } catch (Throwable thrown) {
            throw failure(thrown);
        }
    }

    @Override
    public JSONObject buildRecord(String pendingId, String overrideMemberId,
                                  String overrideFundId, String entryId,
                                  JSONArray detailedAllocations) {
        try {
        try {
        // Unknown ids fail with a plain error, and so do already confirmed ones, because
        // confirmation removes the suggestion from the waiting list.
        JSONObject suggestion = findWaiting(pendingId);
        if (suggestion == null) {
            throw new IOException(context.getString(R.string.api_failed_plain));
        }
        // Raises a duplicate conflict once: the first confirm of demo-2 without an entry id throws
        // 409 with details of an earlier payment. The flag is set before the throw, so the next
        // attempt proceeds.
        if ("demo-2".equals(pendingId) && entryId == null && !warnedDuplicate) {
            warnedDuplicate = true;
            throw new ApiErrorException(409, context.getString(R.string.duplicate_title),
                    new JSONObject().put("duplicate", new JSONObject()
                            .put("id", "demo-p77")
                            .put("amount", "300.00")
                            .put("date", LocalDate.now().minusDays(2).toString())
                            .put("member", "Fathima Beevi M.")
                            .put("recorded_by", "Abdul Kareem")));
        }
        long paise = CollectScreens.toPaise(suggestion.opt("amount"));
        JSONObject member = suggestion.optJSONObject("member");
        JSONObject fund = suggestion.optJSONObject("fund");
        // An override member replaces the suggested member. When there is neither, the id is empty
        // and addLines finds no due rows.
        String leafId = overrideMemberId != null ? overrideMemberId : member == null ? "" : member.optString("id");
        JSONArray lines = suggestion.optJSONArray("lines");
        JSONArray saveLines;
        // Lines come, in order of precedence, from explicit allocations, then from a rebuild when
        // the member or fund is overridden or the suggestion has no lines, and otherwise from the
        // suggestion's own lines.
        if (detailedAllocations != null) {
            saveLines = new JSONArray();
            for (int index = 0; index < detailedAllocations.length(); index++) {
                addLines(saveLines, leafId,
                        detailedAllocations.getJSONObject(index).optString("fund_id"),
                        CollectScreens.toPaise(detailedAllocations.getJSONObject(index).opt("amount")));
            }
        } else if (overrideFundId != null || overrideMemberId != null || lines == null) {
            String targetFund = overrideFundId != null
                    ? overrideFundId
                    : fund == null ? null : fund.optString("id");
            // With no target fund, the amount is spread over the member's dues as for an all-dues
            // suggestion.
            if (targetFund == null) {
                lines = saveLines = splitDues(leafId, paise);
            } else {
                saveLines = new JSONArray();
                addLines(saveLines, leafId, targetFund, paise);
            }
        } else {
            saveLines = lines;
        }
        Map receiptsByFund = new LinkedHashMap();
        Map totalsByFund = new LinkedHashMap();
        JSONArray resultLines = new JSONArray();
        for (int index = 0; index < saveLines.length(); index++) {
            // Each line is copied through its JSON text, so adding the receipt does not change the
            // suggestion's stored lines.
            JSONObject line = new JSONObject(saveLines.getJSONObject(index).toString());
            JSONObject lineFund = line.getJSONObject("fund");
            // Lines are grouped into one receipt per fund, and lines of kind previous form a
            // separate group. Dues and advance lines of one fund share a receipt.
            String fundId = lineFund.optString("id") + ("previous".equals(line.optString("kind")) ? "|previous" : "");
            if (!receiptsByFund.containsKey(fundId)) {
                // A receipt number is a mode prefix, a fixed middle segment and the next sequence
                // number. For example, demo-3 with subscription and madrasa lines gets 1042 and
                // 1043 in mode 0.
                receiptsByFund.put(fundId, new JSONObject()
                        .put("number", (mode == 0 ? "AN" : "DH") + "/2026/" + (receiptSeq++))
                        .put("fund", lineFund.optString("name"))
                        .put("url", JSONObject.NULL));
                totalsByFund.put(fundId, 0L);
            }
            // Running paise total per group, written back as the receipt amount below.
            totalsByFund.put(fundId, ((Long) totalsByFund.get(fundId)) + CollectScreens.toPaise(line.opt("amount")));
            resultLines.put(line.put("receipt", new JSONObject().put("number", ((JSONObject) receiptsByFund.get(fundId)).optString("number"))));
        }
        JSONArray receipts = new JSONArray();
        for (Object key : receiptsByFund.keySet()) {
            JSONObject receipt = (JSONObject) receiptsByFund.get(key);
            long fundPaise = (Long) totalsByFund.get(key);
            receipt.put("amount", CollectScreens.toDecimalString(fundPaise));
            receipts.put(receipt);
        }
        // Fails when no line survived, for example a zero amount, since addLines skips amounts of
        // zero or less.
        if (receipts.length() == 0) {
            throw new IOException(context.getString(R.string.api_failed_plain));
        }
        JSONObject responseReceipt = receipts.getJSONObject(0);
        // The response copy is taken before removeWaiting drops the suggestion from the list.
        JSONObject saved = new JSONObject(suggestion.toString())
                .put("status", "confirmed")
                .put("lines", resultLines)
                .put("toward", joinFundNames(resultLines))
                .put("needs_fund", false)
                .put("nothing_due", false)
                .put("last_paid", JSONObject.NULL);
        removeWaiting(pendingId);
        // Today's stats grow by one confirmation and by the suggestion amount, not by the line
        // totals.
        JSONObject stats = masjidState.optJSONObject("confirmed_today");
        stats.put("count", stats.optInt("count") + 1)
                .put("amount", CollectScreens.toDecimalString(CollectScreens.toPaise(stats.opt("amount")) + paise));
        // The text after the last slash, such as 1042, names the payment and entry ids.
        String numberLabel = responseReceipt.optString("number").substring(
                responseReceipt.optString("number").lastIndexOf('/') + 1);
        return new JSONObject()
                .put("payment", new JSONObject()
                        .put("id", "demo-pay-" + numberLabel)
                        .put("entry_id", "demo-entry-" + numberLabel))
                .put("receipt", new JSONObject()
                        .put("number", responseReceipt.optString("number"))
                        .put("url", JSONObject.NULL))
                .put("receipts", receipts)
                .put("suggestion", saved)
                .put("whatsapp", "queued");
        } catch (IOException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new IOException(exception.getMessage());
        }
        } catch (Throwable thrown) {
            throw failure(thrown);
        }
    }

    /**
     * Each call runs the next step of a three-step script and returns a string resource id
     * describing it. A step that fails to parse or match returns demo_sim_none and leaves simStep
     * unchanged, so the next call retries it. After the third step, every call returns
     * demo_sim_none.
     */
    public int simulate() {
        try {
            long now = System.currentTimeMillis();
            if (simStep == 0) {
                ParsedPayment payment = PaymentNoticeParser.parsePaidNotice(
                        "com.google.android.apps.nbu.paisa.user",
                        "Musthafa V paid you ₹1,000.00",
                        "Construction+IBMR4T8WZ2B+Al-Noor",
                        "demo|1");
                if (payment != null && payment.code != null) {
                    JSONObject suggestion = suggestionJson("demo-sim-1", payment.paise, now,
                            payment.payer, "code",
                            memberJson("m-18", "Musthafa V.", context.getString(R.string.demo_house_18), context.getString(R.string.demo_ward_2)),
                            fundJson("f-construction"), context.getString(R.string.demo_fund_construction),
                            JSONObject.NULL, bankJson(null, null, null, false));
                    // The simulated suggestion goes first and any earlier copy with the same id is
                    // dropped, so the list never holds two of them.
                    JSONArray old = masjidState.optJSONArray("waiting");
                    JSONArray waiting = new JSONArray();
                    waiting.put(suggestion);
                    for (int index = 0; index < old.length(); index++) {
                        if (!"demo-sim-1".equals(old.optJSONObject(index).optString("id"))) {
                            waiting.put(old.optJSONObject(index));
                        }
                    }
                    masjidState.put("waiting", waiting);
                    notesById.put("demo-sim-1", new JSONObject()
                            .put("title", "Musthafa V paid you ₹1,000.00")
                            .put("note", payment.note)
                            .put("posted_ms", now));
                    simStep++;
                    return R.string.demo_sim_coded;
                }
            } else if (simStep == 1) {
                ParsedAlert alert = ReceiptParser.parseCreditReceipt("com.google.android.apps.messaging",
                        "JD-FEDBNK-S",
                        "Rs 1,000.00 credited to your A/c XX1234 via UPI from MUSTHAFA V. UPI Ref No 431209877777. -Federal Bank",
                        bankSenders);
                // The bank step needs the step-one suggestion still to be waiting; once it is
                // confirmed or removed, this step cannot succeed.
                JSONObject suggestion = findWaiting("demo-sim-1");
                if (alert != null && suggestion != null) {
                    // Matches the single alert against the single suggestion by amount and time;
                    // the code treats a result of 0 as a pairing with that suggestion.
                    int matchedIndex = CollectScreens.matchOneToOne(new long[]{alert.paise}, new long[]{now},
                            new long[]{CollectScreens.toPaise(suggestion.opt("amount"))},
                            new long[]{CollectScreens.parseTimestamp(suggestion.optString("received_at"))}, null)[0];
                    if (matchedIndex == 0) {
                        // Marks the suggestion bank-confirmed while recording a mismatch between
                        // the received and expected accounts.
                        suggestion.put("bank", bankJson(alert.utr, alert.last4,
                                new JSONObject()
                                        .put("received", context.getString(R.string.demo_account_general))
                                        .put("expected", "XX5678"),
                                true));
                        simStep++;
                        return R.string.demo_sim_bank;
                    }
                }
            } else if (simStep == 2) {
                ParsedPayment payment = PaymentNoticeParser.parsePaidNotice(
                        "com.google.android.apps.nbu.paisa.user",
                        "Sameer K paid you ₹250.00",
                        "masjid",
                        "demo|2");
                // This step counts only when the notice yields no member code, and the result
                // joins the feed of uncoded notices.
                if (payment != null && payment.code == null) {
                    simulatedFeed.put(notificationJson(payment.payer, payment.paise,
                            payment.note, now, payment.key));
                    simStep++;
                    return R.string.demo_sim_uncoded;
                }
            }
        } catch (Exception ignore) {
            // A failed step reports that nothing was simulated.
        }
        return R.string.demo_sim_none;
    }

    public void seedFirstMasjid() throws JSONException {
        JSONArray waiting = new JSONArray();
        long rahmanAt = todayAtMillis(9, 41);
        long sainabaAt = todayAtMillis(9, 5);
        long shameerAt = todayAtMillis(8, 15);
        long yusufAt = todayAtMillis(8, 2);
        long paidAt = todayAtMillis(7, 52);
        // The seeds below write notes through the alias, and selectMode has not run yet, so the
        // alias is pointed at slot 0 here.
        notesById = notesByMode[0];
        JSONArray rahmanLines = new JSONArray();
        addLines(rahmanLines, "m-14", "f-subscription", 600_00);
        waiting.put(dueSummary(suggestionJson("demo-1", 600_00, rahmanAt, "Rahman Kp", "code",
                memberJson("m-14", "Abdul Rahman K.", context.getString(R.string.demo_house_14), context.getString(R.string.demo_ward_2)),
                fundJson("f-subscription"), context.getString(R.string.demo_toward_oct_nov), 0,
                bankJson("431209876543", "1234", null, true)),
                false, rahmanLines, false, null));
        notesById.put("demo-1", new JSONObject().put("title", "Rahman Kp paid you ₹600.00")
                .put("note", "Subscription IBMK7Q2XMPA Al-Noor")
                .put("posted_ms", rahmanAt));
        // splitDues assigns 120000 paise to subscription and 60000 to madrasa for the 180000 paid,
        // so this suggestion covers all dues with no advance.
        JSONArray duesLines = splitDues("m-26", 1800_00);
        waiting.put(dueSummary(suggestionJson("demo-3", 1800_00, sainabaAt, "Sainaba K", "code",
                memberDetails(findMember("m-26")), null, joinFundNames(duesLines), 0,
                bankJson(null, null, null, false)), true,
                duesLines, false, null));
        notesById.put("demo-3", new JSONObject().put("title", "Sainaba K paid you ₹1,800.00")
                .put("note", "Dues IBMC6T2VN8K Al-Noor")
                .put("posted_ms", sainabaAt));
        JSONArray shameerLines = new JSONArray();
        addLines(shameerLines, "m-9", "f-subscription", 300_00);
        waiting.put(dueSummary(suggestionJson("demo-2", 300_00, shameerAt, "Shameer M", "code",
                memberJson("m-9", "Fathima Beevi M.", context.getString(R.string.demo_house_9), context.getString(R.string.demo_ward_1)),
                fundJson("f-subscription"), context.getString(R.string.demo_toward_nov), 0,
                bankJson(null, null, null, false)), false,
                shameerLines, false, null));
        notesById.put("demo-2", new JSONObject().put("title", "Shameer M paid you ₹300.00")
                .put("note", "Subscription IBMH3W9ZRT4 Al-Noor")
                .put("posted_ms", shameerAt));
        JSONArray yusufLines = new JSONArray();
        addLines(yusufLines, "m-5", "f-subscription", 300_00);
        // Local 18:12 yesterday, used as the last-payment time below.
        long yesterday = LocalDate.now().minusDays(1).atTime(18, 12)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // m-5 has no due rows, so the whole payment becomes an advance line and the suggestion is
        // marked nothing_due with outstanding -300.00.
        waiting.put(dueSummary(suggestionJson("demo-4", 300_00, yusufAt, "Yusuf C", "code",
                memberJson("m-5", "Yusuf C.", context.getString(R.string.demo_house_5), context.getString(R.string.demo_ward_3)),
                fundJson("f-subscription"), context.getString(R.string.demo_fund_subscription), "-300.00",
                bankJson(null, null, null, false)), false,
                yusufLines, true,
                new JSONObject().put("amount", "300.00").put("at", Instant.ofEpochMilli(yesterday).toString())
                        .put("receipts", new JSONArray().put("AN/2026/1038"))));
        notesById.put("demo-4", new JSONObject().put("title", "Yusuf C paid you ₹300.00")
                .put("note", "Subscription IBMD7R3KX9W Al-Noor")
                .put("posted_ms", yusufAt));
        // One uncoded notice for the feed, keyed demo-local-1 so that createRecord or delete can
        // remove it.
        simulatedFeed.put(notificationJson("Ashraf P", 500_00, "for masjid", paidAt, "demo-local-1"));
        JSONObject state = new JSONObject()
                .put("server_time", Instant.ofEpochMilli(System.currentTimeMillis()).toString())
                .put("device", new JSONObject().put("id", "demo-device").put("label", context.getString(R.string.demo_device)))
                .put("masjid", new JSONObject().put("id", masjidIds[0]).put("name", "Al-Noor Juma Masjid")
                        .put("slug", "al-noor").put("bank_senders", new JSONArray().put("FEDBNK")))
                .put("member", new JSONObject().put("name", "K. Muhammed Ali").put("role", context.getString(R.string.demo_role)))
                .put("waiting", waiting)
                .put("confirmed_today", new JSONObject().put("count", 4).put("amount", "3400.00"))
                .put("latest_app", new JSONObject().put("name", "1.2").put("code", 3));
        // Seeding stores into the slot array only; the active aliases are set later by selectMode.
        states[0] = state;
    }

    /**
     * Writes notes straight into slot 1, because the notesById alias still points at slot 0 during
     * construction.
     */
    public void seedSecondMasjid() throws JSONException {
        JSONArray waiting = new JSONArray();
        long safiyaAt = todayAtMillis(10, 5);
        JSONArray lines = new JSONArray();
        addLines(lines, "m-b7", "f-subscription", 250_00);
        waiting.put(dueSummary(suggestionJson("demo-b1", 250_00, safiyaAt, "Safiya N", "code",
                memberJson("m-b7", "Safiya N.", context.getString(R.string.demo_house_7), context.getString(R.string.demo_ward_1)),
                fundJson("f-subscription"), context.getString(R.string.demo_toward_nov), 0,
                bankJson(null, null, null, false)), false,
                lines, false, null));
        notesByMode[1].put("demo-b1", new JSONObject().put("title", "Safiya N paid you ₹250.00")
                .put("note", "Subscription IBMQ4W8ZN2T Darul Huda")
                .put("posted_ms", safiyaAt));
        JSONObject state = new JSONObject()
                .put("server_time", Instant.ofEpochMilli(System.currentTimeMillis()).toString())
                .put("device", new JSONObject().put("id", "demo-device-b").put("label", context.getString(R.string.demo_device)))
                .put("masjid", new JSONObject().put("id", masjidIds[1]).put("name", "Darul Huda Juma Masjid")
                        .put("slug", "darul-huda").put("bank_senders", new JSONArray().put("CANBNK")))
                .put("member", new JSONObject().put("name", "K. Muhammed Ali").put("role", context.getString(R.string.demo_role_secretary)))
                .put("waiting", waiting)
                .put("confirmed_today", new JSONObject().put("count", 1).put("amount", "500.00"))
                .put("latest_app", new JSONObject().put("name", "1.2").put("code", 3));
        states[1] = state;
    }

    public static JSONObject memberJson(String id, String name, String house, String ward) throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("house", house).put("ward", ward);
    }

    /**
     * Epoch milliseconds for the given local time today in the device's default zone.
     */
    public static long todayAtMillis(int hour, int minute) {
        return LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Any id other than the three named ones, null included, gets the subscription fund's name.
     */
    public JSONObject fundJson(String id) throws JSONException {
        int name = "f-construction".equals(id) ? R.string.demo_fund_construction
                : "f-general".equals(id) ? R.string.demo_fund_general
                : "f-madrasa".equals(id) ? R.string.demo_fund_madrasa : R.string.demo_fund_subscription;
        return new JSONObject().put("id", id).put("name", context.getString(name));
    }

    /**
     * First day of the month offset months back from the current one. A negative offset moves
     * forward, so -1 gives next month.
     */
    public static String monthStart(int offset) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(offset).toString();
    }

    /**
     * Mutates and returns the given suggestion rather than a copy.
     */
    public static JSONObject dueSummary(JSONObject suggestion, boolean allDues,
                                        JSONArray lines, boolean nothingDue,
                                        JSONObject lastPaid) throws JSONException {
        return suggestion.put("all_dues", allDues).put("needs_fund", false)
                .put("lines", lines).put("nothing_due", nothingDue)
                .put("last_paid", lastPaid == null ? JSONObject.NULL : lastPaid);
    }

    public static JSONObject suggestionJson(String id, long paise, long receivedMs, String payer,
                                            String reason, JSONObject member, JSONObject fund,
                                            String toward, Object outstanding,
                                            JSONObject bank) throws JSONException {
        // Every suggestion starts with status suggested, and its amount is stored as a decimal
        // string built from paise.
        return new JSONObject()
                .put("id", id).put("amount", CollectScreens.toDecimalString(paise))
                .put("received_at", Instant.ofEpochMilli(receivedMs).toString())
                .put("payer_name", payer).put("status", "suggested").put("match", reason)
                .put("member", member == null ? JSONObject.NULL : member)
                .put("fund", fund == null ? JSONObject.NULL : fund)
                .put("toward", toward).put("outstanding_after", outstanding)
                .put("bank", bank);
    }

    public static JSONObject bankJson(String utr, String last4, JSONObject mismatch, boolean confirmed)
            throws JSONException {
        // A missing utr, account digits or mismatch becomes JSON null, so the keys are always
        // present.
        return new JSONObject().put("confirmed", confirmed)
                .put("utr", utr == null ? JSONObject.NULL : utr)
                .put("account_last4", last4 == null ? JSONObject.NULL : last4)
                .put("mismatch", mismatch == null ? JSONObject.NULL : mismatch);
    }

    public static JSONObject notificationJson(String payer, long paise, String note,
                                              long postedMs, String key) throws JSONException {
        // The key identifies the entry for delete, and posted_ms repeats posted_at as epoch
        // milliseconds.
        return new JSONObject()
                .put("key", key).put("package_name", "com.google.android.apps.nbu.paisa.user")
                .put("payer", payer).put("paise", paise).put("note", note)
                .put("title", payer + " paid you " + CollectScreens.formatRupees(paise))
                .put("text", note).put("posted_at", Instant.ofEpochMilli(postedMs).toString())
                .put("posted_ms", postedMs);
    }

    public void selectMode(int index) {
        // Clamps to the two slots, so 5 selects 1 and -3 selects 0, then repoints all three
        // aliases so later calls act on that masjid.
        mode = Math.max(0, Math.min(1, index));
        masjidState = states[mode];
        notesById = notesByMode[mode];
        recentHistory = historyByMode[mode];
    }

    public JSONObject findWaiting(String id) {
        // Returns the live object from the list, so callers such as simulate change the stored
        // suggestion directly.
        JSONArray list = masjidState.optJSONArray("waiting");
        for (int index = 0; list != null && index < list.length(); index++) {
            if (id.equals(list.optJSONObject(index).optString("id"))) {
                return list.optJSONObject(index);
            }
        }
        return null;
    }

    public void removeWaiting(String id) {
        JSONArray old = masjidState.optJSONArray("waiting");
        // Builds a new list without the matching ids and replaces the old one. Every entry with
        // the id is dropped, and a missing id leaves the contents as they were.
        JSONArray next = new JSONArray();
        for (int index = 0; old != null && index < old.length(); index++) {
            if (!id.equals(old.optJSONObject(index).optString("id"))) {
                next.put(old.optJSONObject(index));
            }
        }
        try {
            masjidState.put("waiting", next);
        } catch (Exception ignore) {
            // Literal JSON object write only.
        }
    }

    public static String[] findMember(String id) {
        for (String[] member : members) {
            if (member[0].equals(id)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Sums rate times months in paise over the member's rows. m-26 owes 100*100*12 + 200*100*3 =
     * 180000, and a member without rows, such as m-5, owes 0.
     */
    public static long totalOwed(String memberId) {
        long total = 0;
        for (String[] row : dueRows) {
            if (row[0].equals(memberId)) {
                total += Long.parseLong(row[2]) * 100L * Integer.parseInt(row[3]);
            }
        }
        return total;
    }

    /**
     * Fills each of the member's funds in table order up to its full due until the amount runs
     * out, then puts any remainder on the first fund filled, or on subscription if there is none.
     * For example, 200000 paise for m-26 gives subscription 140000 and madrasa 60000, and addLines
     * then splits the subscription part into 120000 dues and 20000 advance.
     */
    public JSONArray splitDues(String memberId, long paise) throws JSONException {
        Map amounts = new LinkedHashMap();
        JSONArray result = new JSONArray();
        for (String[] row : dueRows) {
            // Once the amount is used up, later rows are skipped, so those funds get no zero
            // lines.
            if (row[0].equals(memberId) && paise > 0) {
                long due = Long.parseLong(row[2]) * 100L * Integer.parseInt(row[3]);
                long amount = Math.min(paise, due);
                amounts.put(row[1], amount);
                paise -= amount;
            }
        }
        if (paise > 0) {
            String key = amounts.isEmpty()
                    ? "f-subscription"
                    : (String) amounts.keySet().iterator().next();
            amounts.put(key, (amounts.containsKey(key) ? (Long) amounts.get(key) : 0L) + paise);
        }
        for (Object entry : amounts.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            addLines(result, memberId, (String) e.getKey(), (Long) e.getValue());
        }
        return result;
    }

    /**
     * Drops amounts of zero or less. Funds other than subscription and madrasa get one single
     * line. Those two take rate and months from the member's row, or a default rate with zero
     * months, and split into dues up to rate times months plus advance for the rest.
     */
    public void addLines(JSONArray lines, String memberId, String fundId, long paise) throws JSONException {
        if (paise <= 0) {
            return;
        }
        if (!"f-subscription".equals(fundId) && !"f-madrasa".equals(fundId)) {
            lines.put(fundLine(fundId, "single", 0, 0, 0, paise));
            return;
        }
        long rate = "f-madrasa".equals(fundId) ? 200_00 : 100_00;
        int count = 0;
        for (String[] row : dueRows) {
            if (row[0].equals(memberId) && row[1].equals(fundId)) {
                rate = Long.parseLong(row[2]) * 100L;
                count = Integer.parseInt(row[3]);
            }
        }
        // Month counts round up: 25000 paise at 10000 over 12 months owed gives a 3-month dues
        // line running from 11 months back to 9 months back.
        long due = Math.min(paise, rate * count);
        long advance = paise - due;
        if (due > 0) {
            // Dues start at the oldest owed month, count - 1 back, and move forward. For example,
            // 30000 due at 30000 over 1 month covers just the current month.
            lines.put(fundLine(fundId, "dues", count - 1, (int) ((due + rate - 1) / rate), rate, due));
        }
        if (advance > 0) {
            // Advance starts at next month, offset -1, and 20000 paise at a rate of 30000 rounds
            // up to one month.
            lines.put(fundLine(fundId, "advance", -1, (int) ((advance + rate - 1) / rate), rate, advance));
        }
    }

    public JSONObject fundLine(String fundId, String kind, int lastOffset,
                               int count, long rate, long amount) throws JSONException {
        // A zero count marks a single line, whose range, count, period and rate are all JSON null.
        boolean dues = count > 0;
        return new JSONObject()
                .put("fund", fundJson(fundId)).put("kind", kind)
                .put("from", dues ? monthStart(lastOffset) : JSONObject.NULL)
                .put("to", dues ? monthStart(lastOffset - count + 1) : JSONObject.NULL)
                .put("count", dues ? count : JSONObject.NULL)
                .put("period_months", dues ? 1 : JSONObject.NULL)
                .put("rate", dues ? CollectScreens.toDecimalString(rate) : JSONObject.NULL)
                .put("amount", CollectScreens.toDecimalString(amount));
    }

    /**
     * Joins distinct fund names in first-seen order, so the dues and advance lines of one fund
     * yield its name once.
     */
    public static String joinFundNames(JSONArray lines) {
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < lines.length(); index++) {
            String name = lines.optJSONObject(index).optJSONObject("fund").optString("name");
            // Wrapping both sides in comma-space keeps a name that is part of a longer name from
            // counting as already present.
            if (!(", " + result + ", ").contains(", " + name + ", ")) {
                if (result.length() > 0) {
                    result.append(", ");
                }
                result.append(name);
            }
        }
        return result.toString();
    }

    /**
     * Formats house and ward through the same resource templates that queryRange uses.
     */
    public JSONObject memberDetails(String[] member) throws JSONException {
        return memberJson(member[0], member[1],
                context.getString(R.string.demo_house, member[2]),
                context.getString(R.string.demo_ward, member[3]));
    }

    /**
     * The single collect awaiting its six-second delay, and when it was queued; poll and isActive
     * hand it to flushPendingCollect.
     */
    public JSONObject pendingCollect;
    public long pendingCollectAt;

    /** Turns the pending collect request into a waiting suggestion. */
    public boolean flushPendingCollect() {
        // Cleared before any check, so a missing member or a failed build discards the request
        // instead of retrying it on every poll.
        JSONObject pending = pendingCollect;
        pendingCollect = null;
        String[] member = pending == null ? null : findMember(pending.optString("member"));
        if (member == null) {
            return false;
        }
        try {
            long paise = pending.optLong("paise");
            long posted = System.currentTimeMillis();
            JSONArray lines = pending.getJSONArray("lines");
            boolean all = pending.optBoolean("all");
            String id = "demo-collect-" + (++collectCount);
            // The payer name is the member name with its dots removed.
            String payer = member[1].replace(".", "").trim();
            // A fund is shown only for a single-fund collect that has lines; all-dues collects and
            // collects without lines show none.
            JSONObject suggestion = suggestionJson(id, paise, posted, payer, "code",
                    memberDetails(member),
                    all || lines.length() == 0 ? null : lines.getJSONObject(0).getJSONObject("fund"),
                    joinFundNames(lines), CollectScreens.toDecimalString(totalOwed(member[0]) - paise),
                    bankJson(null, null, null, false));
            JSONObject output = dueSummary(suggestion, all, lines,
                    totalOwed(member[0]) <= 0, null);
            JSONArray old = masjidState.optJSONArray("waiting");
            JSONArray updated = new JSONArray();
            // The new suggestion goes first, ahead of the existing waiting entries.
            updated.put(output);
            for (int index = 0; index < old.length(); index++) {
                updated.put(old.optJSONObject(index));
            }
            masjidState.put("waiting", updated);
            notesById.put(id, new JSONObject()
                    .put("title", payer + " paid you " + CollectScreens.formatRupees(paise))
                    .put("note", "Dues IBMC6T2VN8K")
                    .put("posted_ms", posted));
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    // Rethrows a checked exception from methods whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException failure(Throwable thrown) throws T {
        // The unchecked cast lets the original exception, checked or not, leave unchanged. Callers
        // write throw failure(...) so that the statement still ends the method for the language's
        // flow rules.
        throw (T) thrown;
    }

}
