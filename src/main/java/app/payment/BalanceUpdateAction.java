package app.payment;

import java.util.ArrayList;

/**
 * Kind 0 toggles the account's enabled flag and may prefill its amount. Any other kind removes
 * this account state from the fund lines.
 */
public final class BalanceUpdateAction implements w4.a_2 {
    public final int kind;
    public final PaymentViewModel collectViewModel;
    public final AccountState viewModel;

    public BalanceUpdateAction(PaymentViewModel collectViewModel, AccountState accountState, int kind) {
        this.kind = kind;
        this.collectViewModel = collectViewModel;
        this.viewModel = accountState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AccountState accountState = this.viewModel;
                o0.g1_2 online = accountState.lastSync;
                accountState.enabledFlag.setValue(!accountState.isEnabled());
                // Prefill happens only right after enabling and only when no sync time is
                // recorded. The remainder is the current amount minus the positive fund amounts,
                // capped by the limit when that limit is positive. For example, 1000 with funds
                // 300 and -50 gives 700, and a limit of 500 makes it 500. A remainder of zero or
                // less leaves the setting unchanged.
                if (accountState.isEnabled() && accountState.getSyncMillis() == 0L) {
                    PaymentViewModel collectViewModel = this.collectViewModel;
                    long amount = collectViewModel.getCurrentAmount();
                    for (long fundAmount : collectViewModel.getFundAmounts()) {
                        if (fundAmount > 0L) {
                            amount -= fundAmount;
                        }
                    }
                    if (amount > 0L) {
                        if (online.g() > 0L) {
                            amount = Math.min(amount, online.g());
                        }
                        String amountText = CollectScreens.formatAmountCompact(amount);
                        amountText.getClass();
                        accountState.syncSetting.setValue(amountText);
                    }
                }
                return k4.k_2.a;
            default:
                PaymentViewModel collectViewModel2 = this.collectViewModel;
                collectViewModel2.getClass();
                ArrayList remaining = l4.l_2.a0(collectViewModel2.getFundLines(), this.viewModel);
                collectViewModel2.fundLineState.setValue(remaining);
                // Removing the last line switches the view model to fixed-amount mode.
                if (collectViewModel2.getFundLines().isEmpty()) {
                    collectViewModel2.setFixedAmount(true);
                }
                return k4.k_2.a;
        }
    }
}
