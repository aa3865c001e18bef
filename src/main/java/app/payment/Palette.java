/*
 * Holds the app's colour set as long values plus a dark flag. Every field is final and is set only
 * in the constructor. Screens read either the 25 base colours or the role names filled from them,
 * so role names that share a base colour always hold equal values. equals, hashCode and toString
 * work only on the base colours and dark, in one fixed field order.
 */
package app.payment;

public final class Palette {
    /**
     * Base colours are stored exactly as passed, in constructor argument order. brandInk, gold and
     * rowLine get no role name below, so code can reach them only under these names.
     */
    public final long brand;
    public final long brandInk;
    public final long brandSoft;
    public final long gold;
    public final long goldSoft;
    public final long goldInk;
    public final long onBrand;
    public final long onBrandMuted;
    public final long onBrandTile;
    public final long bg;
    public final long surface;
    public final long surfaceAlt;
    public final long ink;
    public final long body;
    public final long muted;
    public final long line;
    public final long lineStrong;
    public final long rowLine;
    public final long ok;
    public final long okSoft;
    public final long warn;
    public final long warnSoft;
    public final long warnInk;
    public final long bad;
    public final long badSoft;
    /**
     * Copied into isDark. It is compared last in equals and added last in hashCode.
     */
    public final boolean dark;
    // Second names for the colours above, read by the screens; derived in the constructor, so
    // equals, hashCode and toString need not list them.
    public final long textPrimary, text, primaryText, titleColor, onSurface, textColor;
    public final long textSecondary, secondaryText, iconTint;
    public final long textMuted, mutedText, hintText, iconMuted, neutral;
    public final long accent, primary, accentColor, highlight;
    public final long accentSoft, accentBg, highlightBackground, selectedSurface;
    public final long success, positive, successDeep;
    public final long successContainer, successSoft, successBg, mintPale;
    public final long error, danger, alert;
    public final long dangerBg;
    public final long warning;
    public final long warnText, noticeColor;
    public final long warnBackground;
    public final long outline, divider, fieldBorder, border;
    public final long outlineStrong, unselectedControl;
    public final long cardBackground, fieldBackground, panelBg, sheetBackground;
    public final long background, welcomeBackground;
    public final long altBackground;
    /**
     * The demo names reuse the gold pair (goldSoft and goldInk), while the desk names reuse brand
     * and onBrand. Changing brand therefore also changes deskBackground and every accent name.
     */
    public final long demoBackground;
    public final long demoContent;
    public final long deskBackground;
    public final long deskContent, onAccentColor, mint;
    public final long slate;
    public final long bright;
    public final boolean isDark;

    /**
     * Takes the 25 colours in the same order as the fields, then dark. Swapping two long arguments
     * at a call site compiles without error but silently exchanges those colours.
     */
    public Palette(long brand, long brandInk, long brandSoft, long gold, long goldSoft, long goldInk, long onBrand, long onBrandMuted, long onBrandTile, long bg, long surface, long surfaceAlt, long ink, long body, long muted, long line, long lineStrong, long rowLine, long ok, long okSoft, long warn, long warnSoft, long warnInk, long bad, long badSoft, boolean dark) {
        this.brand = brand;
        this.brandInk = brandInk;
        this.brandSoft = brandSoft;
        this.gold = gold;
        this.goldSoft = goldSoft;
        this.goldInk = goldInk;
        this.onBrand = onBrand;
        this.onBrandMuted = onBrandMuted;
        this.onBrandTile = onBrandTile;
        this.bg = bg;
        this.surface = surface;
        this.surfaceAlt = surfaceAlt;
        this.ink = ink;
        this.body = body;
        this.muted = muted;
        this.line = line;
        this.lineStrong = lineStrong;
        this.rowLine = rowLine;
        this.ok = ok;
        this.okSoft = okSoft;
        this.warn = warn;
        this.warnSoft = warnSoft;
        this.warnInk = warnInk;
        this.bad = bad;
        this.badSoft = badSoft;
        this.dark = dark;
        // Chained assignment copies one argument into every name on the line. Giving a single role
        // its own colour means moving it out of its chain here, because final fields can be set
        // nowhere else.
        this.textPrimary = this.text = this.primaryText = this.titleColor = this.onSurface = this.textColor = ink;
        this.textSecondary = this.secondaryText = this.iconTint = body;
        this.textMuted = this.mutedText = this.hintText = this.iconMuted = this.neutral = muted;
        this.accent = this.primary = this.accentColor = this.highlight = brand;
        this.accentSoft = this.accentBg = this.highlightBackground = this.selectedSurface = brandSoft;
        this.success = this.positive = this.successDeep = ok;
        this.successContainer = this.successSoft = this.successBg = this.mintPale = okSoft;
        this.error = this.danger = this.alert = bad;
        this.dangerBg = badSoft;
        this.warning = warn;
        this.warnText = this.noticeColor = warnInk;
        this.warnBackground = warnSoft;
        this.outline = this.divider = this.fieldBorder = this.border = line;
        this.outlineStrong = this.unselectedControl = lineStrong;
        this.cardBackground = this.fieldBackground = this.panelBg = this.sheetBackground = surface;
        this.background = this.welcomeBackground = bg;
        this.altBackground = surfaceAlt;
        this.demoBackground = goldSoft;
        this.demoContent = goldInk;
        this.deskBackground = brand;
        this.deskContent = this.onAccentColor = this.mint = onBrand;
        this.slate = onBrandMuted;
        this.bright = onBrandTile;
        this.isDark = dark;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. Any object that is not a Palette is unequal, and null
        // is included because instanceof is false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) other;
        // Each base colour is compared through h1.r_2.c, and dark is compared with ==. Role names
        // are left out because they only copy base colours. Two palettes built from the same 26
        // arguments are therefore equal.
        return h1.r_2.c(this.brand, palette.brand) && h1.r_2.c(this.brandInk, palette.brandInk) && h1.r_2.c(this.brandSoft, palette.brandSoft) && h1.r_2.c(this.gold, palette.gold) && h1.r_2.c(this.goldSoft, palette.goldSoft) && h1.r_2.c(this.goldInk, palette.goldInk) && h1.r_2.c(this.onBrand, palette.onBrand) && h1.r_2.c(this.onBrandMuted, palette.onBrandMuted) && h1.r_2.c(this.onBrandTile, palette.onBrandTile) && h1.r_2.c(this.bg, palette.bg) && h1.r_2.c(this.surface, palette.surface) && h1.r_2.c(this.surfaceAlt, palette.surfaceAlt) && h1.r_2.c(this.ink, palette.ink) && h1.r_2.c(this.body, palette.body) && h1.r_2.c(this.muted, palette.muted) && h1.r_2.c(this.line, palette.line) && h1.r_2.c(this.lineStrong, palette.lineStrong) && h1.r_2.c(this.rowLine, palette.rowLine) && h1.r_2.c(this.ok, palette.ok) && h1.r_2.c(this.okSoft, palette.okSoft) && h1.r_2.c(this.warn, palette.warn) && h1.r_2.c(this.warnSoft, palette.warnSoft) && h1.r_2.c(this.warnInk, palette.warnInk) && h1.r_2.c(this.bad, palette.bad) && h1.r_2.c(this.badSoft, palette.badSoft) && this.dark == palette.dark;
    }

