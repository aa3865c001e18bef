package app.payment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.R;
import java.util.List;
import org.json.JSONObject;

/**
 * Composable building blocks for the collect flow. Each function packs a dirty bit set from its
 * arguments, runs its body only when that set allows, and registers a restart object that repeats
 * the call with the same arguments.
 */
public abstract class CollectScreens {
    public static final w0.b_2 leadingContent;
    public static final w0.b_2 trailingContent;
    public static final Object placeholder;

    // ── Shared composables ────────────────────────────────────────────────────

    public static final void ReceiptItem(CollectViewModel vm, JSONObject receipt, String title, o0.q_2 $composer, int $changed) {
        // Bordered card for one receipt, built from the view model's collect items and lines plus
        // the given title.
        $composer.W(-354809144);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(receipt) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(title) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each 3-bit parameter slot. The second argument is
        // false only when bit 0 is clear and every slot holds its low value (2 + 16 + 128 = 146).
        // Any other pattern makes it true.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            List collectItems = vm.getCollectItems();
            List lines = vm.getLines();
            float padding = 16;
            Components.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(padding, 14, padding, 2),
                    w0.g_2.d(-1632285509, new ReceiptCardContent(p, collectItems, lines, vm, title, receipt), $composer),
                    $composer, 1572864, 31);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new common.ComposableRestart(vm, receipt, title, $changed, 3);
        }
    }

    /**
     * Draws one label/value row. An optional divider is emitted before the row, and the caption
     * goes under the label.
     */
    public static final void DetailRow(String label, String caption, String value, boolean showDivider, o0.q_2 $composer,
            int $changed) {
        $composer.W(-1880732136);
        int labelBits = ($composer.f(label) ? 4 : 2) | $changed;
        int dirty = (($changed & 0x30) == 0 ? labelBits | ($composer.f(caption) ? 32 : 16) : labelBits)
                | ($composer.f(value) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(showDivider) ? 2048 : 1024;
        }
        // Same test over four slots: 2 + 16 + 128 + 1024 = 1170, under mask 0x493.
        if ($composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            if (showDivider) {
                $composer.V(797653130);
                Components.Divider(0, 0, p.divider, $composer);
            } else {
                $composer.V(-1081227446);
            }
            $composer.q(false);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 1);
            a1.h_2 rowAlignment = a1.d_2.m;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, $composer, 48);
            int rowHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f rowLocals = $composer.l();
            a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, $composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(rowLocals, $composer, setLocals);
            z1.f setHash = z1.g_2.f_2;
            if ($composer.Q || !x4.j_2.a($composer.K(), rowHash)) {
                a2.f0_2.k(rowHash, $composer, rowHash, setHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowMaterialized, $composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 12,
                    0.0F, 11);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, $composer, 0);
            int columnHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f columnLocals = $composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(weighted, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(columnPolicy, $composer, setPolicy);
            o0.b_2.t(columnLocals, $composer, setLocals);
            if ($composer.Q || !x4.j_2.a($composer.K(), columnHash)) {
                a2.f0_2.k(columnHash, $composer, columnHash, setHash);
            }
            o0.b_2.t(columnMaterialized, $composer, setModifier);
            Components.StyledText(label, 14, p.textPrimary, true, null, null, 0, 0.0F, $composer, dirty & 0xe | 0xc30, 240);
            // A null or empty caption emits no second text, so the label stands alone.
            if (caption != null && caption.length() != 0) {
                $composer.V(-2042021739);
                Components.StyledText(caption, 12, p.textSecondary, false,
                        androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 2, 0.0F, 0.0F, 13),
                        null, 0, 0.0F, $composer, dirty >> 3 & 0xe | 0x6030, 232);
            } else {
                $composer.V(1082902416);
            }
            $composer.q(false);
            $composer.q(true);
            Components.StyledText(value, 14, p.textPrimary, true, null, null, 0, 0.0F, $composer, dirty >> 6 & 0xe | 0xc30, 240);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new DetailRowRestart(label, caption, value, showDivider, $changed);
        }
    }

    // ── Settings row ──────────────────────────────────────────────────────────

    public static final void SettingsRow(String label, String valueText, long valueColor, w4.a_2 action,
            boolean showTrailingDivider, o0.q_2 $composer, int $changed, int $default) {
        // Draws a 48-high row with a label and either value text, a chevron, or nothing on the
        // right.
        $composer.W(568048030);
        int labelBits = ($composer.f(label) ? 4 : 2) | $changed;
        int dirty = (($changed & 0x30) == 0 ? labelBits | ($composer.f(valueText) ? 32 : 16) : labelBits)
                | ($composer.e(valueColor) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.h(action) ? 2048 : 1024;
        }
        boolean showDivider = showTrailingDivider;
        int dividerDefault = $default & 0x10;
        // Bit 0x10 of $default is the fifth parameter. When it is set, the slot is filled without
        // reading showTrailingDivider.
        if (dividerDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.g(showDivider) ? 16384 : 8192;
        }

        // Same test over five slots: 2 + 16 + 128 + 1024 + 8192 = 9362, under mask 0x2493.
        if ($composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (dividerDefault != 0) {
                // The default is true. The restart object gets the resolved value together with
                // $default, so a restart resolves it the same way.
                showDivider = true;
            }
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            a1.r_2 heightMod = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48,
                    Float.NaN);
            // The row is wrapped in the action modifier only when action is non-null. With a null
            // action it stays the plain height modifier.
            a1.r_2 fillW = androidx.compose.foundation.layout.a_2.h(action != null
                    ? androidx.compose.foundation.a_2.c(heightMod, false, null, new h2.g_2(0), action, 11) : heightMod,
                    0.0F, 12, 1);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, $composer, 48);

            int iHash = Long.hashCode($com.daldedex.paymatch.R);
            w0.f rowLocals = $composer.l();
            a1.r_2 v = a1.a_2.c(fillW, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;

            $composer.X();

            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }

            o0.b_2.t(rowPolicy, $composer, z1.g_2.e);
            o0.b_2.t(rowLocals, $composer, z1.g_2.d);

            z1.f setHash = z1.g_2.f_2;

            if ($composer.Q || !x4.j_2.a($composer.K(), iHash)) {
                a2.f0_2.k(iHash, $composer, iHash, setHash);
            }

            o0.b_2.t(v, $composer, z1.g_2.c);

            long j = p.textPrimary;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }

            Components.StyledText(label, 14, j, true, new LayoutWeightElement(1.0F, true), null, 0, 0.0F, $composer,
                    dirty & 0xe | 0xc30, 224);

            // Value text takes priority: when valueText is non-null, no chevron is drawn even if
            // there is an action.
            if (valueText != null) {
                $composer.V(-6704371);
                Components.StyledText(valueText, 13, valueColor, action != null, null, new v2.k_2(6), 0, 0.0F, $composer,
                        dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 208);
                $composer.q(false);
            } else {
                if (action != null) {
                    $composer.V(-6700879);
                    Components.TintedIcon(R.drawable.ic_pm_chevron, 18, p.textSecondary, null, $composer, 48, 8);
                } else {
                    $composer.V(-302363520);
                }
                $composer.q(false);
            }
            $composer.q(true);
            // The divider is emitted after the row content, so it follows the row.
            if (showDivider) {
                $composer.V(433332208);
                Components.Divider(0, 0, p.divider, $composer);
            } else {
                $composer.V(453690756);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }

        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new RowLayoutLambda(label, valueText, valueColor, action, showDivider, $changed, $default);
        }
    }

    // ── Labeled text field ────────────────────────────────────────────────────

    public static final void LabeledTextField(String value, String label, a1.r_2 modifier, boolean setAmount,
            boolean allowClear, w4.l_2 onValueChange, o0.q_2 $composer, int $changed, int $default) {
        // Text field whose local state follows value. Edits go out through onValueChange.
        $composer.W(-345597976);
        int textBits = $changed | ($composer.f(value) ? 4 : 2) | ($composer.f(label) ? 32 : 16);
        // Bit 8 of $default is the fourth parameter, setAmount. Its default is true, applied
        // inside the body.
        int setAmountDefault = $default & 8;
        int enabledBits;
        if (setAmountDefault != 0) {
            enabledBits = textBits | 0xc00;
        } else {
            enabledBits = textBits | ($composer.g(setAmount) ? 2048 : 1024);
        }
        int dirty = enabledBits | ($composer.g(allowClear) ? 16384 : 8192) | ($composer.h(onValueChange) ? 131072 : 65536);

        // Same test over six slots: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, under mask
        // 0x12493.
        if ($composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (setAmountDefault != 0) {
                setAmount = true;
            }
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            x.d_2 shape = x.e_2.a(12);

            Object rememberedValue = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (rememberedValue == empty) {
                // Built once from the first value. Later changes to value reach the field only
                // through the sync check below.
                rememberedValue = o0.b_2.p(new p2.x_2(value, 0L, 6));
                $composer.e0(rememberedValue);
            }
            o0.a1_2 fieldState = (o0.a1_2) rememberedValue;

            // Keep the field in sync with the external value, placing the cursor at the end.
            if (!x4.j_2.a(((p2.x_2) fieldState.getValue()).a.e, value)) {
                int length;
                // Example: value "12.5" gives a collapsed selection at 4..4.
                fieldState.setValue(new p2.x_2(value, k2.d0_2.b(length = value.length(), length), 4));
            }

            Object rememberedFocus = $composer.K();
            if (rememberedFocus == empty) {
                rememberedFocus = o0.b_2.p(Boolean.FALSE);
                $composer.e0(rememberedFocus);
            }
            o0.a1_2 focusedState = (o0.a1_2) rememberedFocus;

            Boolean focused = (Boolean) focusedState.getValue();
            // The focus flag starts as FALSE. Reading it here makes the effect below restart on
            // every focus change.
            focused.getClass();
            Object focusEffect = $composer.K();
            if (focusEffect == empty) {
                focusEffect = new effects.FocusSelectionEffect(focusedState, fieldState, null, 2);
                $composer.e0(focusEffect);
            }
            o0.b_2.f(focused, $composer, (w4.p_2) focusEffect);

            p2.x_2 fieldValue = (p2.x_2) fieldState.getValue();

            // With setAmount false the text uses the secondary colour instead of the primary one.
            k2.m0_2 textStyle = new k2.m0_2(setAmount ? p.textPrimary : p.textSecondary, o2.h_2.s(15), o2.m_2.h, 0L, 6, 0L,
                    16744440);
            h1.j0_2 cursorBrush = new h1.j0_2(p.primary);
            y.t0_2 keyboardOptions = new y.t0_2(9, 7, 115);

            Object focusCallback = $composer.K();
            if (focusCallback == empty) {
                focusCallback = new common.FocusStateUpdater(focusedState, 3);
                $composer.e0(focusCallback);
            }

            a1.r_2 mod = androidx.compose.ui.focus.a_2.b(modifier, (w4.l_2) focusCallback);

            // The semantics callback captures label, so it is rebuilt whenever the label slot
            // holds 32. Otherwise the stored instance is reused.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsCallback = $composer.K();
            if (labelChanged != 0 || semanticsCallback == empty) {
                semanticsCallback = new SelectionLambda(label, 8);
                $composer.e0(semanticsCallback);
            }

            a1.r_2 fieldModifier = h2.k_2.a(mod, false, (w4.l_2) semanticsCallback);
            // The value callback captures both value and onValueChange. It is rebuilt when the
            // value slot holds 4 or the callback slot holds 131072, so it never keeps stale ones.
            int callbackChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object valueCallback = $composer.K();
            if (callbackChanged != 0 || valueCallback == empty) {
                valueCallback = new common.TextValueUpdater(value, onValueChange, fieldState, 3);
                $composer.e0(valueCallback);
            }

            y.l_2.b(fieldValue, (w4.l_2) valueCallback, fieldModifier, setAmount, textStyle, keyboardOptions, null, true, 0, 0,
                    null, null, cursorBrush,
                    w0.g_2.d(2118589861, new TextFieldDecoration(shape, setAmount, p, allowClear), $composer), $composer,
                    dirty & 0x1c00 | 0x6180000);
        } else {
            $composer.Q();
        }

        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new LabeledTextFieldRestart(value, label, modifier, setAmount, allowClear, onValueChange, $changed,
                    $default);
        }
    }

    /**
     * Card with a title, a message and an optional trailing slot, padded 14 on every side.
     */
    public static final void NoticeCard(String title, String message, w4.q_2 trailing, o0.q_2 $composer, int $changed,
            int $default) {
        $composer.W(-1189934650);
        int dirty = (($changed & 6) == 0 ? ($composer.f(title) ? 4 : 2) | $changed : $changed)
                | ($composer.f(message) ? 32 : 16);
        // Bit 4 of $default is the third parameter. With that bit set, trailing is replaced by
        // null below, whatever was passed.
        int trailingDefault = $default & 4;
        w4.q_2 content;
        if (trailingDefault != 0) {
            dirty |= 0x180;
            content = trailing;
        } else if (($changed & 0x180) == 0) {
            content = trailing;
            dirty |= $composer.h(trailing) ? 256 : 128;
        } else {
            content = trailing;
        }
        if ($composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (trailingDefault != 0) {
                content = null;
            }
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            long background = p.cardBackground;
            float padding = 14;
            Components.BorderedSurface(null, background, null, false, 0.0F, new t.j0_2(padding, padding, padding, padding),
                    w0.g_2.d(116728307, new NoticeCardContent(title, message, p, content), $composer), $composer, 1769856,
                    25);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new TextCardRestart(title, message, content, $changed, $default, 1);
        }
    }

    /**
     * Root composable. It derives the accent colour, system bars and back handling from view model
     * state, then layers dialogs and the busy overlay over the scaffold.
     */
    public static final void AppContent(CollectViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1593209148);
        int dirty = $changed | ($composer.h(vm) ? 4 : 2);
        // Only one slot here, so the body is skipped only when dirty's low two bits equal 2.
        if ($composer.N(dirty & 1, (dirty & 3) != 2)) {
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            Object context = $composer.j(AndroidCompositionLocals_androidKt.b);
            context.getClass();
            // Throws if the local context is null or is not a MainActivity.
            MainActivity activity = (MainActivity) context;
            // Runs on every execution of this body, not only once.
            vm.state.refresh();
            boolean onMain;
            if (vm.getScreen() == Screen.Main) {
                onMain = true;
            } else {
                onMain = false;
            }
            boolean onScan;
            if (vm.getScreen() == Screen.Scan) {
                onScan = true;
            } else {
                onScan = false;
            }
            boolean isDark = p.isDark;
            boolean linked = vm.getSession() instanceof LinkedSession;
            Screen consent = Screen.Consent;
            Number themeColor;
            // A config theme colour is used only for a linked session and never on the consent
            // screen.
            if (linked && vm.getScreen() != consent) {
                JSONObject masjid = vm.getConfig().optJSONObject("masjid");
                JSONObject theme;
                String primary;
                if (masjid != null && (theme = masjid.optJSONObject("theme")) != null) {
                    // A missing "primary" yields "", which fails both patterns. A missing masjid
                    // or theme object yields null. Either way parsed ends as -1.
                    primary = theme.optString("primary", "");
                } else {
                    primary = null;
                }
                int themeRgb = -1;
                int parsed;
                if (primary != null) {
                    String hex = primary.trim();
                    if (hex.startsWith("#")) {
                        hex = hex.substring(1);
                    }
                    // Expand short "#rgb" form to "rrggbb".
                    if (hex.matches("[0-9A-Fa-f]{3}")) {
                        hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2)
                                + hex.charAt(2);
                    }
                    // Only exactly six hex digits are accepted, so an eight-digit value with alpha
                    // is rejected. A valid parse lies in 0..0xFFFFFF, so -1 can never collide with
                    // a real colour.
                    if (hex.matches("[0-9A-Fa-f]{6}")) {
                        parsed = Integer.parseInt(hex, 16);
                    } else {
                        parsed = -1;
                    }
                } else {
                    parsed = -1;
                }
                // Use the theme color only if it has at least 4.5:1 contrast against white; darken it in dark mode.
                if (parsed >= 0) {
                    double white = relativeLuminance(16777215);
                    double luminance = relativeLuminance(parsed & 0xffffff);
                    // Contrast is checked on the undarkened colour. A colour that fails the 4.5
                    // ratio leaves themeRgb at -1, and no accent is set.
                    if ((Math.max(white, luminance) + 0.05) / (Math.min(white, luminance) + 0.05) >= 4.5) {
                        if (isDark) {
                            // Each channel is scaled by 0.72 and stays at most 184, so it cannot
                            // spill into its neighbour. Example: 0x336699 becomes 0x25496E (51→37,
                            // 102→73, 153→110).
                            themeRgb = (int) Math.round((parsed >> 16 & 0xff) * 0.72) << 16
                                    | (int) Math.round((parsed >> 8 & 0xff) * 0.72) << 8
                                    | (int) Math.round((parsed & 0xff) * 0.72);
                        } else {
                            themeRgb = parsed;
                        }
                    }
                }
                if (themeRgb >= 0) {
                    themeColor = themeRgb;
                } else {
                    themeColor = null;
                }
            } else {
                themeColor = null;
            }
            h1.r_2 accent;
            if (themeColor != null) {
                // Forces full opacity, since the parsed value carries no alpha.
                long argb = h1.e0_2.c(themeColor.intValue() | 0xff000000);
                accent = new h1.r_2(argb);
            } else {
                accent = null;
            }
            // The system bars effect is rebuilt when the activity, either screen flag, the palette
            // or the view model changes.
            boolean effectChanged = $composer.h(activity) | $composer.g(onMain) | $composer.g(onScan) | $composer.f(p)
                    | $composer.h(vm);
            Object systemBars = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (effectChanged || systemBars == empty) {
                systemBars = new SystemBarsEffect(activity, onMain, onScan, p, vm);
                $composer.e0(systemBars);
            }
            o0.b_2.g((w4.a_2) systemBars, $composer);
            int ordinal = vm.getScreen().ordinal();
            boolean backEnabled;
            // Back handling is off for ordinal 0. For ordinal 1 it is off when there is no
            // session. For ordinal 2 it is off on the Payments tab. Every other screen keeps it
            // on.
            if (ordinal != 0) {
                backEnabled = true;
                if (ordinal != 1 ? ordinal == 2 && vm.getTab() == Tab.Payments : vm.getSession() == null) {
                    backEnabled = false;
                }
            } else {
                backEnabled = false;
            }
            boolean vmChanged = $composer.h(vm);
            Object onBack = $composer.K();
            if (vmChanged || onBack == empty) {
                onBack = new ViewModelActions(vm, 26);
                $composer.e0(onBack);
            }
            z4.a_2.a(backEnabled, (w4.a_2) onBack, $composer, 0);
            // The consent screen alone uses the alternate background.
            long background = vm.getScreen() == consent ? p.altBackground : p.background;
            o0.b_2.a(Components.LocalAccentColor.a(accent),
                    w0.g_2.d(1029005828, new AppScaffold(background, vm, onScan, onMain, accent, p), $composer), $composer, 56);
            // Each overlay is checked on its own, so the message, receipt and prompt dialogs and
            // the busy overlay can all show at once. They follow the scaffold in this order.
            DialogMessage message = (DialogMessage) vm.messageState.getValue();
            if (message == null) {
                $composer.V(391982692);
            } else {
                $composer.V(391982693);
                MessageDialog(vm, message, $composer, dirty & 0xe);
            }
            $composer.q(false);
            JSONObject receipt = (JSONObject) vm.receiptState.getValue();
            if (receipt == null) {
                $composer.V(392025534);
            } else {
                $composer.V(392025535);
                ReceiptDialog(vm, receipt, $composer, dirty & 0xe);
            }
            $composer.q(false);
            if ((PendingPrompt) vm.promptState.getValue() == null) {
                $composer.V(392079939);
            } else {
                $composer.V(392079940);
                PromptDialog(vm, $composer, dirty & 0xe);
            }
            $composer.q(false);
            if ((Boolean) vm.busyState.getValue()) {
                $composer.V(-2065560652);
                BusyOverlay(vm, $composer, dirty & 0xe);
            } else {
                $composer.V(384930782);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ViewModelRestart(vm, $changed, 9);
        }
    }

    public static final void MainSection(CollectViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1168226413);
        int dirty = ($composer.h(vm) ? 32 : 16) | $changed;
        // The view model is packed into the second slot (32/16), so the mask is 0x13 and the skip
        // value is 18 = 2 + 16.
        if ($composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors p = (AppColors) $composer.j(Components.LocalPalette);
            float padding = 16;
            t.j0_2 contentPadding = new t.j0_2(padding, padding, padding, 0);
            w0.b_2 content = w0.g_2.d(-55151085, new ViewModelContent(vm, p, 10), $composer);
            Section(t.t_2.a, contentPadding, content, $composer, 390, 0);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ViewModelRestart(vm, $changed, 8);
        }
    }
}
