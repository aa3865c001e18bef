/*
 * Reusable Compose drawing helpers: a theme that turns color resources into a Palette, plus
 * badges, rows, surfaces, dividers, icons, text and an avatar drawn with that palette. AppTheme
 * picks light or dark from the night-mode bits of the Configuration and builds the Palette and a
 * color scheme. It hands the palette over through LocalPalette, which StatusBadge,
 * BorderedSurface, InfoRow, Divider and SectionHeader read with composer.j. Larger helpers are
 * built from smaller ones: TintedIcon draws the icons of StatusBadge, IconBadge, ActionButton and
 * SectionHeader, and StyledText draws the text of StatusBadge, InfoRow, VenueAvatar and
 * SectionHeader's phone line. Every method runs the same frame: composer.W with a fixed key, a
 * dirty mask built from changed, defaults and composer comparisons, composer.N choosing between
 * building content and calling composer.Q, and finally a scope from composer.s that receives an
 * object holding the arguments.
 */
package app.payment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.defaults.DefaultValueLambda;
import app.scopes.RestartLambda;
import app.semantics.ClearSemanticsAction;
import app.ui.compose.MultiCaseLambda;

import com.daldedex.paymatch.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: two locals set once in the static block, and helper methods that each
 * take the composer plus a changed word and, for most of them, a defaults word.
 */
public abstract class ComposeViews {
    /**
     * Source of the Palette that the helpers read with composer.j. AppTheme supplies a freshly
     * built palette through LocalPalette.a, and DefaultValueLambda(4) provides the initial value.
     */
    public static final o0.l2_2 LocalPalette;
    /**
     * Read only by StatusBadge for style ordinal 0. When the value read is null, that case falls
     * back to palette.brand.
     */
    public static final o0.l2_2 LocalContentColor;

    static {
        DefaultValueLambda paletteDefault = new DefaultValueLambda(4);
        LocalPalette = new o0.l2_2(paletteDefault);
        LocalContentColor = new o0.l2_2(NullColorDefault.INSTANCE);
    }

