package app.payment;

import com.daldedex.paymatch.R;

/** The desk receipt's bottom bar (kind 0): on to the next member (ViewModelAction kind 35). */
public final class ReceiptFooter implements w4.q_2 {
  public final PaymentViewModel viewModel;
  public final int kind;

  public ReceiptFooter(PaymentViewModel viewModel, int kind) {
    this.viewModel = viewModel;
    this.kind = kind;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
      PaymentViewModel vm = viewModel;
      Object onNext = SectionContent.remembered(composer, vm, () -> new ViewModelAction(vm, 35));
      ComposeViews.StatusBadge(z4.a_2.a0(R.string.desk_next_member, composer), ButtonStyle.Brand,
          androidx.compose.foundation.layout.c_2.a, 0, false, (w4.a_2) onNext, composer, 0, 24);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
