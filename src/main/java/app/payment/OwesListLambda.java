/*
 * Renders AccountState rows one after another, with a palette.rowLine divider before every row
 * except the first, and hands each row to CollectScreens.fundEntryRow. Mode 0 labels a row with an
 * owes string built from the outstanding amount and uses a BalanceUpdateAction built with 0 as its
 * click handler. Other modes label it with the account token, give enabled accounts a
 * BalanceUpdateAction built with 1 as a toggle, and use a ui.FundCallback built with 10 as the
 * click handler. A handler read back through composer.K is reused unless a change check reports
 * true or the value read equals o0.l_2.a. In that case a new one is built and passed to
 * composer.e0.
 */
package app.payment;

import com.daldedex.paymatch.R;

import java.util.List;

// Mode 0 lists accounts with what they owe; any other mode lists them by token.
public final class OwesListLambda implements w4.q_2 {
    public final int mode;
    public final List accounts;
    public final Palette palette;
    public final PaymentViewModel viewModel;

    /**
     * mode is the last argument here although it is the first field. Every element of accounts is
     * cast to AccountState, and rows follow the list's own order.
     */
    public OwesListLambda(List accounts, Palette palette, PaymentViewModel viewModel, int mode) {
        this.mode = mode;
        this.accounts = accounts;
        this.palette = palette;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object scopeObj, Object composerObj, Object flagsObj) {
        int mode = this.mode;
        k4.k_2 unit = k4.k_2.a;
        // Results of composer.K are compared with this value to tell whether a handler must be
        // built and stored.
        o0.v0_2 emptyMarker = o0.l_2.a;
        PaymentViewModel viewModel = this.viewModel;
        Palette palette = this.palette;
        Iterable accounts = this.accounts;
        switch (mode) {
            case 0:
                {
                    t.t_2 scope = (t.t_2) scopeObj;
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    // The list is drawn only when composer.N accepts these flag bits; otherwise
                    // composer.Q is called and no row is emitted.
                    if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                        // index counts rows so the first gets no divider; with three accounts,
                        // dividers come before the second and third rows only.
                        int index = 0;
                        for (Object item : accounts) {
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so this branch runs only if the
                            // count wraps past Integer.MAX_VALUE; it calls r1.c_2.L and then
                            // throws.
                            if (index < 0) {
                                r1.c_2.L();
                                throw null;
                            }
                            AccountState account = (AccountState) item;
                            // Each branch opens with composer.V under its own constant, and the
                            // single composer.q(false) after the if follows both, whether or not a
                            // divider is drawn.
                            if (index > 0) {
                                composer.V(1950321997);
                                ComposeViews.Divider(0, 0, palette.rowLine, composer);
                            } else {
                                composer.V(286061095);
                            }
                            composer.q(false);
                            String owesLabel;
                            // An owes label appears only when the outstanding amount is positive.
                            // Zero or below passes null to fundEntryRow.
                            if (account.outstanding.g() > 0L) {
                                composer.V(1950324336);
                                // The outstanding value from g() goes through
                                // CollectScreens.formatRupees and becomes the only format argument
                                // of R.string.owes.
                                owesLabel = z4.a_2.b0(R.string.owes, new Object[]{CollectScreens.formatRupees(account.outstanding.g())}, composer);
                                composer.q(false);
                            } else {
                                composer.V(330569282);
                                composer.q(false);
                                owesLabel = null;
                            }
                            // The non-short-circuit | makes both composer.h and composer.f run
                            // every time, whatever the first one returns.
                            boolean changed = composer.h(viewModel) | composer.f(account);
                            Object onClick = composer.K();
                            if (changed || onClick == emptyMarker) {
                                // The third argument 0 sets this handler apart from the one built
                                // with 1 in the token branch.
                                onClick = new BalanceUpdateAction(viewModel, account, 0);
                                composer.e0(onClick);
                            }
                            // No toggle exists in this mode, so the third argument is null.
                            CollectScreens.fundEntryRow(account, owesLabel, null, (w4.a_2) onClick, composer, 0, 4);
                            index = nextIndex;
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    t.t_2 scope = (t.t_2) scopeObj;
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    // As in mode 0, the rows are drawn only when composer.N accepts the flag bits;
                    // otherwise composer.Q is called.
                    if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                        int index = 0;
                        for (Object item : accounts) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                r1.c_2.L();
                                throw null;
                            }
                            AccountState account = (AccountState) item;
                            if (index > 0) {
                                composer.V(-1462549366);
                                ComposeViews.Divider(0, 0, palette.rowLine, composer);
                            } else {
                                composer.V(1838011498);
                            }
                            composer.q(false);
                            String token = account.token;
                            w4.a_2 onToggle;
                            // Disabled accounts get a null toggle, and no BalanceUpdateAction is
                            // built or stored for them.
                            if (account.isEnabled()) {
                                composer.V(1905710414);
                                boolean changed = composer.h(viewModel) | composer.f(account);
                                Object action = composer.K();
                                if (changed || action == emptyMarker) {
                                    action = new BalanceUpdateAction(viewModel, account, 1);
                                    composer.e0(action);
                                }
                                onToggle = (w4.a_2) action;
                                composer.q(false);
                            } else {
                                composer.V(1905744389);
                                composer.q(false);
                                onToggle = null;
                            }
                            // The click handler depends only on account, so unlike the toggle it
                            // is rebuilt without checking viewModel.
                            boolean accountChanged = composer.f(account);
                            Object onClick = composer.K();
                            if (accountChanged || onClick == emptyMarker) {
                                onClick = new ui.FundCallback(account, 10);
                                composer.e0(onClick);
                            }
                            // Here the row label is the raw token, not an owes string.
                            CollectScreens.fundEntryRow(account, token, onToggle, (w4.a_2) onClick, composer, 0, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