    /**
     * Draws a rounded, filled row holding an optional icon and a text label, with colors picked
     * from the style's ordinal and the current Palette. Bit 8 of defaults makes iconRes 0, so no
     * icon is drawn, and bit 16 makes enabled true. No other parameter has a default. enabled is
     * passed with onClick into the click call, and a disabled badge also drops its icon and text
     * alpha factor to 0.5.
     */
    public static final void StatusBadge(String text, ButtonStyle style, a1.r_2 modifier, int iconRes,
            boolean enabled, w4.a_2 onClick, o0.q_2 composer, int changed, int defaults) {
        composer.W(-1506238208);
        // dirty packs one three-bit slot per parameter, with slot k starting at bit 3k+1: text in
        // bits 1–3, style 4–6, modifier 7–9, iconRes 10–12, enabled 13–15 and onClick 16–18. A
        // slot that changed leaves at zero is filled from a composer comparison, for example 4 or
        // 2 for text. A defaulted parameter gets both low bits of its slot, such as 0xc00 for
        // iconRes.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // style enters the comparison through its ordinal, not as the object itself.
            dirty |= composer.d(style.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(iconRes) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(onClick) ? 131072 : 65536) : dirty;
        // The second argument is false only when bit 0 of flags is clear and the lower bit of each
        // of the six slots is set. 0x12493 selects bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is
        // that same mask without bit 0. When composer.N returns false, the else branch only calls
        // composer.Q and no content is built.
        if (composer.N(flags & 1, (flags & 0x12493) != 74898)) {
            // Defaults are applied only inside the building branch, after the slot bits were taken
            // from the passed values.
            if (iconDefault != 0) {
                iconRes = 0;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Palette palette = (Palette) composer.j(LocalPalette);
            // Each ordinal picks a background, a content color and an optional border. Ordinal 0
            // uses the override or brand, on onBrand. Ordinal 1 uses brand on onBrand. Ordinal 2
            // uses surface and brandInk with a line border, and ordinal 3 uses surface and body
            // with a line border. Ordinal 4 uses brandSoft and brandInk. Ordinal 5 uses warnInk,
            // with bg as content in a dark palette and onBrand otherwise. Each case opens
            // composer.V with its own key and closes it with composer.q(false).
            int ordinal = style.ordinal();
            k4.i_2 colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Any ordinal above 5 calls a2.l2_2.p and returns before the
                                    // scope object at the end of the method is set.
                                    composer.V(-90932485);
                                    composer.q(false);
                                    a2.l2_2.p();
                                    return;
                                }
                                composer.V(-90921672);
                                composer.q(false);
                                long warnInk = palette.warnInk;
                                h1.r_2 background = new h1.r_2(warnInk);
                                long contentValue = palette.dark ? palette.bg : palette.onBrand;
                                h1.r_2 content = new h1.r_2(contentValue);
                                colors = new k4.i_2(background, content, null);
                            } else {
                                composer.V(-90923579);
                                composer.q(false);
                                long brandSoft = palette.brandSoft;
                                h1.r_2 background = new h1.r_2(brandSoft);
                                long brandInk = palette.brandInk;
                                h1.r_2 content = new h1.r_2(brandInk);
                                colors = new k4.i_2(background, content, null);
                            }
                        } else {
                            composer.V(-90925343);
                            composer.q(false);
                            long surface = palette.surface;
                            h1.r_2 background = new h1.r_2(surface);
                            long body = palette.body;
                            h1.r_2 content = new h1.r_2(body);
                            long line = palette.line;
                            h1.r_2 border = new h1.r_2(line);
                            colors = new k4.i_2(background, content, border);
                        }
                    } else {
                        composer.V(-90927259);
                        composer.q(false);
                        long surface = palette.surface;
                        h1.r_2 background = new h1.r_2(surface);
                        long brandInk = palette.brandInk;
                        h1.r_2 content = new h1.r_2(brandInk);
                        long line = palette.line;
                        h1.r_2 border = new h1.r_2(line);
                        colors = new k4.i_2(background, content, border);
                    }
                } else {
                    composer.V(-90929152);
                    composer.q(false);
                    long brand = palette.brand;
                    h1.r_2 background = new h1.r_2(brand);
                    long onBrand = palette.onBrand;
                    h1.r_2 content = new h1.r_2(onBrand);
                    colors = new k4.i_2(background, content, null);
                }
            } else {
                composer.V(-90931625);
                // Ordinal 0 is the only case that reads LocalContentColor. Here composer.q(false)
                // comes after that read rather than right after composer.V.
                h1.r_2 override = (h1.r_2) composer.j(LocalContentColor);
                long backgroundValue = override != null ? override.a : palette.brand;
                h1.r_2 background = new h1.r_2(backgroundValue);
                long onBrand = palette.onBrand;
                h1.r_2 content = new h1.r_2(onBrand);
                colors = new k4.i_2(background, content, null);
                composer.q(false);
            }
            // colors carries the three picks in its fields d, e and f. Only f may be null, and a
            // null border leaves out the width-1 a.a_2.o step below.
            long backgroundColor = ((h1.r_2) colors.d).a;
            long contentColor = ((h1.r_2) colors.e).a;
            h1.r_2 borderColor = (h1.r_2) colors.f;
            // 12 serves both as the shape's radius and as the last float argument of
            // androidx.compose.foundation.layout.a_2.g below, next to 14.
            float radius = 12;
            x.d_2 shape = x.e_2.a(radius);
            // The chain starts from the caller's modifier and passes through the c_2.c call with
            // 48 and NaN, then the shape and the background color. Next comes a.a_2.o with width 1
            // and the border color when one exists, then the click call with enabled and onClick,
            // and last the 14 and 12 call.
            a1.r_2 filled = androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.c(modifier,
                    48, Float.NaN), shape), backgroundColor, h1.e0_2.a_3);
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.c(borderColor != null
                    ? a.a_2.o(1, borderColor.a, filled, shape) : filled, enabled, null, new h2.g_2(0), onClick, 10), 14,
                    radius);
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.d, a1.d_2.n, composer, 54);
            // This container sequence recurs in every method that builds a node. The hash of
            // composer.R, the local map and the materialized modifier are captured first. Then
            // composer.k gets the node factory when composer.Q is true, and composer.h0 is called
            // otherwise. After that, o0.b_2.t hands over the policy and the local map, then
            // conditionally the hash, then the modifier. The hash step runs only when composer.Q
            // is true or composer.K holds a value different from hashCode.
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // The icon and the 8-wide c_2.j element after it are emitted only for a non-zero
            // iconRes. Each branch opens a group with its own key, and both branches are closed by
            // the shared composer.q(false).
            if (iconRes != 0) {
                composer.V(907498429);
                float iconSize = 18;
                // flags >> 9 & 0xe moves the iconRes slot (bits 10–12) into TintedIcon's first
                // slot (bits 1–3). For example, slot value 2048 becomes 4. 0x30 fills TintedIcon's
                // size slot, and defaults 8 leaves its modifier at a1.o_2.a.
                TintedIcon(iconRes, iconSize, h1.r_2.b(contentColor, enabled ? 1.0F : 0.5F), null, composer,
                        flags >> 9 & 0xe | 0x30, 8);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(8), composer);
            } else {
                composer.V(898144830);
            }
            composer.q(false);
            // flags & 0xe passes the text slot unchanged, and 0xc30 fills the fontSize and bold
            // slots. defaults 208 is 128 + 64 + 16, so lineHeightFactor, maxLines and modifier
            // take StyledText's own values (1.35, Integer.MAX_VALUE and a1.o_2.a). bold true and
            // v2.k_2(3) are used as given.
            StyledText(text, 14, h1.r_2.b(contentColor, enabled ? 1.0F : 0.5F), true, null, new v2.k_2(3), 0, 0.0F,
                    composer, flags & 0xe | 0xc30, 208);
            composer.q(true);
        } else {
            composer.Q();
        }
        // composer.s may return null. When it does not, scope.d receives a StatusBadgeRestart
        // holding this call's arguments together with the original changed and defaults, not the
        // computed flags.
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StatusBadgeRestart(text, style, modifier, iconRes, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Draws a filled box of the given size and shape with a TintedIcon of iconSize in tint inside
     * it. Only bit 32 of defaults is used, and it turns cornerRadius into 10.
     */
    public static final void IconBadge(int iconRes, long background, long tint, float size, float iconSize,
            float cornerRadius, o0.q_2 composer, int changed, int defaults) {
        composer.W(299536489);
        // The iconRes, background and tint slots are always filled from composer comparisons,
        // whatever changed holds for them. size and iconSize get no bits here.
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.e(background) ? 32 : 16)
                | (composer.e(tint) ? 256 : 128);
        // cornerRadius is the sixth parameter, so its slot is bits 16–18, the 0x30000 set for a
        // defaulted radius.
        int radiusDefault = defaults & 0x20;
        if (radiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.c(cornerRadius) ? 131072 : 65536;
        }
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            // With the default 10 and size 40, 10 < 20, so x.e_2.a(10) is used. With size 20, 10
            // >= 10, which switches to x.e_2.a.
            if (radiusDefault != 0) {
                cornerRadius = 10;
            }
            // A radius of at least half the size gives a circle.
            a1.r_2 boxModifier = androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.g(
                    a1.o_2.a, size), Float.compare(cornerRadius, size / 2) >= 0 ? x.e_2.a : x.e_2.a(cornerRadius)),
                    background, h1.e0_2.a_3);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(boxModifier, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // The iconRes and tint slots sit at the same positions in TintedIcon, so dirty & 0xe
            // and dirty & 0x380 pass through unchanged. 0x30 fills the size slot.
            TintedIcon(iconRes, iconSize, tint, null, composer, dirty & 0xe | 0x30 | dirty & 0x380, 8);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconBadgeRestart(iconRes, background, tint, size, iconSize, cornerRadius, changed, defaults);
        }
    }

    /**
     * Wraps content in a shaped, filled surface that has either a width-1 border or, when
     * elevated, a DashedStrokeDrawer outline, with contentPadding inside. Defaults bits are 1
     * modifier, 2 background, 4 borderColor, 8 elevated, 16 cornerRadius and 32 padding. Their
     * values are a1.o_2.a, palette.surface, palette.line, false, 16, and a 16 inset on all four
     * sides.
     */
    public static final void BorderedSurface(a1.r_2 modifier, long background, h1.r_2 borderColor, boolean elevated,
            float cornerRadius, t.j0_2 padding, w0.b_2 content, o0.q_2 composer, int changed, int defaults) {
        composer.W(177131183);
        int modifierDefault = defaults & 1;
        int dirty;
        a1.r_2 surfaceModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            surfaceModifier = modifier;
        } else if ((changed & 6) == 0) {
            surfaceModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            surfaceModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With bit 2 of defaults set, the composer is not asked about background, and the slot
            // gets 16.
            dirty |= (defaults & 2) == 0 && composer.e(background) ? 32 : 16;
        }
        h1.r_2 border;
        if ((changed & 0x180) == 0) {
            int borderBits;
            // borderColor works the same way: with bit 4 of defaults, the composer is not
            // consulted and the slot gets 128. A caller passing null without that bit gets no
            // border at all.
            if ((defaults & 4) == 0) {
                border = borderColor;
                if (composer.f(borderColor)) {
                    borderBits = 256;
                } else {
                    borderBits = 128;
                }
            } else {
                border = borderColor;
                borderBits = 128;
            }
            dirty |= borderBits;
        } else {
            border = borderColor;
        }
        int elevatedDefault = defaults & 8;
        if (elevatedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(elevated) ? 2048 : 1024;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(cornerRadius) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x20;
        t.j0_2 contentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
            contentPadding = padding;
        } else if ((0x30000 & changed) == 0) {
            contentPadding = padding;
            dirty |= composer.f(padding) ? 131072 : 65536;
        } else {
            contentPadding = padding;
        }
        // 0x92493 covers seven slots, adding bit 19 for content to the six-slot pattern. 599186 is
        // that mask without bit 0.
        if (composer.N(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.S();
            // When bit 0 of changed is set and composer.x() is false, no defaults are computed and
            // the passed values stay. Only the background and border slots are cleared when those
            // defaults were requested. Otherwise each defaulted parameter is filled in here, and
            // background and border also have their slots cleared.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    surfaceModifier = a1.o_2.a;
                }
                int backgroundDefault = defaults & 2;
                o0.l2_2 paletteLocal = LocalPalette;
                if (backgroundDefault != 0) {
                    background = ((Palette) composer.j(paletteLocal)).surface;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    long line = ((Palette) composer.j(paletteLocal)).line;
                    border = new h1.r_2(line);
                    dirty &= ~0x380;
                }
                if (elevatedDefault != 0) {
                    elevated = false;
                }
                if (radiusDefault != 0) {
                    cornerRadius = 16;
                }
                if (paddingDefault != 0) {
                    float inset = 16;
                    contentPadding = new t.j0_2(inset, inset, inset, inset);
                }
            }
            composer.r();
            x.d_2 shape = x.e_2.a(cornerRadius);
            long borderValue;
            // A null border becomes h1.r_2.f only for the dashed drawer. The non-elevated branch
            // tests border itself, so null there means no stroke.
            if (border != null) {
                borderValue = border.a;
            } else {
                borderValue = h1.r_2.f;
            }
            a1.r_2 filled = androidx.compose.foundation.a_2.a(z4.a_2.z(surfaceModifier.c(
                    androidx.compose.foundation.layout.c_2.a), shape), background, h1.e0_2.a_3);
            // Elevated takes precedence: an elevated surface draws its dashed outline and
            // never also gets the 1-wide border.
            if (elevated) {
                composer.V(-1575608951);
                // The stored DashedStrokeDrawer is rebuilt when composer.e(borderValue) reports
                // true or the cornerRadius slot equals 16384. Otherwise the instance from
                // composer.K is reused. On the first pass composer.K yields o0.l_2.a, so a drawer
                // is created and stored with composer.e0.
                boolean drawChanged = composer.e(borderValue) | (dirty & 0xe000) == 16384;
                Object drawer = composer.K();
                if (drawChanged || drawer == o0.l_2.a) {
                    drawer = new DashedStrokeDrawer(borderValue, cornerRadius);
                    composer.e0(drawer);
                }
                filled = androidx.compose.ui.draw.a_2.a(filled, (w4.l_2) drawer);
                composer.q(false);
            } else if (border != null) {
                composer.V(-1575594179);
                composer.q(false);
                // The border is a BorderModifierNodeElement of width 1 with a brush from
                // borderValue and the same shape used for the fill.
                h1.j0_2 brush = new h1.j0_2(borderValue);
                filled = filled.c(new BorderModifierNodeElement(1, brush, shape));
            } else {
                composer.V(-1575592205);
                composer.q(false);
            }
            // contentPadding goes to androidx.compose.foundation.layout.a_2.e after the fill and
            // the outline or border are already chained.
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.e(filled, contentPadding);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // content is invoked inside the node opened above, with t.t_2.a and 54 as its changed
            // value.
            Integer contentChanged = 54;
            content.c(t.t_2.a, composer, contentChanged);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives surfaceModifier, background, border, cornerRadius and
            // contentPadding as they stand after defaults were applied, plus the original changed
            // and defaults.
            scope.d = new ForwardingComposable(surfaceModifier, background, border, elevated, cornerRadius,
                    contentPadding, content, changed, defaults);
        }
    }

    /**
     * Draws a row with a label and a nested container that holds the value, an optional note and
     * an optional action text, followed by an optional Divider in palette.rowLine. Defaults bits
     * are 4 note to null, 8 divider to true, 16 actionLabel to null and 32 onClick to null. The
     * row gets a click call only for a non-null onClick, and actionLabel is passed into that call.
     */
    public static final void InfoRow(String label, String value, String note, boolean divider, String actionLabel,
            w4.a_2 onClick, o0.q_2 composer, int changed, int defaults) {
        composer.W(-404424854);
        // label always asks the composer, while value asks only when changed leaves its slot
        // empty. note, actionLabel and onClick ask whenever they are not defaulted.
        int dirty = (composer.f(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        int noteDefault = defaults & 4;
        int withNote;
        String noteText;
        if (noteDefault != 0) {
            withNote = dirty | 0x180;
            noteText = note;
        } else {
            noteText = note;
            withNote = dirty | (composer.f(note) ? 256 : 128);
        }
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            withNote |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            withNote |= composer.g(divider) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        int withAction;
        String action;
        if (actionDefault != 0) {
            withAction = withNote | 0x6000;
            action = actionLabel;
        } else {
            action = actionLabel;
            withAction = withNote | (composer.f(actionLabel) ? 16384 : 8192);
        }
        int clickDefault = defaults & 0x20;
        int flags;
        w4.a_2 click;
        if (clickDefault != 0) {
            flags = withAction | 0x30000;
            click = onClick;
        } else {
            click = onClick;
            flags = withAction | (composer.h(onClick) ? 131072 : 65536);
        }
        // Same six-slot test as in StatusBadge: bit 0 and the lower bit of each slot against
        // 74898.
        if (composer.N(flags & 1, (0x12493 & flags) != 74898)) {
            if (noteDefault != 0) {
                noteText = null;
            }
            if (dividerDefault != 0) {
                divider = true;
            }
            if (actionDefault != 0) {
                action = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            Palette palette = (Palette) composer.j(LocalPalette);
            // The base is androidx.compose.foundation.layout.c_2.a passed to c_2.a with NaN and
            // 48. It is wrapped in the click call only when click is non-null, and the a_2.h call
            // with 12 follows in both cases.
            a1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.a,
                    Float.NaN, 48);
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.h(click != null
                    ? androidx.compose.foundation.a_2.c(rowModifier, false, action, new h2.g_2(0), click, 9)
                    : rowModifier, 0.0F, 12, 1);
            a1.h_2 rowAlignment = a1.d_2.m;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(materialized, composer, setModifier);
            // The label uses size 14 and palette.body, is not bold, and takes t.p0_2.a(0.8F) as
            // its modifier. defaults 232 is 128 + 64 + 32 + 8, which leaves lineHeightFactor,
            // maxLines, align and bold to StyledText.
            StyledText(label, 14, palette.body, false, t.p0_2.a(0.8F), null, 0, 0.0F, composer, flags & 0xe | 0x30,
                    232);
            // The nested container reuses nodeFactory and the four setters from the row but
            // captures its own hash and local map. The two composer.q(true) calls further down
            // close it and then the row, so the Divider lands after both.
            a1.r_2 valueWeight = t.p0_2.a(1.4F);
            a1.g_2 endAlignment = a1.d_2.q;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, endAlignment, composer, 48);
            int columnHashCode = Long.hashCode(composer.R);
            w0.f columnLocalMap = composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(valueWeight, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, setMeasurePolicy);
            o0.b_2.t(columnLocalMap, composer, setLocalMap);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnHashCode)) {
                a2.f0_2.k(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            o0.b_2.t(columnMaterialized, composer, setModifier);
            // flags >> 3 & 0xe moves the value slot (bits 4–6) into StyledText's text slot. bold
            // true and v2.k_2(6) are passed explicitly, and defaults 208 leaves modifier, maxLines
            // and lineHeightFactor to StyledText.
            StyledText(value, 14, palette.ink, true, null, new v2.k_2(6), 0, 0.0F, composer,
                    flags >> 3 & 0xe | 0xc30, 208);
            a1.o_2 companion = a1.o_2.a;
            // A null or empty note draws nothing, yet both branches open a group, so the
            // composer.q(false) after them always has one to close. flags >> 6 & 0xe carries the
            // note slot down to bits 1–3.
            if (noteText != null && noteText.length() != 0) {
                composer.V(-1441021369);
                StyledText(noteText, 12, palette.muted, false,
                        androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), new v2.k_2(6), 0,
                        0.0F, composer, flags >> 6 & 0xe | 0x6030, 200);
            } else {
                composer.V(-1453494498);
            }
            composer.q(false);
            // The action text needs both click and action, so an action label without onClick is
            // not shown. flags >> 12 & 0xe moves the actionLabel slot (bits 13–15) to bits 1–3.
            if (click != null && action != null) {
                composer.V(-739216580);
                StyledText(action, 12, palette.brandInk, true,
                        androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F,
                        composer, flags >> 12 & 0xe | 0x6c30, 224);
            } else {
                composer.V(-1453494498);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            // Divider takes changed and defaults first. Passing 0 for both means palette.rowLine
            // is used instead of Divider's default of palette.line.
            if (divider) {
                composer.V(-2105197284);
                Divider(0, 0, palette.rowLine, composer);
            } else {
                composer.V(-849342216);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // noteText, action and click are captured after their defaults were applied.
            scope.d = new CardComposable(label, value, noteText, divider, action, click, changed, defaults);
        }
    }

    /**
     * Draws a full-width line of thickness 1 in color, and bit 1 of defaults replaces color with
     * palette.line. Unlike the other helpers, changed and defaults come before the value
     * parameters.
     */
    public static final void Divider(int changed, int defaults, long color, o0.q_2 composer) {
        composer.W(1780801185);
        // With bit 1 of defaults set, the composer is not asked about color and its slot gets 2.
        int dirty = ((defaults & 1) == 0 && composer.e(color) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            composer.S();
            // When bit 0 of changed is set and composer.x() is false, the supplied color is kept
            // and no palette read happens.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                int colorDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                color = ((Palette) composer.j(LocalPalette)).line;
            }
            composer.r();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float thickness = 1;
            t.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(fillWidth, thickness,
                    thickness), color, h1.e0_2.a_3), composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProgressLambda(changed, defaults, color);
        }
    }

    /**
     * Draws the resource iconRes at size in tint, and bit 8 of defaults makes modifier a1.o_2.a.
     * The resource is read through r1.c_2.G with the iconRes slot. The size call is applied to the
     * modifier before both go to l0.l0_2.a.
     */
    public static final void TintedIcon(int iconRes, float size, long tint, a1.r_2 modifier, o0.q_2 composer,
            int changed, int defaults) {
        composer.W(800948116);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the lower bits of the four slots (bits 1, 4, 7 and 10). 1170 is
        // 0x492, the same mask without bit 0.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = a1.o_2.a;
            }
            // dirty << 3 & 0x1c00 moves the tint slot from bits 7–9 up to bits 10–12 for
            // l0.l0_2.a, and 0x30 fills its second slot.
            l0.l0_2.a(r1.c_2.G(iconRes, dirty & 0xe, composer), androidx.compose.foundation.layout.c_2.g(modifier, size),
                    tint, composer, dirty << 3 & 0x1c00 | 0x30);
        } else {
            composer.Q();
        }
        // The restart object receives the modifier after the default was applied.
        a1.r_2 iconModifier = modifier;
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TintedIconRestart(iconRes, size, tint, iconModifier, changed, defaults);
        }
    }

    /**
     * Draws text at fontSize with a 1.25 line-height factor, weight o2.m_2.i and zero letter
     * spacing, and bit 8 of defaults makes modifier a1.o_2.a. For example, fontSize 12 gives a
     * line height computed from 15.
     */
    public static final void LabelText(String text, int fontSize, long color, a1.r_2 modifier, o0.q_2 composer,
            int changed, int defaults) {
        composer.W(-118400993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        a1.r_2 textModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            textModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            textModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            textModifier = modifier;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                textModifier = a1.o_2.a;
            }
            // ClearSemanticsAction(18) is created only when composer.K yields o0.l_2.a, and is
            // then stored with composer.e0. Later passes reuse the stored instance, which is
            // attached with h2.k_2.a and false.
            Object semantics = composer.K();
            if (semantics == o0.l_2.a) {
                semantics = new ClearSemanticsAction(18);
                composer.e0(semantics);
            }
            a1.r_2 withSemantics = h2.k_2.a(textModifier, false, (w4.l_2) semantics);
            long fontSizeSp = o2.h_2.s(fontSize);
            long lineHeightSp = o2.h_2.x(4294967296L, fontSize * 1.25F);
            l0.z2_2.b(text, withSemantics, color, fontSizeSp, o2.m_2.i, o2.h_2.s(0), null, lineHeightSp, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0xc30000 | dirty & 0x380, 0, 129872);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StyledTextLambda(text, fontSize, color, textModifier, changed, defaults);
        }
    }

    /**
     * A box given 48 and a 12-radius shape, filled with background, that calls onClick and shows a
     * TintedIcon sized 21. description goes both to the click call and into ButtonState, which is
     * attached with h2.k_2.a and true. There is no defaults parameter, so every argument must be
     * given.
     */
    public static final void ActionButton(int iconRes, String description, long tint, long background,
            w4.a_2 onClick, o0.q_2 composer, int changed) {
        composer.W(-592148082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(background) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        if (composer.N(flags & 1, (flags & 0x2493) != 9362)) {
            a1.r_2 clickable = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(z4.a_2.z(
                    androidx.compose.foundation.layout.c_2.g(a1.o_2.a, 48), x.e_2.a(12)), background, h1.e0_2.a_3),
                    false, description, new h2.g_2(0), onClick, 9);
            // ButtonState is rebuilt only when the description slot equals 32, the value chosen
            // when composer.f(description) returned true or when the caller set that bit in
            // changed. It is also built on the first pass, when nothing is stored yet.
            int descriptionChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.K();
            if (descriptionChanged != 0 || semantics == o0.l_2.a) {
                semantics = new ButtonState(description, 11);
                composer.e0(semantics);
            }
            a1.r_2 withSemantics = h2.k_2.a(clickable, true, (w4.l_2) semantics);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(withSemantics, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // The iconRes and tint slots pass through at matching positions, and 0x30 fills
            // TintedIcon's size slot for the constant 21.
            TintedIcon(iconRes, 21, tint, null, composer, flags & 0xe | 0x30 | flags & 0x380, 8);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AmountButtonLambda(iconRes, description, tint, background, onClick, changed);
        }
    }

    /**
     * Shared text drawer. Defaults bits are 8 bold to false, 16 modifier to a1.o_2.a, 32 align to
     * null, 64 maxLines to Integer.MAX_VALUE and 128 lineHeightFactor to 1.35. Every call in this
     * class sets bits 64 and 128, so the 0 and 0.0F passed for those two parameters are always
     * replaced.
     */
    public static final void StyledText(String text, int fontSize, long color, boolean bold, a1.r_2 modifier,
            v2.k_2 textAlign, int maxLines, float lineHeightFactor, o0.q_2 composer, int changed, int defaults) {
        composer.W(-966604428);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int boldDefault = defaults & 8;
        if (boldDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(bold) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        a1.r_2 textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            textModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            textModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            textModifier = modifier;
        }
        int alignDefault = defaults & 0x20;
        v2.k_2 align;
        if (alignDefault != 0) {
            dirty |= 0x30000;
            align = textAlign;
        } else if ((0x30000 & changed) == 0) {
            align = textAlign;
            dirty |= composer.f(textAlign) ? 131072 : 65536;
        } else {
            align = textAlign;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        int lineHeightDefault = defaults & 0x80;
        if (lineHeightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(lineHeightFactor) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the lower bits of all eight slots, and 4793490 is that mask
        // without bit 0.
        if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (boldDefault != 0) {
                bold = false;
            }
            if (modifierDefault != 0) {
                textModifier = a1.o_2.a;
            }
            if (alignDefault != 0) {
                align = null;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (lineHeightDefault != 0) {
                lineHeightFactor = 1.35F;
            }
            long fontSizeSp = o2.h_2.s(fontSize);
            // Line height is fontSize times the factor. With the default 1.35, size 14 gives 18.9
            // and size 12 gives 16.2.
            long lineHeightSp = o2.h_2.x(4294967296L, fontSize * lineHeightFactor);
            o2.m_2 weight = bold ? o2.m_2.h : o2.m_2.f;
            long letterSpacing = o2.h_2.s(0);
            int shifted = dirty >> 9;
            // The ninth argument is 1 when maxLines is Integer.MAX_VALUE and 2 for any explicit
            // limit. shifted & 0x70 moves the modifier slot (bits 13–15) to bits 4–6, and dirty <<
            // 12 & 0x70000000 carries the align slot (bits 16–18) to bits 28–30. In the second
            // changed word, shifted & 0x1c00 carries the maxLines slot from bits 19–21 to bits
            // 10–12.
            l0.z2_2.b(text, textModifier, color, fontSizeSp, weight, letterSpacing, align, lineHeightSp,
                    maxLines == Integer.MAX_VALUE ? 1 : 2, false, maxLines, 0, null, composer,
                    dirty & 0x380 | (dirty & 0xe | 0xc00000 | shifted & 0x70) | dirty << 12 & 0x70000000,
                    shifted & 0x1c00, 119120);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AmountFieldLambda(text, fontSize, color, bold, textModifier, align, maxLines,
                    lineHeightFactor, changed, defaults);
        }
    }

    /**
     * Converts color to an ARGB int and hands two ColorViewFactory objects built from it to
     * androidx.compose.ui.viewinterop.a_2.b, with a box sized by size.
     */
    public static final void ColorDot(float size, long color, a1.r_2 modifier, o0.q_2 composer, int changed) {
        composer.W(-63314572);
        int dirty = ((changed & 0x30) == 0 ? (composer.e(color) ? 32 : 16) | changed : changed) | 0x180;
        a1.r_2 dotModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Each component read through h1.r_2.d, h, g and e is scaled by 255 and truncated by
            // the int cast. Color.argb then takes them as alpha, red, green and blue, so 1.0
            // becomes 255 and 0.5 becomes 127.
            float alpha = h1.r_2.d(color);
            float scale = 255;
            int argb = Color.argb((int) (alpha * scale), (int) (h1.r_2.h(color) * scale),
                    (int) (h1.r_2.g(color) * scale), (int) (h1.r_2.e(color) * scale));
            a1.o_2 companion = a1.o_2.a;
            a1.r_2 sized = androidx.compose.foundation.layout.c_2.g(companion, size);
            // Both objects are rebuilt when composer.d(argb) reports true or when nothing is
            // stored yet. ColorViewFactory gets 0 for viewFactory and 1 for update, and each one
            // is compared separately.
            boolean factoryChanged = composer.d(argb);
            Object factory = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (factoryChanged || factory == empty) {
                factory = new ColorViewFactory(argb, 0);
                composer.e0(factory);
            }
            w4.l_2 viewFactory = (w4.l_2) factory;
            boolean updateChanged = composer.d(argb);
            Object update = composer.K();
            if (updateChanged || update == empty) {
                update = new ColorViewFactory(argb, 1);
                composer.e0(update);
            }
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, sized, (w4.l_2) update, composer, 0, 0);
            dotModifier = companion;
        } else {
            composer.Q();
            dotModifier = modifier;
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SizedBoxLambda(size, color, dotModifier, changed);
        }
    }

    /**
     * Draws an avatar of the given size. When the stored state holds a Bitmap, that image is
     * shown; otherwise initials taken from name are drawn in textColor on background.
     */
    public static final void VenueAvatar(String name, String imageUrl, float size, long background, long textColor,
            o0.q_2 composer, int changed) {
        composer.W(-1606922244);
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.f(imageUrl) ? 32 : 16)
                | (composer.e(background) ? 2048 : 1024) | (composer.e(textColor) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The loader is rebuilt when the imageUrl slot is 32 or composer.h(context) reports
            // true. The non-short-circuit | makes composer.h run on every pass.
            boolean loaderChanged = (dirty & 0x70) == 32 | composer.h(context);
            Object loader = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (loaderChanged || loader == empty) {
                loader = new app.flow.FlowSuspendLambda(imageUrl, context);
                composer.e0(loader);
            }
            Object avatarFetcher = loader;
            // The state holder is created once from o0.b_2.p(null), so the bitmap starts out null
            // and initials are drawn while it stays null.
            Object state = composer.K();
            if (state == empty) {
                state = o0.b_2.p(null);
                composer.e0(state);
            }
            o0.k2_2 bitmapState = (o0.a1_2) state;
            boolean fetcherChanged = composer.h(avatarFetcher);
            Object effect = composer.K();
            // The effect object wraps the loader and the state holder and is rebuilt whenever
            // composer.h reports a change in the loader. It is then handed to o0.b_2.f together
            // with imageUrl.
            if (fetcherChanged || effect == empty) {
                effect = new a2.o2_2(avatarFetcher, bitmapState, null, 15);
                composer.e0(effect);
            }
            o0.b_2.f(imageUrl, composer, (w4.p_2) effect);
            a1.o_2 companion = a1.o_2.a;
            // With a bitmap present, the background argument is replaced by h1.r_2.c for the box
            // fill.
            a1.r_2 boxModifier = androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.g(
                    companion, size), x.e_2.a), (Bitmap) bitmapState.getValue() != null ? h1.r_2.c : background,
                    h1.e0_2.a_3);
            a1.i_2 center = a1.d_2.h;
            x1.a0_2 boxPolicy = t.m_2.d(center, false);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(boxModifier, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            if (bitmap != null) {
                composer.V(522867289);
                h1.f imageBitmap = new h1.f(bitmap);
                a1.r_2 imageModifier = androidx.compose.foundation.layout.c_2.g(companion, size);
                boolean imageChanged = composer.f(imageBitmap);
                // The painter is rebuilt when composer.f reports a change for the new h1.f
                // wrapper, and its field g is set to 1 before it is stored.
                Object painter = composer.K();
                if (imageChanged || painter == empty) {
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // For a 64 × 48 bitmap the packed size is 0x0000004000000030. The mask keeps
                    // the int height from sign-extending over the width bits.
                    m1.a_2 bitmapPainter = new m1.a_2(imageBitmap, packedSize);
                    bitmapPainter.g = 1;
                    composer.e0(bitmapPainter);
                    painter = bitmapPainter;
                }
                o.m0_2.b((m1.a_2) painter, imageModifier, center, x1.g_2.a, 1.0F, composer, 48, 0);
                composer.q(false);
            } else {
                composer.V(522870533);
                // Initials from up to two words, skipping common name prefixes.
                StringBuilder builder = new StringBuilder();
                // Hyphens act as word breaks. "Al-Noor Masjid" splits into Al, Noor and Masjid,
                // and only Noor counts, giving "N". "Green Park Hall" gives "GP" because the
                // length check stops after two letters. "Juma Masjid" yields nothing here and
                // falls back below.
                for (String word : name.replace("-", " ").trim().split("\\s+")) {
                    if (!word.isEmpty() && builder.length() < 2) {
                        String lower = word.toLowerCase(Locale.ROOT);
                        if (!lower.equals("al") && !lower.equals("masjid") && !lower.equals("juma")) {
                            builder.append(Character.toUpperCase(word.charAt(0)));
                        }
                    }
                }
                // If every word was skipped, the first character of the trimmed name is used, so
                // "Juma Masjid" becomes "J". A blank or empty name leaves the initials empty.
                if (builder.length() == 0 && !name.trim().isEmpty()) {
                    builder.append(Character.toUpperCase(name.trim().charAt(0)));
                }
                String initials = builder.toString();
                // The text size is 38% of size truncated to int, with 10 as the floor. Size 40
                // gives 15, while size 20 gives 7, which is raised to 10.
                int initialsSize = (int) (0.38F * size);
                // dirty >> 6 & 0x380 moves the textColor slot (bits 13–15) to StyledText's color
                // slot (bits 7–9), and 0xc00 fills bold. defaults 240 leaves modifier, align,
                // maxLines and lineHeightFactor to StyledText.
                StyledText(initials, initialsSize < 10 ? 10 : initialsSize, textColor, true, null, null, 0, 0.0F,
                        composer, dirty >> 6 & 0x380 | 0xc00, 240);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabeledTextContent(name, imageUrl, size, background, textColor, changed);
        }
    }

    /**
     * Builds the Palette and a matching color scheme from color resources read through a.a_2.t. It
     * then passes LocalPalette.a(palette) and a MultiCaseLambda wrapping the scheme and content to
     * o0.b_2.a. The test uses changed alone and fails only when bit 0 is clear and the low two
     * bits equal 2.
     */
    public static final void AppTheme(w0.b_2 content, o0.q_2 composer, int changed) {
        composer.W(-1166198084);
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            boolean dark;
            // uiMode masked with 0x30, the night-mode mask of Configuration, and equal to 32, the
            // night value, gives dark. The resources are read the same way in both modes, and dark
            // is stored in the Palette, where StatusBadge's ordinal 5 reads it.
            if ((((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32) {
                dark = true;
            } else {
                dark = false;
            }
            long brand;
            long brandInk;
            long gold;
            long onBrand;
            long bg;
            long body;
            long lineStrong;
            long bad;
            long surface;
            long ink;
            // Arguments follow the Palette constructor's order. The assignments inside the call
            // keep ten colors in locals for the color scheme below.
            Palette palette = new Palette(brand = a.a_2.t(R.color.brand, composer),
                    brandInk = a.a_2.t(R.color.brand_ink, composer), a.a_2.t(R.color.brand_soft, composer),
                    gold = a.a_2.t(R.color.gold, composer), a.a_2.t(R.color.gold_soft, composer),
                    a.a_2.t(R.color.gold_ink, composer), onBrand = a.a_2.t(R.color.on_brand, composer),
                    a.a_2.t(R.color.on_brand_muted, composer), a.a_2.t(R.color.on_brand_tile, composer),
                    bg = a.a_2.t(R.color.bg, composer), surface = a.a_2.t(R.color.surface, composer),
                    a.a_2.t(R.color.surface_alt, composer), ink = a.a_2.t(R.color.ink, composer),
                    body = a.a_2.t(R.color.body, composer), a.a_2.t(R.color.muted, composer),
                    a.a_2.t(R.color.line, composer), lineStrong = a.a_2.t(R.color.line_strong, composer),
                    a.a_2.t(R.color.row_line, composer), a.a_2.t(R.color.ok, composer),
                    a.a_2.t(R.color.ok_soft, composer), a.a_2.t(R.color.warn, composer),
                    a.a_2.t(R.color.warn_soft, composer), a.a_2.t(R.color.warn_ink, composer),
                    bad = a.a_2.t(R.color.bad, composer), a.a_2.t(R.color.bad_soft, composer), dark);
            l0.b0_2 colorScheme;
            // Dark mode builds l0.b0_2 field by field, mixing palette colors with n0.b_2
            // constants. Light mode passes a subset of the same locals to l0.d0_2.d.
            if (dark) {
                o0.l2_2 colorSchemeLocal = l0.d0_2.a;
                colorScheme = new l0.b0_2(brandInk, bg, n0.b_2.m, n0.b_2.g, n0.b_2.c, gold, n0.b_2.h, n0.b_2.o,
                        n0.b_2.i, n0.b_2.v, n0.b_2.j, n0.b_2.w, n0.b_2.k, bg, ink, surface, ink, n0.b_2.u, body,
                        brandInk, n0.b_2.d, n0.b_2.b, bad, n0.b_2.e, n0.b_2.a, n0.b_2.f, lineStrong, n0.b_2.l,
                        n0.b_2.n, n0.b_2.p, n0.b_2.t, n0.b_2.q, surface, n0.b_2.r, surface, n0.b_2.s);
            } else {
                colorScheme = l0.d0_2.d(brand, onBrand, gold, bg, ink, surface, ink, body, bad, lineStrong, surface,
                        surface, 2075795420, 13);
            }
            // The palette goes in as LocalPalette.a(palette), the same LocalPalette the other
            // helpers read with composer.j.
            o0.b_2.a(LocalPalette.a(palette), w0.g_2.d(-1200087172, new MultiCaseLambda(10, colorScheme, content),
                    composer), composer, 56);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 3, content);
        }
    }

    /**
     * Draws an upper-cased title at size 13 with weight o2.m_2.h and letter spacing 0.5. When
     * phone is non-null, a phone icon and the phone text at size 12 follow the title. Only bit 2
     * of defaults is used, and it makes phone null. As in Divider, changed and defaults come
     * first.
     */
    public static final void SectionHeader(int changed, int defaults, String title, String phone,
            o0.q_2 composer) {
        composer.W(245722272);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        int phoneDefault = defaults & 2;
        int flags;
        String phoneText;
        if (phoneDefault != 0) {
            flags = dirty | 0x30;
            phoneText = phone;
        } else {
            phoneText = phone;
            flags = dirty | (composer.f(phone) ? 32 : 16);
        }
        if (composer.N(flags & 1, (flags & 0x13) != 18)) {
            if (phoneDefault != 0) {
                phoneText = null;
            }
            Palette palette = (Palette) composer.j(LocalPalette);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 20, 0.0F, 10, 5);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, composer, hashCode, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // Locale.ROOT keeps the upper-casing independent of the device locale. Under a Turkish
            // locale, for instance, i would otherwise become a dotted capital İ.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the title take the width not used by the phone icon and
            // text.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            Object semantics = composer.K();
            // ClearSemanticsAction(19) is created once, when composer.K yields o0.l_2.a, and
            // attached with false, as in LabelText.
            if (semantics == o0.l_2.a) {
                semantics = new ClearSemanticsAction(19);
                composer.e0(semantics);
            }
            l0.z2_2.b(upperTitle, h2.k_2.a(element, false, (w4.l_2) semantics), palette.body, o2.h_2.s(13),
                    o2.m_2.h, o2.h_2.r(0.5), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130896);
            if (phoneText != null) {
                composer.V(2141999668);
                // The icon uses palette.body at size 14, with changed 48 and defaults 8. It is
                // followed by t.c_2.a with a c_2.j(5) element before the phone text.
                TintedIcon(R.drawable.ic_pm_phone, 14, palette.body, null, composer, 48, 8);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(5), composer);
                // flags >> 3 & 0xe moves the phone slot (bits 4–6) into StyledText's text slot.
                StyledText(phoneText, 12, palette.body, false, null, null, 0, 0.0F, composer,
                        flags >> 3 & 0xe | 0x30, 248);
            } else {
                composer.V(2135081894);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // phoneText is captured after the default was applied, so a defaulted phone is stored
            // as null.
            scope.d = new DeferredAction2(title, phoneText, changed, defaults);
        }
    }
}
