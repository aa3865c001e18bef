/*
 * Builds pieces of text-selection and context-menu UI as three-argument composable callbacks, with
 * kind choosing the branch. Kinds 0 to 2 draw an icon for a menu item, a drawable or a remote
 * action. Kinds 3 and 4 and the default return a modifier. Each modifier branch wraps its work in
 * a fixed-key group and caches derived objects in composer slots in a fixed order, so every call
 * must read the same slots in the same sequence. The default branch keeps a text size cache
 * measured from the style, density and font resolver.
 */
package app.ui.compose;

import app.anim.AnimSpec;
import app.base.UnitValue;
import app.coroutines.Locals;
import app.fonts.FontFamilyRef;
import app.fonts.FontResolver;
import app.fonts.FontResolverImpl;
import app.fonts.Slant;
import app.fonts.Synthesis;
import app.fonts.Weight;
import app.functions.Lambda0;
import app.functions.Lambda1;
import app.functions.Lambda3;
import app.graphics.ColorValue;
import app.layout.PaddingModifier;
import app.layout.PaddingSource;
import app.measure.LayoutLambda;
import app.menudata.MenuItem;
import app.modifier.ModifierFactory;
import app.modifier.UiModifier;
import app.runtime.ComposeHelpers;
import app.runtime.EmptyMarker;
import app.runtime.MutableValue;
import app.runtime.Slots;
import app.runtime.UiComposer;
import app.runtime.ValueHolder;
import app.selection.AnchorLambda;
import app.selection.DensityLambda;
import app.selection.Magnifiers;
import app.selection.SelectionController;
import app.text.SpanAppearance;
import app.text.TextAppearance;
import app.text.TextKit;
import app.textlayout.MinSizeCache;
import app.textlayout.TextSizing;
import app.units.Direction;
import app.units.PackedSize;
import app.units.ScreenDensity;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierProvider implements Lambda3 {
    public final int kind;
    public final Object captured;

    public ModifierProvider(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MenuIcons icons = MenuIcons.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        EmptyMarker empty = Slots.EMPTY;
        switch (this.kind) {
            case 0:
                long color = ((ColorValue) obj).packed;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1–2 hold no change information, the color is compared with its last
                // value: 4 is set if it changed and 2 if it did not. For example, flags 0 with a
                // new color becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedLong(color) ? 4 : 2;
                }
                // Masking with 19 keeps bits 0, 1 and 4; the value 18 (bits 1 and 4 set, bit 0
                // clear) is the only one that passes false.
                if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting left by 3 and masking with 112 moves the color's change bits (1–3)
                    // into bits 4–6 for the callee; for example, 4 becomes 32.
                    ContextMenuViews.icon(((MenuItem) captured).iconId, (intValue << 3) & 112, color, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                long color2 = ((ColorValue) obj).packed;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // (flags & 17) ^ 16 is zero only when bit 4 is set and bit 0 is clear, so flags 16
                // passes false and 17 passes true.
                if (composer2.shouldRender(intValue2 & 1, ((intValue2 & 17) ^ 16) != 0)) {
                    icons.drawableIcon((Drawable) captured, composer2, 48);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 2:
                long color3 = ((ColorValue) obj).packed;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.shouldRender(intValue3 & 1, ((intValue3 & 17) ^ 16) != 0)) {
                    icons.remoteIcon(((RemoteAction) captured).getIcon(), composer3, 48);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            case 3:
                UiModifier modifier = (UiModifier) obj;
                UiComposer composer4 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                SelectionController controller = (SelectionController) captured;
                composer4.startGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer4.consume(Locals.DENSITY);
                Object slot = composer4.nextSlot();
                // The packed size starts at 0 and is created only on first composition, so later
                // size updates persist across recompositions.
                if (slot == empty) {
                    slot = ComposeHelpers.mutableState(new PackedSize(0L));
                    composer4.storeSlot(slot);
                }
                MutableValue size = (MutableValue) slot;
                boolean changedController = composer4.changedInstance(controller);
                Object slot2 = composer4.nextSlot();
                // The anchor callback is rebuilt whenever the controller instance changes, so it
                // never reads from an old controller. It shares the size state with the size
                // callback below.
                if (changedController || slot2 == empty) {
                    slot2 = new ContextMenuLambda(5, controller, size);
                    composer4.storeSlot(slot2);
                }
                Lambda0 anchor = (Lambda0) slot2;
                boolean changedDensity = composer4.changed(density);
                Object slot3 = composer4.nextSlot();
                // The size callback depends on density, so a density change rebuilds it around the
                // same size state.
                if (changedDensity || slot3 == empty) {
                    slot3 = new DensityLambda(density, size, 0);
                    composer4.storeSlot(slot3);
                }
                Lambda1 onSize = (Lambda1) slot3;
                AnimSpec spec = Magnifiers.SPEC;
                // The anchor and size callbacks are passed together into one composed modifier, so
                // the anchor it reads and the size it reports meet in the same size state.
                UiModifier composed = ModifierFactory.composed(modifier, new AnchorLambda(0, (Object) anchor, (Object) onSize));
                composer4.endGroup(false);
                return composed;
            case 4:
                UiModifier modifier2 = (UiModifier) obj;
                UiComposer composer5 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer5.startGroup(-1415685722);
                PaddingSource paddingSource = (PaddingSource) captured;
                boolean changedPadding = composer5.changed(paddingSource);
                Object slot4 = composer5.nextSlot();
                // A changed padding source builds a new modifier; otherwise the same
                // PaddingModifier object is returned across recompositions.
                if (changedPadding || slot4 == empty) {
                    slot4 = new PaddingModifier(paddingSource);
                    composer5.storeSlot(slot4);
                }
                PaddingModifier padding = (PaddingModifier) slot4;
                composer5.endGroup(false);
                return padding;
            default:
                UiModifier modifier3 = (UiModifier) obj;
                UiComposer composer6 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer6.startGroup(1582736677);
                ScreenDensity screenDensity = (ScreenDensity) composer6.consume(Locals.DENSITY);
                FontResolver fontResolver = (FontResolver) composer6.consume(Locals.FONT_RESOLVER);
                Direction layoutDirection = (Direction) composer6.consume(Locals.LAYOUT_DIRECTION);
                TextAppearance style = (TextAppearance) captured;
                // Bitwise | rather than || makes both change checks run, so each one consumes its
                // slot; short-circuiting would shift every later slot read.
                boolean styleChanged = composer6.changed(style) | composer6.changedInt(layoutDirection.ordinal());
                Object slot5 = composer6.nextSlot();
                if (styleChanged || slot5 == empty) {
                    // Resolving against the layout direction is redone only when the style or the
                    // direction's ordinal changes.
                    slot5 = TextKit.resolve(style, layoutDirection);
                    composer6.storeSlot(slot5);
                }
                TextAppearance resolved = (TextAppearance) slot5;
                // Again | keeps both change checks running, so the slot sequence stays fixed.
                boolean fontChanged = composer6.changed(fontResolver) | composer6.changed(resolved);
                Object slot6 = composer6.nextSlot();
                if (fontChanged || slot6 == empty) {
                    SpanAppearance span = resolved.spanStyle;
                    FontFamilyRef family = span.fontFamily;
                    Weight weight = span.fontWeight;
                    // A missing weight defaults to normal, a missing slant to 0 and missing
                    // synthesis to 65535 before the resolver is asked for a typeface holder.
                    if (weight == null) {
                        weight = Weight.NORMAL;
                    }
                    Slant slant = span.fontStyle;
                    int slantValue = slant != null ? slant.value : 0;
                    Synthesis synthesis = span.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    // The cast means a font resolver of any other implementation throws
                    // ClassCastException.
                    slot6 = ((FontResolverImpl) fontResolver).resolve(family, weight, slantValue, synthesisValue);
                    composer6.storeSlot(slot6);
                }
                ValueHolder typeface = (ValueHolder) slot6;
                Object slot7 = composer6.nextSlot();
                // The new cache stores the unresolved style, so if resolving changed the style,
                // the comparison below sees a difference and remeasures with the resolved style
                // straight away.
                if (slot7 == empty) {
                    Object initialTypeface = typeface.getValue();
                    MinSizeCache newCache = new MinSizeCache();
                    slot7 = newCache;
                    newCache.direction = layoutDirection;
                    newCache.density = screenDensity;
                    newCache.resolver = fontResolver;
                    newCache.style = style;
                    newCache.typeface = initialTypeface;
                    newCache.size = TextSizing.measure(style, screenDensity, fontResolver);
                    composer6.storeSlot(slot7);
                }
                MinSizeCache cache = (MinSizeCache) slot7;
                Object currentTypeface = typeface.getValue();
                // Recompute the cached size when any of its inputs changed.
                if (layoutDirection != cache.direction || !Intrinsics.areEqual(screenDensity, cache.density) || !Intrinsics.areEqual(fontResolver, cache.resolver) || !Intrinsics.areEqual(resolved, cache.style) || !Intrinsics.areEqual(currentTypeface, cache.typeface)) {
                    // The cache is updated in place, so it keeps its identity; the layout callback
                    // built from it keeps holding this same object and sees the new fields.
                    cache.direction = layoutDirection;
                    cache.density = screenDensity;
                    cache.resolver = fontResolver;
                    cache.style = resolved;
                    cache.typeface = currentTypeface;
                    cache.size = TextSizing.measure(resolved, screenDensity, fontResolver);
                }
                boolean cacheChanged = composer6.changedInstance(cache);
                Object slot8 = composer6.nextSlot();
                if (cacheChanged || slot8 == empty) {
                    slot8 = new LayoutLambda(cache, 3);
                    composer6.storeSlot(slot8);
                }
                UiModifier layout = androidx.compose.ui.layout.a_2.b((Lambda3) slot8);
                composer6.endGroup(false);
                return layout;
        }
    }
}