    @Override
    public final int hashCode() {
        int ignored = h1.r_2.h;
        // The hash starts from Long.hashCode(brand) * 31. Each later base colour is folded in
        // through a2.f0_2.c with 31 as the second argument, innermost call first, so the nesting
        // order is the order in which fields enter the hash. Boolean.hashCode(dark) is added at
        // the end rather than folded in. Any field added to equals must also be added here for the
        // two to stay in step.
        return Boolean.hashCode(this.dark) + a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(Long.hashCode(this.brand) * 31, 31, this.brandInk), 31, this.brandSoft), 31, this.gold), 31, this.goldSoft), 31, this.goldInk), 31, this.onBrand), 31, this.onBrandMuted), 31, this.onBrandTile), 31, this.bg), 31, this.surface), 31, this.surfaceAlt), 31, this.ink), 31, this.body), 31, this.muted), 31, this.line), 31, this.lineStrong), 31, this.rowLine), 31, this.ok), 31, this.okSoft), 31, this.warn), 31, this.warnSoft), 31, this.warnInk), 31, this.bad), 31, this.badSoft);
    }

    @Override
    public final String toString() {
        // The result reads Palette(brand=…, …, dark=…). Each colour is passed through h1.r_2.i,
        // dark prints as true or false, and role names never appear.
        StringBuilder sb = new StringBuilder("Palette(brand=");
        sb.append(h1.r_2.i(this.brand));
        sb.append(", brandInk=");
        sb.append(h1.r_2.i(this.brandInk));
        sb.append(", brandSoft=");
        sb.append(h1.r_2.i(this.brandSoft));
        sb.append(", gold=");
        sb.append(h1.r_2.i(this.gold));
        sb.append(", goldSoft=");
        sb.append(h1.r_2.i(this.goldSoft));
        sb.append(", goldInk=");
        sb.append(h1.r_2.i(this.goldInk));
        sb.append(", onBrand=");
        sb.append(h1.r_2.i(this.onBrand));
        sb.append(", onBrandMuted=");
        sb.append(h1.r_2.i(this.onBrandMuted));
        sb.append(", onBrandTile=");
        sb.append(h1.r_2.i(this.onBrandTile));
        sb.append(", bg=");
        sb.append(h1.r_2.i(this.bg));
        sb.append(", surface=");
        sb.append(h1.r_2.i(this.surface));
        sb.append(", surfaceAlt=");
        sb.append(h1.r_2.i(this.surfaceAlt));
        sb.append(", ink=");
        sb.append(h1.r_2.i(this.ink));
        sb.append(", body=");
        sb.append(h1.r_2.i(this.body));
        sb.append(", muted=");
        sb.append(h1.r_2.i(this.muted));
        sb.append(", line=");
        sb.append(h1.r_2.i(this.line));
        sb.append(", lineStrong=");
        sb.append(h1.r_2.i(this.lineStrong));
        sb.append(", rowLine=");
        sb.append(h1.r_2.i(this.rowLine));
        sb.append(", ok=");
        sb.append(h1.r_2.i(this.ok));
        sb.append(", okSoft=");
        sb.append(h1.r_2.i(this.okSoft));
        sb.append(", warn=");
        sb.append(h1.r_2.i(this.warn));
        sb.append(", warnSoft=");
        sb.append(h1.r_2.i(this.warnSoft));
        sb.append(", warnInk=");
        sb.append(h1.r_2.i(this.warnInk));
        sb.append(", bad=");
        sb.append(h1.r_2.i(this.bad));
        sb.append(", badSoft=");
        sb.append(h1.r_2.i(this.badSoft));
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(")");
        return sb.toString();
    }
}
