package app.payment;

import java.util.ArrayList;

/**
 * Kind 0 toggles the account's enabled flag and may prefill its amount. Any other kind removes
 * this account state from the fund lines.
 */
public final class BalanceUpdateAction implements w4.a_2 {
    public final int kind;
    public final PaymentViewModel viewModel;
    public final AccountState fund;

    public BalanceUpdateAction(PaymentViewModel viewModel, AccountState fund, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.fund = fund;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AccountState fund = this.fund;
                o0.g1_2 outstanding = fund.outstanding;
                fund.enabledFlag.setValue(!fund.isEnabled());
                // Prefill happens only right after enabling and only when no amount is typed.
                // The remainder is the current amount minus the positive fund amounts,
                // capped by the outstanding dues when they are positive. For example, 1000 with funds
                // 300 and -50 gives 700, and dues of 500 make it 500. A remainder of zero or
                // less leaves the amount unchanged.
                if (fund.isEnabled() && fund.getAmount() == 0L) {
                    PaymentViewModel viewModel = this.viewModel;
                    long amount = viewModel.getCurrentAmount();
                    for (long fundAmount : viewModel.getFundAmounts()) {
                        if (fundAmount > 0L) {
                            amount -= fundAmount;
                        }
                    }
                    if (amount > 0L) {
                        if (outstanding.g() > 0L) {
                            amount = Math.min(amount, outstanding.g());
                        }
                        String amountText = CollectScreens.formatAmountCompact(amount);
                        amountText.getClass();
                        fund.amountText.setValue(amountText);
                    }
                }
                return k4.k_2.a;
            default:
                PaymentViewModel viewModel = this.viewModel;
                viewModel.getClass();
                ArrayList remaining = l4.l_2.a0(viewModel.getFundLines(), this.fund);
                viewModel.fundLineState.setValue(remaining);
                // Removing the last line switches the view model to fixed-amount mode.
                if (viewModel.getFundLines().isEmpty()) {
                    viewModel.setFixedAmount(true);
                }
                return k4.k_2.a;
        }
    }
}
