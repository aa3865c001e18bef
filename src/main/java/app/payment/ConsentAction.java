/*
 * Runs when the collector agrees on the Consent screen. It saves consent_seen as true, switches
 * reading on through SettingHandler kind 5, and then moves to the view model's initialScreen.
 */
package app.payment;

import android.content.SharedPreferences;

/**
 * Agreeing on the Consent screen: marks it seen, turns reading on as the Settings switch does
 * (SettingHandler kind 5) and goes on to the screen that led here.
 */
public final class ConsentAction implements fn.Callback0 {
  public final PaymentViewModel viewModel;

  public ConsentAction(PaymentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke() {
    ((SharedPreferences) viewModel.store.prefs).edit().putBoolean("consent_seen", true).apply();
    // The flag is written first. PairingSaveTask checks consent_seen, so later pairings go
    // straight on instead of taking the Consent detour again.
    new SettingHandler(viewModel, 5).h(Boolean.TRUE);
    viewModel.setScreen(viewModel.initialScreen);
    return k4.k_2.a;
  }
}
