package app.payment;

import android.util.Base64;

import androidx.compose.foundation.layout.FillElement;
import app.flow.Alignments;
import app.flow.DpValue;
import app.flow.HorizontalAlignment;
import app.flow.Modifier;
import app.flow.ModifierMaterializer;
import callbacks.SemanticsBlock;
import com.daldedex.paymatch.R;
import functions.Callback1;
import functions.Callback2;
import functions.ClickAction;
import lambda.ComposableContent;
import lambda.ComposableLambdas;
import lambda.LocalsMap;
import lambdas.ComposableBlock;
import lambdas.RestartBlock;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.Insets;
import layout.LayoutScope;
import layout.Spacers;
import layout.VerticalArrangement;
import material.Dialogs;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import platform.NodeHelpers;
import resources.StringResources;
import runtime.ComposeOps;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.RestartScope;
import scroll.ScrollPosition;
import semantics.ToggleableModifier;
import text.TextAlignment;
import util.StringUtil;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compose screens for collecting payments, plus the amount parsing, alert matching and token
 * helpers they use.
 */
public abstract class CollectScreens {

    public static long lastSeenMs;

    public static final ComposableContent headerContent;

    public static final ComposableContent confirmContent;

    public static final Object lock;

    /**
     * Reads red, green and blue from bits 16–23, 8–15 and 0–7, ignoring alpha. The weights are the
     * sRGB relative luminance coefficients and sum to 1.
     */
    public static double luminance(int c) {
        double r = linearizeChannel((c >> 16) & 0xFF);
        double g = linearizeChannel((c >> 8) & 0xFF);
        double b = linearizeChannel(c & 0xFF);
        return (0.2126 * r) + (0.7152 * g) + (0.0722 * b);
    }

    /**
     * Returns the amount in paise, or -1 when it is null, not a number, has more than two decimals
     * or does not fit a long. "12.5" gives 1250. "12.345" gives -1 because UNNECESSARY rounding
     * throws. The screens here clamp with Math.max(0, …), so -1 shows as zero.
     */
    public static long toPaise(Object amount) {
        if (amount == null) {
            return -1L;
        }
        try {
            return new BigDecimal(amount.toString().trim())
                    .setScale(2, RoundingMode.UNNECESSARY)
                    .movePointRight(2)
                    .longValueExact();
        } catch (Exception e) {
            return -1L;
        }
    }

    // An alert is paired with a transaction only when each is the other's single candidate.
    public static int[] matchOneToOne(long[] alertsPaise, long[] alertTimes, long[] transactionPaise, long[] transactionTimes, boolean[][] sourceMatches) {
        // A result of -1 means no match or an ambiguous one. A transaction is accepted only when
        // exactly one alert matches it, so no two alerts can get the same index. The arrays are
        // parallel: alertTimes by alert index, the transaction arrays by transaction index, and
        // sourceMatches as [alert][transaction]. The worst case is alerts × (transactions +
        // alerts) match checks.
        int[] result = new int[alertsPaise.length];
        for (int alert = 0; alert < alertsPaise.length; alert++) {
            result[alert] = -1;
            int transactionCandidates = 0;
            int transactionIndex = -1;
            for (int transaction = 0; transaction < transactionPaise.length; transaction++) {
                if (isMatchingTransaction(alert, transaction, alertsPaise, alertTimes, transactionPaise, transactionTimes, sourceMatches)) {
                    transactionCandidates++;
                    transactionIndex = transaction;
                }
            }
            // Two candidate transactions, such as two payments of 500.00 in range, leave this
            // alert at -1 rather than picking one.
            if (transactionCandidates == 1) {
                int alertCandidates = 0;
                for (int candidateAlert = 0; candidateAlert < alertsPaise.length; candidateAlert++) {
                    if (isMatchingTransaction(candidateAlert, transactionIndex, alertsPaise, alertTimes, transactionPaise, transactionTimes, sourceMatches)) {
                        alertCandidates++;
                    }
                }
                if (alertCandidates == 1) {
                    result[alert] = transactionIndex;
                }
            }
        }
        return result;
    }

