/*
 * Renders a text context menu from a holder's data inside a composition. The flags in the second
 * argument decide between rendering and skipping. When rendering, a derived state over the
 * holder's data property is kept in a composer slot and rebuilt only when the holder changes. Its
 * current value goes with the config to the menu view.
 */
package app.ui.compose;

import app.base.UnitValue;
import app.coroutines.PropertyReference;
import app.functions.Lambda2;
import app.menu.MenuConfig;
import app.menu.MenuDataHolder;
import app.menudata.MenuData;
import app.runtime.ComposeHelpers;
import app.runtime.Slots;
import app.runtime.UiComposer;
import app.runtime.ValueHolder;

public final class ContextMenuContent implements Lambda2 {
    public final MenuDataHolder dataHolder;
    public final MenuConfig config;

    public ContextMenuContent(MenuDataHolder dataHolder, MenuConfig config) {
        this.dataHolder = dataHolder;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // With flags 2 the second argument is false; with 0, 1 or 3 it is true.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changed(this.dataHolder);
            Object slot = composer.nextSlot();
            // A different holder, or a first composition with an empty slot, rebuilds the derived
            // state; otherwise the stored state is reused, so reads keep following the same
            // source.
            if (changed || slot == Slots.EMPTY) {
                slot = ComposeHelpers.derivedState(new PropertyReference(0, this.dataHolder, MenuDataHolder.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 3));
                composer.storeSlot(slot);
            }
            MenuData value = (MenuData) ((ValueHolder) slot).getValue();
            ContextMenuViews.menu(this.config, value, composer, 0);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
