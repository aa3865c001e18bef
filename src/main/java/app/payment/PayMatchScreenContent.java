/*
 * Composes one of two Consent-screen parts, chosen by kind, and reads notification access from the
 * view model on every call. Kind 0 shows a bell icon and three texts, plus a warning text only
 * when access is missing. Kind 1 shows one brand-style button whose label and action both follow
 * access. The second constructor takes the same arguments in another order and delegates to the
 * first.
 */
package app.payment;

import com.daldedex.paymatch.R;

/**
 * The Consent screen: kind 0 the body telling that payment notices are read, kind 1 the
 * bottom bar. Without notification access its button opens the listener settings; with it, the
 * button agrees (ConsentAction).
 */
public final class PayMatchScreenContent implements w4.q_2 {
  public final Palette palette;
  public final PaymentViewModel viewModel;
  public final int kind;

  public PayMatchScreenContent(Palette palette, PaymentViewModel viewModel, int kind) {
    this.palette = palette;
    this.viewModel = viewModel;
    this.kind = kind;
  }

  public PayMatchScreenContent(PaymentViewModel viewModel, Palette palette, int kind) {
    this(palette, viewModel, kind);
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    // For example, changed = 16 gives 16 & 0x11 = 16, so the second argument is false. When
    // composer.N answers false, composer.Q runs and nothing else is composed.
    if (!composer.N(changed & 1, (changed & 0x11) != 16)) {
      composer.Q();
      return k4.k_2.a;
    }
    PaymentViewModel vm = viewModel;
    // Access is read each time rather than cached, so the texts and the button follow the current
    // system setting whenever this content is composed.
    boolean access = vm.hasNotificationAccess();
    if (kind == 0) {
      ComposeViews.TintedIcon(R.drawable.ic_pm_bell, 40, palette.accent, null, composer, 54, 8);
      ComposeViews.StyledText(z4.a_2.a0(R.string.section_reading, composer), 22, palette.titleColor,
          true, null, null, 0, 0.0f, composer, 0, 240);
      ComposeViews.StyledText(z4.a_2.a0(R.string.welcome_step_2, composer), 15, palette.body, false,
          null, null, 0, 0.0f, composer, 0, 240);
      ComposeViews.StyledText(z4.a_2.a0(R.string.help_privacy_body, composer), 13, palette.muted,
          false, null, null, 0, 0.0f, composer, 0, 240);
      if (!access) {
        composer.V(1);
        ComposeViews.StyledText(z4.a_2.a0(R.string.access_needed_notice, composer), 13,
            palette.warnText, false, null, null, 0, 0.0f, composer, 0, 240);
      } else {
        composer.V(0);
      }
      composer.q(false);
    } else {
      // The button's action depends on access too, so it gets its own group per state.
      composer.V(access ? 1 : 0);
      // The factory builds ConsentAction when access is granted, or ViewModelAction with kind 24
      // when it is not; both receive vm.
      Object onClick = SectionContent.remembered(composer, vm,
          () -> access ? new ConsentAction(vm) : new ViewModelAction(vm, 24));
      // The label switches on the same flag: R.string.done with access, R.string.open_app_settings
      // without it.
      ComposeViews.StatusBadge(z4.a_2.a0(access ? R.string.done : R.string.open_app_settings,
              composer), ButtonStyle.Brand, androidx.compose.foundation.layout.c_2.a, 0, false,
          (w4.a_2) onClick, composer, 0, 24);
      composer.q(false);
    }
    return k4.k_2.a;
  }
}