    public static void applySuggestions(PairingStore suggestionStore, String runId, LinkedHashMap<String, ApiClient> masjidClients, LinkedHashMap<String, JSONObject> masjidBodies, ArrayList<String> suggestionMasjids) throws ApiErrorException {
        JSONArray alerts = suggestionStore.getArray("alerts");
        // With no alerts there is nothing to pair, so the masjid bodies are not scanned.
        if (alerts.length() == 0) {
            return;
        }
        // Server suggestions still waiting for a bank confirmation, then local payments without a bank match.
        ArrayList<Envelope> waiting = new ArrayList<>();
        // The order of waiting is what matchOneToOne's transaction indexes refer to: masjids in
        // the map's insertion order, then local payments.
        for (Map.Entry<String, JSONObject> entry : masjidBodies.entrySet()) {
            JSONArray list = entry.getValue().optJSONArray("waiting");
            if (list == null) {
                continue;
            }

            for (int j = 0; j < list.length(); j++) {
                JSONObject suggestion = list.optJSONObject(j);
                JSONObject bankMatch = suggestion == null ? null : suggestion.optJSONObject("bank");
                // A suggestion qualifies while its status is "suggested" and it has either no bank
                // entry or one not yet confirmed.
                if (suggestion != null && "suggested".equals(suggestion.optString("status"))
                        && (bankMatch == null || !bankMatch.optBoolean("confirmed"))) {
                    waiting.add(new Envelope(entry.getKey(), suggestion));
                }
            }
        }
        JSONArray local = suggestionStore.getArray("locals");
        for (int i = 0; i < local.length(); i++) {
            JSONObject payment = local.optJSONObject(i);
            if (payment != null && payment.optJSONObject("bank") == null) {
                waiting.add(new Envelope(null, payment));
            }
        }
        long[] paymentPaise = new long[waiting.size()];
        long[] paymentTimes = new long[waiting.size()];
        for (int i = 0; i < paymentPaise.length; i++) {
            Envelope item = waiting.get(i);
            // Server suggestions carry a decimal amount and a received_at text, while local
            // payments already store paise and posted_ms. A masjidId of null marks a local
            // payment.
            paymentPaise[i] = item.masjidId == null ? item.object.optLong("paise") : toPaise(item.object.opt("amount"));
            paymentTimes[i] = item.masjidId == null ? item.object.optLong("posted_ms") : parseTimestamp(item.object.optString("received_at"));
        }
        long[] alertPaise = new long[alerts.length()];
        long[] alertTimes = new long[alerts.length()];
        boolean[][] eligible = new boolean[alerts.length()][paymentPaise.length];
        for (int a = 0; a < alerts.length(); a++) {
            JSONObject alert = alerts.optJSONObject(a);
            alertPaise[a] = alert == null ? -1 : alert.optLong("paise");
            alertTimes[a] = alert == null ? 0 : alert.optLong("posted_ms");
            for (int p = 0; p < paymentPaise.length; p++) {
                String masjidId = waiting.get(p).masjidId;
                // Local payments can pair with any non-null alert. A server suggestion can pair
                // only with an alert whose sender belongs to its masjid. Null alerts get -1 paise,
                // time 0 and no eligible payment.
                eligible[a][p] = alert != null && (masjidId == null || ReceiptParser.matchesSender(alert.optString("sender"), suggestionStore.sendersFor(masjidId)));
            }
        }
        int[] matches = matchOneToOne(alertPaise, alertTimes, paymentPaise, paymentTimes, eligible);
        for (int a = 0; a < matches.length; a++) {
            // The run id is checked before every match. Once another run has taken over, this one
            // stops posting or attaching for the remaining alerts.
            if (matches[a] < 0 || !runId.equals(suggestionStore.currentRunId())) {
                continue;
            }
            JSONObject bankEvent = alerts.optJSONObject(a);
            Envelope item = waiting.get(matches[a]);
            if (item.masjidId != null) {
                // Without a client for this masjid, the match is skipped and the alert stays
                // unhandled.
                ApiClient client = masjidClients.get(item.masjidId);
                if (client == null) {
                    continue;
                }
                try {
                    String id = item.object.optString("id");
                    // The id becomes part of the request path, so it is validated before the call.
                    ApiClient.requireValidId(id);
                    client.send("POST", "/api/paymatch/suggestions/" + id + "/bank", copyNotificationJson(bankEvent));
                    suggestionStore.markAlertHandled(runId, bankEvent.optString("key"));
                    suggestionMasjids.add(item.masjidId);
                } catch (ApiErrorException e) {
                    // A 401 sets the masjid to state 1 and leaves the alert unhandled, so it is
                    // tried again on a later run.
                    if (e.code == 401) {
                        suggestionStore.setMasjidState(item.masjidId, 1);
                    } else if (e.code == 400 || e.code == 404 || e.code == 409 || e.code == 422) {
                        suggestionStore.markAlertHandled(runId, bankEvent.optString("key"));
                    } else {
                        // Any other failure ends the whole pass. Matches already posted earlier in
                        // this loop stay posted and marked.
                        throw e;
                    }
                }
                continue;
            }

            String localKey = item.object.optString("key");
            boolean attached = false;
            // The locals array is read again under the store lock and the run id is rechecked,
            // because another run may have replaced or edited it since it was read above.
            synchronized (PairingStore.LOCK) {
                if (runId.equals(suggestionStore.currentRunId())) {
                    JSONArray locals = suggestionStore.getArray("locals");
                    for (int j = 0; j < locals.length(); j++) {
                        JSONObject payment = locals.optJSONObject(j);
                        // If the local payment was removed in the meantime, no key matches,
                        // nothing is attached and the alert stays unhandled.
                        if (payment != null && localKey.equals(payment.optString("key"))) {
                            try {
                                payment.put("bank", bankEvent);
                            } catch (Exception e) {
                                break;
                            }
                            attached = suggestionStore.saveArray(locals, "locals");
                            break;
                        }
                    }
                }
            }
            // The alert counts as handled only once the updated locals were saved.
            if (attached) {
                suggestionStore.markAlertHandled(runId, bankEvent.optString("key"));
            }
        }
    }

