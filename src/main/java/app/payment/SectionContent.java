/*
 * Composable that draws one Settings card body, chosen by kind, from the view model and its stored
 * preferences. Each switch gets a callback built once per view model through remembered, which
 * keeps it in the composer's slot table. Kind 3 reuses CollectScreenContent, kinds 4 and 5 draw a
 * single switch row, and every other kind draws the alerts switch followed by five navigation
 * rows.
 */
package app.payment;

import android.content.SharedPreferences;
import android.os.Build;
import com.daldedex.paymatch.R;
import java.util.function.Supplier;

/**
 * The bodies of the four Settings cards, by kind: 3 masjids, 4 payment reading, 5 bank
 * check, 6 this phone. The switches read the stored settings; a flip bumps refreshCounter, which
 * each body reads so the card follows.
 */
public final class SectionContent implements w4.q_2 {
  public final PaymentViewModel viewModel;
  public final Palette palette;
  public final int kind;

  public SectionContent(PaymentViewModel viewModel, Palette palette, int kind) {
    this.viewModel = viewModel;
    this.palette = palette;
    this.kind = kind;
  }

  /** A remembered callback, made again when the view model changes. */
  static Object remembered(o0.q_2 composer, Object key, Supplier<Object> make) {
    // h reports whether the key differs from the one stored last time; K reads the stored slot,
    // which holds the sentinel o0.l_2.a when nothing has been stored yet.
    boolean changed = composer.h(key);
    Object value = composer.K();
    if (changed || value == o0.l_2.a) {
      value = make.get();
      // Storing the new value makes later passes with the same key return this same object.
      composer.e0(value);
    }
    return value;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (!composer.N(changed & 1, (changed & 0x11) != 16)) {
      composer.Q();
      return k4.k_2.a;
    }
    PaymentViewModel vm = viewModel;
    // Read only so this body recomposes whenever the counter changes; the value itself is not
    // used.
    vm.refreshCounter.getValue();
    SharedPreferences prefs = (SharedPreferences) vm.store.prefs;
    switch (kind) {
      case 3:
        // The masjid list with its add button, as the switcher sheet draws it outside select mode.
        new CollectScreenContent(false, vm, palette, 5).c(scope, composer, changed);
        break;
      case 4: {
        boolean access = vm.hasNotificationAccess();
        String note = access ? null : z4.a_2.a0(R.string.access_needed_notice, composer);
        Object onToggle = remembered(composer, vm, () -> new SettingHandler(vm, 5));
        // The switch is checked only when reading is stored as on and access is granted, so with
        // access revoked it shows off together with the notice.
        CollectScreens.CheckBoxRow(z4.a_2.a0(R.string.section_reading, composer), note,
            vm.store.isReading() && access, false, false, (w4.l_2) onToggle, composer, 0, 8);
        break;
      }
      case 5: {
        Object onToggle = remembered(composer, vm, () -> new SettingHandler(vm, 1));
        CollectScreens.CheckBoxRow(z4.a_2.a0(R.string.section_bank, composer), null,
            prefs.getBoolean("bank_check", false), false, false, (w4.l_2) onToggle, composer, 0, 8);
        break;
      }
      default: {
        // pay_alerts: 1 on, 0 the default (on below API 33), anything else off.
        int alerts = prefs.getInt("pay_alerts", 0);
        // Example: a stored 0 gives on for SDK 32 and off for SDK 33; 1 is on everywhere; 2 is
        // off.
        boolean alertsOn = alerts == 1 || (alerts == 0 && Build.VERSION.SDK_INT < 33);
        Object onAlerts = remembered(composer, vm, () -> new SettingHandler(vm, 2));
        CollectScreens.CheckBoxRow(z4.a_2.a0(R.string.alert_channel, composer),
            z4.a_2.a0(R.string.alert_channel_about, composer), alertsOn, false, true,
            (w4.l_2) onAlerts, composer, 0, 8);
        // labels and kinds are parallel: row i uses labels[i] and action kinds[i], so both arrays
        // must keep the same length.
        int[] labels = {R.string.background, R.string.diagnostics, R.string.help_privacy,
            R.string.delete_account, R.string.licences};
        int[] kinds = {22, 8, 9, 10, 11};
        for (int i = 0; i < labels.length; i++) {
          int actionKind = kinds[i];
          // Each row sits in its own group keyed by its action kind, so every row keeps its own
          // remembered callback; q(false) closes that group.
          composer.V(actionKind);
          Object onClick = remembered(composer, vm, () -> new ScreenActions(vm, actionKind));
          // The boolean is true for every row except the last one, licences.
          CollectScreens.SettingsRow(z4.a_2.a0(labels[i], composer), null, palette.body,
              (w4.a_2) onClick, i < labels.length - 1, composer, 0, 0);
          composer.q(false);
        }
        break;
      }
    }
    return k4.k_2.a;
  }
}
