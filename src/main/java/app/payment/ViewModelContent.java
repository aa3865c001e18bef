/*
 * Composable for the Welcome body: it skips when unchanged, otherwise stacks the title, an
 * optional notice card, the steps card, two buttons and the footer. The notice card appears only
 * when a nonzero "notice" is stored in the preferences, and both button callbacks are remembered
 * per view model.
 */
package app.payment;

import com.daldedex.paymatch.R;

/**
 * The Welcome screen body (kind 10): the app name, the numbered steps card and the button that
 * starts pairing (ScreenActions kind 21), then the "works with" footer.
 */
public final class ViewModelContent implements w4.q_2 {
  public final PaymentViewModel viewModel;
  public final Palette palette;
  public final int kind;

  public ViewModelContent(PaymentViewModel viewModel, Palette palette, int kind) {
    this.viewModel = viewModel;
    this.palette = palette;
    this.kind = kind;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
      PaymentViewModel vm = viewModel;
      a1.o_2 modifier = a1.o_2.a;
      ComposeViews.StyledText(z4.a_2.a0(R.string.app_name, composer), 28, palette.titleColor, true,
          null, null, 0, 0.0f, composer, 0, 240);
      t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
      // A pairing revoked (or refused) by its masjid leaves a notice, kept through the wipe.
      int notice = ((android.content.SharedPreferences) vm.store.prefs).getInt("notice", 0);
      // The group key differs with whether a notice exists, so the composer treats the card's
      // presence and absence as separate groups; q(false) below closes the group.
      composer.V(notice == 0 ? 1417 : 1418);
      if (notice != 0) {
        // The stored notice value is handed to NoticeDialogContent.
        ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, null,
            w0.g_2.d(-1302513412, new NoticeDialogContent(vm, palette, notice), composer), composer, 1572864, 63);
        t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
      }
      composer.q(false);
      ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, null,
          w0.g_2.d(-1302513411, new WelcomeContent(palette, 2), composer), composer, 1572864, 63);
      t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
      // Kept across recompositions and rebuilt only when the view model changes.
      Object onAdd = SectionContent.remembered(composer, vm, () -> new ScreenActions(vm, 21));
      ComposeViews.StatusBadge(z4.a_2.a0(R.string.add_masjid, composer), ButtonStyle.Brand,
          androidx.compose.foundation.layout.c_2.a, R.drawable.ic_pm_link, false, (w4.a_2) onAdd,
          composer, 0, 16);
      // The demo starts from here, as a saved demo flag starts it in MainActivity.onCreate.
      Object onDemo = SectionContent.remembered(composer, vm,
          () -> (w4.a_2) () -> { vm.startCollecting(false); return k4.k_2.a; });
      // The demo callback above is remembered as the lambda object itself; startCollecting(false)
      // runs only when the badge is clicked.
      ComposeViews.StatusBadge(z4.a_2.a0(R.string.demo_try, composer), ButtonStyle.Quiet,
          androidx.compose.foundation.layout.c_2.a, R.drawable.ic_pm_demo, false, (w4.a_2) onDemo,
          composer, 0, 16);
      CollectScreens.WorksWithSection(0, composer);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