    public static final void InfoBanner(int iconRes, int changed, String title, String message, Composer composer) {
        composer.startRestartGroup(-891543182);
        // Each parameter gets a 3-bit slot starting at bit 1: iconRes at 2/4, title at 16/32 and
        // message at 128/256, where the lower value means unchanged. The check below is false only
        // when bit 0 is clear and all three slots read unchanged.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(Widgets.LocalPalette);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float padding = 24;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(fill, padding, 36, padding, padding);
            HorizontalAlignment center = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, center, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(columnPolicy, composer, NodeOps.SET_MEASURE_POLICY);
            ComposeOps.set(locals, composer, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !StringUtil.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(materialized, composer, NodeOps.SET_MODIFIER);
            // dirty & 0xe hands the iconRes slot on to IconBadge as its first parameter.
            Widgets.IconBadge(iconRes, palette.accentSoft, palette.accent, 56, 26, 28, composer, dirty & 0xe | 0x36c00, 0);
            // Shifting by 3 moves the title slot (bits 4–6) into StyledText's first parameter
            // slot. The message line shifts by 6 for the same reason.
            Widgets.StyledText(title, 16, palette.textPrimary, true, androidx.compose.foundation.layout.a_2.j(DpValue.NONE, 0.0F, 14, 0.0F, 4, 5),
                    new TextAlignment(3), 0, 0.0F, composer, dirty >> 3 & 0xe | 0x6c30, 192);
            Widgets.StyledText(message, 13, palette.textMuted, false, null, new TextAlignment(3), 0, 0.0F, composer, dirty >> 6 & 0xe | 0x30, 216);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block recomposes with the same arguments and the caller's changed bits.
            restartScope.block = new InfoBannerRestart(iconRes, title, message, changed);
        }
    }

