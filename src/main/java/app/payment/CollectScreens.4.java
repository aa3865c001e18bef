package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.daldedex.paymatch.R;
import effects.FocusRequestEffect;
import handlers.ClickHandler;
import java.util.WeakHashMap;
import lambdas.StatelessLambda;
import org.json.JSONObject;
import restarts.ScanSectionRestart;

/**
 * Composable screen sections for scanning, searching and member details.
 */
public abstract class CollectScreens {
    public static Runnable pendingAction;
    public static final w0.b_2 composableContent;
    public static final Object sharedState;

    /**
     * Scan screen. The camera preview fills the remaining height. The top bar, the bottom status
     * panel and the hint sit in the same container as the preview. Scan side effects run only
     * while vm.isScanPending() is true.
     */
    public static final void ScanContent(CollectViewModel vm, o0.q_2 $composer, int $changed) {
        o0.i1_2 scanError = vm.scanError;
        $composer.W(-252326948);
        // vm's changed state goes in bits 4–5: 32 means it differs, 16 means it is the same.
        // Shifting right by 3 moves these to 4 and 2, the first-parameter slot that
        // ScanSideEffects expects.
        int $dirty = $changed | ($composer.h(vm) ? 32 : 16);
        // The body is skipped, falling to the else branch, only when the masked bits equal 18 (16
        // + 2). Any vm change (32) forces it to run.
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors p = (AppColors) $composer.j(AppComponents.LocalPalette);
            // Each branch makes one V call with its own key, and the single q(false) below
            // balances both. A new branch needs the same pairing.
            if (vm.isScanPending()) {
                $composer.V(-1968025555);
                ScanSideEffects(vm, $composer, $dirty >> 3 & 0xe);
            } else {
                $composer.V(-939830042);
            }
            $composer.q(false);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Preview area: takes the remaining height over the full width.
            a1.r_2 weight = new LayoutWeightElement(1.0F, true);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            a1.r_2 previewSize = weight.c(fillMaxWidth);
            long darkColor = h1.r_2.b;
            h1.d0_2 shape = h1.e0_2.a_3;
            a1.r_2 previewModifier = androidx.compose.foundation.a_2.a(previewSize, darkColor, shape);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
            int keyHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f localMap = $composer.l();
            a1.r_2 boxModifier = a1.a_2.c(previewModifier, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            // These setters and nodeFactory are reused by every nested layout in this method, so
            // they must stay declared before the first nested layout.
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(boxPolicy, $composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, $composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            // The key hash is written only when Q is set or the stored value differs from keyHash.
            if ($composer.Q || !x4.j_2.a($composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, $composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(boxModifier, $composer, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            CameraPreview(vm, fillMaxSize, $composer, $dirty >> 3 & 0xe | 0x30);
            Object overlay = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // The overlay lambda captures nothing, so it is built once and never needs a change
            // check.
            if (overlay == empty) {
                overlay = new StatelessLambda(14);
                $composer.e0(overlay);
            }
            r1.c_2.a(fillMaxSize, (w4.l_2) overlay, $composer, 54);
            // Top bar with back button and title.
            float spacingLarge = 12;
            float spacingSmall = 4;
            // Padding of 6 at the start, 12 at the end and 4 vertically.
            a1.r_2 topBarPadding = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 6, spacingSmall, spacingLarge, spacingSmall);
            a1.h_2 centerVertically = a1.d_2.n;
            t.b_2 start = t.i_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f rowLocalMap = $composer.l();
            a1.r_2 rowModifier = a1.a_2.c(topBarPadding, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(rowPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(rowLocalMap, $composer, setLocalMap);
            if ($composer.Q || !x4.j_2.a($composer.K(), rowKeyHash)) {
                a2.f0_2.k(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            o0.b_2.t(rowModifier, $composer, setModifier);
            String backLabel = z4.a_2.a0(R.string.back, $composer);
            long lightColor = h1.r_2.c;
            long scrimColor = h1.e0_2.c(855638016);
            boolean vmChanged = $composer.h(vm);
            Object onBack = $composer.K();
            // Rebuilt whenever vm differs, so the back action never keeps an old view model.
            if (vmChanged || onBack == empty) {
                onBack = new PaymentLambda(vm, 29);
                $composer.e0(onBack);
            }
            AppComponents.IconButton(R.drawable.ic_pm_back, backLabel, lightColor, scrimColor, (w4.a_2) onBack, $composer, 3456);
            String title = z4.a_2.a0(R.string.scan_title, $composer);
            a1.o_2 base = a1.o_2.a;
            float spacingMedium = 8;
            AppComponents.TitleText(title, 17, lightColor, androidx.compose.foundation.layout.a_2.j(base, spacingMedium, 0.0F, 0.0F, 0.0F, 14), $composer, 3504, 0);
            // Closes the top-bar row opened above.
            $composer.q(true);
            // Bottom panel with status and hint.
            a1.r_2 panelAlign = androidx.compose.foundation.layout.b_2.a(base, a1.d_2.k).c(fillMaxWidth);
            WeakHashMap insetsHolders = t.v0_2.v;
            a1.r_2 insetsPadded = t.c_2.g(panelAlign, t.b_2.e($composer).e);
            float spacingXLarge = 24;
            a1.r_2 panelModifier = androidx.compose.foundation.layout.a_2.g(insetsPadded, spacingXLarge, 20);
            a1.g_2 centerHorizontally = a1.d_2.p;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f columnLocalMap = $composer.l();
            a1.r_2 columnModifier = a1.a_2.c(panelModifier, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(columnPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(columnLocalMap, $composer, setLocalMap);
            if ($composer.Q || !x4.j_2.a($composer.K(), columnKeyHash)) {
                a2.f0_2.k(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            o0.b_2.t(columnModifier, $composer, setModifier);
            // Scanning takes precedence: while it is true, no error row is shown even if scanError
            // is non-empty.
            if ((Boolean) vm.scanning.getValue()) {
                $composer.V(1742727231);
                String findingText = z4.a_2.a0(R.string.scan_finding, $composer);
                a1.r_2 findingPadding = androidx.compose.foundation.layout.a_2.j(base, 0.0F, 0.0F, 0.0F, spacingLarge, 7);
                // The semantics lambda is rebuilt only when the resolved text changes.
                boolean textChanged = $composer.f(findingText);
                Object semantics = $composer.K();
                if (textChanged || semantics == empty) {
                    semantics = new SelectionLambda(findingText, 9);
                    $composer.e0(semantics);
                }
                a1.r_2 findingModifier = h2.k_2.a(findingPadding, true, (w4.l_2) semantics);
                t.o0_2 findingPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
                int findingKeyHash = Long.hashCode($com.daldedex.paymatch.R);
                w0.f findingLocalMap = $composer.l();
                a1.r_2 findingRowModifier = a1.a_2.c(findingModifier, $composer);
                $composer.X();
                if ($composer.Q) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.h0();
                }
                o0.b_2.t(findingPolicy, $composer, setMeasurePolicy);
                o0.b_2.t(findingLocalMap, $composer, setLocalMap);
                if ($composer.Q || !x4.j_2.a($composer.K(), findingKeyHash)) {
                    a2.f0_2.k(findingKeyHash, $composer, findingKeyHash, setKeyHash);
                }
                o0.b_2.t(findingRowModifier, $composer, setModifier);
                AppComponents.Spinner(spacingXLarge, lightColor, null, $composer, 54);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(10), $composer);
                AppComponents.Label(findingText, 14, lightColor, true, null, null, 0, 0.0F, $composer, 3504, 240);
                $composer.q(true);
                $composer.q(false);
            } else {
                // scanError must hold a non-null String. An empty string means no error row is
                // drawn.
                if (((String) scanError.getValue()).length() > 0) {
                    $composer.V(1743288672);
                    a1.r_2 errorBox = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.a_2.j(base,
                            0.0F, 0.0F, 0.0F, spacingLarge, 7), x.e_2.a(spacingLarge)), p.dangerBg, shape), 14, 10);
                    Object semantics = $composer.K();
                    // This semantics lambda captures nothing, so it is cached once.
                    if (semantics == empty) {
                        semantics = new StatelessLambda(15);
                        $composer.e0(semantics);
                    }
                    a1.r_2 errorModifier = h2.k_2.a(errorBox, false, (w4.l_2) semantics);
                    t.o0_2 errorPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
                    int errorKeyHash = Long.hashCode($com.daldedex.paymatch.R);
                    w0.f errorLocalMap = $composer.l();
                    a1.r_2 errorRowModifier = a1.a_2.c(errorModifier, $composer);
                    $composer.X();
                    if ($composer.Q) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.h0();
                    }
                    o0.b_2.t(errorPolicy, $composer, setMeasurePolicy);
                    o0.b_2.t(errorLocalMap, $composer, setLocalMap);
                    if ($composer.Q || !x4.j_2.a($composer.K(), errorKeyHash)) {
                        a2.f0_2.k(errorKeyHash, $composer, errorKeyHash, setKeyHash);
                    }
                    o0.b_2.t(errorRowModifier, $composer, setModifier);
                    AppComponents.Icon(R.drawable.ic_pm_alert, 18, p.danger, null, $composer, 48, 8);
                    AppComponents.Label((String) scanError.getValue(), 13, p.danger, true,
                            androidx.compose.foundation.layout.a_2.j(base, spacingMedium, 0.0F, 0.0F, 0.0F, 14), null, 0, 0.0F, $composer,
                            27696, 224);
                    $composer.q(true);
                } else {
                    $composer.V(1679806314);
                }
                $composer.q(false);
            }
            // The hint is shown in every state, below the finding row or the error row.
            AppComponents.Label(z4.a_2.a0(R.string.scan_hint, $composer), 13, lightColor, false, null, new v2.k_2(3), 0, 0.0F, $composer, 432, 216);
            // Closes the bottom-panel column, then the container opened around the camera preview.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        // The restart passes the caller's original $changed, not $dirty, so a re-run recomputes
        // the flags.
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ViewModelRestart(vm, $changed, 10);
        }
    }

    /**
     * Query text field. When focused is true, a focus request is made once the keyboard is
     * available.
     */
    public static final void SearchField(CollectViewModel vm, boolean focused, o0.q_2 $composer, int $changed) {
        $composer.W(1297667703);
        int $dirty;
        // vm is compared only when the caller left its bits at 0. The result is 4 if it changed
        // and 2 if it did not.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.h(vm) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // focused uses bits 4–5: 32 if it changed, 16 if it did not.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(focused) ? 32 : 16;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors p = (AppColors) $composer.j(AppComponents.LocalPalette);
            String hint = z4.a_2.a0(R.string.search_hint, $composer);
            Object remembered = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // The focus requester is created once and kept, so the effect and the focus modifier
            // always share the same instance.
            if (remembered == empty) {
                remembered = new f1.p_2();
                $composer.e0(remembered);
            }
            f1.p_2 focusRequester = (f1.p_2) remembered;
            a2.d3_2 keyboard = (a2.d3_2) $composer.j(a2.f2_2.p);
            // When focused, request focus for the field once the keyboard is available.
            if (focused) {
                $composer.V(1518158646);
                boolean keyboardChanged = $composer.f(keyboard);
                Object focusEffect = $composer.K();
                // The effect is rebuilt when the keyboard instance changes, so it never holds an
                // outdated one.
                if (keyboardChanged || focusEffect == empty) {
                    focusEffect = new FocusRequestEffect(focusRequester, keyboard, null, 3);
                    $composer.e0(focusEffect);
                }
                w4.p_2 effect = (w4.p_2) focusEffect;
                o0.b_2.f(k4.k_2.a, $composer, effect);
            } else {
                $composer.V(-235961781);
            }
            $composer.q(false);
            // query must hold a non-null String. It is shown as the field's current text.
            String value = (String) vm.query.getValue();
            k2.m0_2 textStyle = new k2.m0_2(p.text, o2.h_2.s(15), null, 0L, 0, 0L, 16777212);
            h1.j0_2 cursorBrush = new h1.j0_2(p.bg);
            y.t0_2 keyboardOptions = new y.t0_2(0, 3, 118);
            a1.r_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a, focusRequester);
            boolean hintChanged = $composer.f(hint);
            Object semantics = $composer.K();
            if (hintChanged || semantics == empty) {
                semantics = new SelectionLambda(hint, 7);
                $composer.e0(semantics);
            }
            a1.r_2 fieldModifier = h2.k_2.a(focusModifier, false, (w4.l_2) semantics);
            boolean vmChanged = $composer.h(vm);
            Object onValueChange = $composer.K();
            // Rebuilt on a vm change so edits always reach the current view model.
            if (vmChanged || onValueChange == empty) {
                onValueChange = new ViewModelCallback(vm, 6);
                $composer.e0(onValueChange);
            }
            y.l_2.a(value, (w4.l_2) onValueChange, fieldModifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    w0.g_2.d(80330202, new SearchDecoration(p, vm, hint), $composer), $composer, 102236160, 16024);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new SearchFieldRestart(vm, focused, $changed);
        }
    }

    /**
     * Row with a weighted search field and, on devices with a camera, a scan button. Bit 4 of
     * $default means focused was omitted and becomes false.
     */
    public static final void ScanSection(CollectViewModel vm, ActionType actionType, boolean focused, o0.q_2 $composer, int $changed, int $default) {
        $composer.W(-1011897129);
        int $dirtyVm = $changed | ($composer.h(vm) ? 4 : 2);
        int focusedDefault = $default & 4;
        int $dirty;
        // 0x180 sets both the 256 and 128 bits. Masked with 0x93 this leaves 128, so a defaulted
        // focused counts as unchanged.
        if (focusedDefault != 0) {
            $dirty = $dirtyVm | 0x180;
        } else {
            $dirty = $dirtyVm | ($composer.g(focused) ? 256 : 128);
        }
        // Skipping needs 2 (vm unchanged), 16 (the caller's bit for actionType) and 128 (focused
        // unchanged or defaulted): 2 + 16 + 128 = 146.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            // The default is applied here, so the restart below captures the resolved value,
            // false.
            if (focusedDefault != 0) {
                focused = false;
            }
            AppColors p = (AppColors) $composer.j(AppComponents.LocalPalette);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(8), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f localMap = $composer.l();
            a1.r_2 rowModifier = a1.a_2.c(a1.o_2.a, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, $composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, $composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if ($composer.Q || !x4.j_2.a($composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, $composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowModifier, $composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
            int boxKeyHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f boxLocalMap = $composer.l();
            a1.r_2 boxModifier = a1.a_2.c(element, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(boxPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(boxLocalMap, $composer, setLocalMap);
            if ($composer.Q || !x4.j_2.a($composer.K(), boxKeyHash)) {
                a2.f0_2.k(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            o0.b_2.t(boxModifier, $composer, setModifier);
            // focused's bits are shifted from 256/128 down to 32/16 for SearchField's second slot.
            // vm's bits 4/2 stay in place.
            SearchField(vm, focused, $composer, $dirty >> 3 & 0x70 | $dirty & 0xe);
            $composer.q(true);
            // The scan button only shows on devices with a camera.
            if (vm.context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                $composer.V(-1400166036);
                String scanLabel = z4.a_2.a0(R.string.scan_action, $composer);
                long bg = p.bg;
                long primary = p.primary;
                boolean vmChanged = $composer.h(vm);
                Object onScan = $composer.K();
                if (vmChanged || onScan == o0.l_2.a) {
                    onScan = new ClickHandler(7, vm, actionType);
                    $composer.e0(onScan);
                }
                AppComponents.IconButton(R.drawable.ic_pm_scan, scanLabel, bg, primary, (w4.a_2) onScan, $composer, 0);
            } else {
                $composer.V(-509140145);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ScanSectionRestart(vm, actionType, focused, $changed, $default);
        }
    }

    /**
     * Member card, then four titled section cards, then WorksWithSection, drawn in call order.
     */
    public static final void MemberSections(t.t_2 pad, CollectViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1108264573);
        int $dirty;
        // vm bits: 32 if it changed, 16 if it did not. The body is skipped only when the masked
        // bits equal exactly 16.
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.h(vm) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            AppColors p = (AppColors) $composer.j(AppComponents.LocalPalette);
            // If the session has no "member" object, name is null and the card gets an empty name.
            // member itself is still passed, possibly null.
            JSONObject member = vm.session().optJSONObject("member");
            String name;
            if (member != null) {
                name = member.optString("name");
            } else {
                name = null;
            }
            String memberName = name == null ? "" : name;
            AppComponents.Card(null, 0L, null, false, 0.0F, null, w0.g_2.d(-1149473488, new MemberCardContent(p, vm, memberName, member), $composer), $composer,
                    1572864, 63);
            AppComponents.SectionTitle(0, 2, z4.a_2.a0(R.string.section_masjids, $composer), null, $composer);
            float horizontal = 16;
            float vertical = 2;
            // Each section card passes its own index (3 to 6) to SectionContent. Reordering these
            // calls reorders the screen.
            AppComponents.Card(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(-569595047, new SectionContent(vm, p, 3), $composer), $composer, 1769472, 31);
            AppComponents.SectionTitle(0, 2, z4.a_2.a0(R.string.section_reading, $composer), null, $composer);
            AppComponents.Card(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(213783928, new SectionContent(vm, p, 4), $composer), $composer, 1769472, 31);
            AppComponents.SectionTitle(0, 2, z4.a_2.a0(R.string.section_bank, $composer), null, $composer);
            // The bank card alone uses 12 bottom padding instead of 2, and it takes a different
            // flags value.
            AppComponents.Card(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, 12),
                    w0.g_2.d(997162903, new SectionContent(vm, p, 5), $composer), $composer, 1572864, 31);
            AppComponents.SectionTitle(0, 2, z4.a_2.a0(R.string.section_phone, $composer), null, $composer);
            AppComponents.Card(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(1780541878, new SectionContent(vm, p, 6), $composer), $composer, 1769472, 31);
            WorksWithSection(0, $composer);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            // The restart keeps pad and the original $changed so a re-run gets the same arguments.
            scope.d = new ColumnRestart(pad, vm, $changed, 3);
        }
    }
}