    public static final void SuggestionSheet(PaymentViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1620514276);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.consume(Widgets.LocalPalette);
            long surface = palette.surface;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismiss = composer.rememberedValue();
            // The dismiss action is rebuilt only for a new view model instance, so recompositions
            // reuse it.
            if (viewModelChanged || dismiss == ComposerCompanion.EMPTY) {
                dismiss = new DismissAction(viewModel, 25);
                composer.updateRememberedValue(dismiss);
            }
            ClickAction onDismiss = (ClickAction) dismiss;
            ComposableContent dismissButton = ComposableLambdas.remember(1593491302, new SheetContent(viewModel, palette, 0), composer);
            ComposableContent icon = ComposableLambdas.remember(-824993176, new SheetIcon(palette, 0), composer);
            ComposableContent title = ComposableLambdas.remember(-2034235415, new SheetContent(palette, viewModel), composer);
            Dialogs.alertDialog(onDismiss, confirmContent, null, dismissButton, icon, title, null, surface, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ViewModelRestart(viewModel, changed, 1);
        }
    }

    // Format "v1:" + Base64(ivLength byte, iv, AES-GCM ciphertext with tag).
    public static String decryptToken(String token) {
        // Any failure, including bad Base64, empty input, a wrong key or a GCM tag that does not
        // verify, ends in null, the same as a token without the "v1:" prefix. Flag 2 is
        // Base64.NO_WRAP and mode 2 is Cipher.DECRYPT_MODE.
        if (token != null && token.startsWith("v1:")) {
            try {
                byte[] combined = Base64.decode(token.substring(3), 2);
                int ivLength = combined[0] & 255;
                // IVs of 12 to 16 bytes are accepted. At least one byte must follow the IV, but
                // anything shorter than the 16-byte tag still fails in doFinal.
                if (ivLength >= 12 && ivLength <= 16 && combined.length > ivLength + 1) {
                    Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                    byte[] iv = new byte[ivLength];
                    System.arraycopy(combined, 1, iv, 0, ivLength);
                    instance.init(2, getVaultKey(), new GCMParameterSpec(128, iv));
                    // The ciphertext starts after the length byte and the IV. For example, a
                    // 12-byte IV leaves combined.length - 13 bytes holding ciphertext and tag.
                    byte[] plain = instance.doFinal(combined, ivLength + 1, (combined.length - 1) - ivLength);
                    return new String(plain, StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static final void SearchPanel(PaymentViewModel viewModel, SearchOptions options, Composer composer, int changed) {
        composer.startRestartGroup(375674720);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.consume(Widgets.LocalPalette);
            // A value of 32 in the options slot (bits 4–6) means options changed. Then the query
            // and toggle are reset to "" and false even though the panel stays in composition.
            boolean optionsChanged = (dirty & 0x70) == 32;
            // Remembered values are read back in call order, so the query, toggle and close blocks
            // must keep this order.
            Object query = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (optionsChanged || query == empty) {
                query = ComposeOps.mutableValueOf("");
                composer.updateRememberedValue(query);
            }
            MutableValue queryState = (MutableValue) query;
            Object toggle = composer.rememberedValue();
            if (optionsChanged || toggle == empty) {
                toggle = ComposeOps.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(toggle);
            }
            MutableValue toggleState = (MutableValue) toggle;
            long surface = palette.surface;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object close = composer.rememberedValue();
            if (viewModelChanged || close == empty) {
                close = new CloseAction(viewModel, 28);
                composer.updateRememberedValue(close);
            }
            Dialogs.alertDialog((ClickAction) close,
                    ComposableLambdas.remember(-1245541976, new SearchField(options, viewModel, queryState, toggleState, palette), composer), null,
                    ComposableLambdas.remember(-2129050966, new SearchActions(options, viewModel, palette, 2), composer),
                    ComposableLambdas.remember(1282407340, new ComposableBlock(8, options, palette), composer),
                    ComposableLambdas.remember(840652845, new SearchBody(options, palette, queryState, toggleState), composer), null, surface, 0L, 0L, 0L, 0.0F, null, composer,
                    1772592);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableBlock(changed, 9, viewModel, options);
        }
    }

    public static final void AmountLabel(PaymentViewModel viewModel, JSONObject payment, JSONObject match, Composer composer, int changed) {
        composer.startRestartGroup(-906725870);
        int dirty;
        // A slot the caller already set is taken as is. Only unset slots are filled by asking the
        // composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(payment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(match) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(Widgets.LocalPalette);
            PendingStore pendingStore = viewModel.pendingStore();
            JSONObject pending = pendingStore != null ? pendingStore.find(payment.optString("id")) : null;
            // Clamped to 0 so an unreadable amount shows as zero instead of -1.
            String amountText = formatAmountText(Math.max(0L, toPaise(payment.opt("amount"))));
            Widgets.BorderedSurface(null, 0L, null, false, 0.0F, null,
                    ComposableLambdas.remember(-1725614651, new AmountCardBody(palette, payment, amountText, viewModel, pending, match), composer), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(viewModel, payment, match, changed, 4);
        }
    }

    public static final void DeskCard(LayoutScope scope, PaymentViewModel viewModel, JSONObject payment, Composer composer, int changed) {
        composer.startRestartGroup(-1560645602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(payment) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(Widgets.LocalPalette);
            // An expected amount of 0 means none is known, including when expected is null or its
            // amount cannot be read.
            long receivedPaise = Math.max(0L, toPaise(payment.opt("amount")));
            ObservedValue expectedState = viewModel.expectedPayment;
            ObservedValue duplicateState = viewModel.duplicateMatch;
            JSONObject expected = (JSONObject) expectedState.getValue();
            long expectedPaise = Math.max(0L, toPaise(expected != null ? expected.opt("amount") : null));
            JSONObject member = payment.optJSONObject("member");
            List lines = PaymentViewModel.toJsonObjects(payment.optJSONArray("lines"));
            ScrollPosition scrollState = androidx.compose.foundation.a_2.h(composer);
            Modifier scopeModifier = LayoutScope.baseModifier(scope);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            Modifier scrolled = androidx.compose.foundation.a_2.i(scopeModifier.then(fill), scrollState);
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.a_2.f(scrolled, padding);
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeOps.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeOps.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !StringUtil.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeOps.set(materialized, composer, setModifier);

            // Header: check icon, received amount and payer.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, 10, 0.0F, padding, 5);
            ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(headerPolicy, composer, setPolicy);
            ComposeOps.set(headerLocals, composer, setLocals);
            if (composer.inserting || !StringUtil.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeOps.set(headerMaterialized, composer, setModifier);
            Widgets.IconBadge(R.drawable.ic_pm_check, palette.successSoft, palette.success, 64, 34, 32, composer, 224256, 0);
            String receivedText = StringResources.format(R.string.desk_received, new Object[]{formatRupees(receivedPaise)}, composer);
            long successColor = palette.success;
            DpValue root = DpValue.NONE;
            float gap = 12;
            Modifier amountModifier = androidx.compose.foundation.layout.a_2.j(root, 0.0F, gap, 0.0F, 0.0F, 13);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Created once with no key, since SemanticsBlock takes nothing from this call.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(7);
                composer.updateRememberedValue(semanticsBlock);
            }
            Widgets.StyledText(receivedText, 34, successColor, true, ToggleableModifier.apply(amountModifier, false, (Callback1) semanticsBlock),
                    new TextAlignment(3), 0, 1.2F, composer, 12586032, 64);
            Object[] payerArgs = new Object[1];
            payerArgs[0] = payment.optString("payer_name");
            Widgets.StyledText(StringResources.format(R.string.from_payer, payerArgs, composer), 15, palette.textMuted, false,
                    androidx.compose.foundation.layout.a_2.j(root, 0.0F, 2, 0.0F, 0.0F, 13), new TextAlignment(3), 0, 0.0F, composer,
                    24624, 200);
            // Closes the header column opened above.
            composer.end(true);

            // The mismatch notice appears only when an expected amount is known and differs. For
            // example, 50000 paise received against 45000 expected shows 500.00 and 450.00.
            if (expectedPaise > 0L && receivedPaise != expectedPaise) {
                composer.startReplaceGroup(785109333);
                NoticeCard(null, StringResources.format(R.string.desk_mismatch, new Object[]{formatRupees(receivedPaise), formatRupees(expectedPaise)}, composer), null, composer, 6, 4);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                composer.end(false);
            } else {
                // The auto-hold notice appears only when auto-hold is enabled, no duplicate is
                // shown and the hold has not been released.
                if ((Boolean) viewModel.autoHoldEnabled.getValue() && duplicateState.getValue() == null && !viewModel.isHoldReleased()) {
                    composer.startReplaceGroup(785349397);
                    NoticeCard(null, StringResources.get(R.string.desk_auto_held, composer), null, composer, 6, 4);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                } else {
                    // Each branch opens its own replace group with a distinct key, even the empty
                    // one, so the composer keeps their slots apart and groups stay balanced.
                    composer.startReplaceGroup(709825306);
                }
                composer.end(false);
            }
            Widgets.BorderedSurface(null, 0L, null, false, 0.0F, new Insets(padding, 14, padding, 6),
                    ComposableLambdas.remember(1816213141, new DeskCardBody(member, palette, viewModel, lines, payment, receivedPaise), composer), composer, 1572864, 31);

            // An already recorded payment that looks the same.
            JSONObject duplicate = (JSONObject) duplicateState.getValue();
            if (duplicate == null) {
                composer.startReplaceGroup(786449927);
                composer.end(false);
            } else {
                composer.startReplaceGroup(786449928);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                String duplicateTitle = StringResources.get(R.string.duplicate_title, composer);
                Object[] duplicateArgs = new Object[4];
                duplicateArgs[0] = PaymentViewModel.formatAmount(duplicate.opt("amount"));
                duplicateArgs[1] = duplicate.optString("member");
                duplicateArgs[2] = PaymentViewModel.formatDate(duplicate.optString("date"));
                duplicateArgs[3] = duplicate.optString("recorded_by");
                NoticeCard(duplicateTitle, StringResources.format(R.string.duplicate_body, duplicateArgs, composer),
                        ComposableLambdas.remember(404250031, new DuplicateActions(viewModel, duplicate, 0), composer), composer, 384, 0);
                boolean scrollChanged = composer.changed(scrollState);
                Object scrollEffect = composer.rememberedValue();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollToTopEffect(scrollState, null, 1);
                    composer.updateRememberedValue(scrollEffect);
                }
                // The effect is keyed on the duplicate object, so the scroll to top runs again
                // whenever a different duplicate appears.
                ComposeOps.launchEffect(duplicate, composer, (Callback2) scrollEffect);
                composer.end(false);
            }
            // Closes the outer scrolling column, so the bottom bar is not part of the scrolled
            // content.
            composer.end(true);
            BottomBar(false, ComposableLambdas.remember(-1003374459, new DeskFooter(1, viewModel, lines), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DeskCardRestart(scope, viewModel, payment, changed, 0);
        }
    }
}
