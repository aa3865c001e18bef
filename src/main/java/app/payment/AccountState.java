package app.payment;

import o0.b_2;
import o0.g1_2;
import o0.i1_2;

/**
 * Values for one fund line. The enabled flag and typed amount are wrapped through b_2.p and the
 * outstanding dues in g1_2. The other fields are fixed at construction.
 */
public final class AccountState {
    public final String accountId;
    public final String accountName;
    public final i1_2 enabledFlag;
    public final g1_2 outstanding;
    public final boolean showBalance;
    public final i1_2 amountText;
    public final String token;

    public AccountState(String accountId, String accountName, long outstanding, String token, boolean enabled, String amountText, boolean showBalance) {
        this.accountName = accountName;
        this.accountId = accountId;
        this.token = token;
        this.showBalance = showBalance;
        this.outstanding = new g1_2(outstanding);
        this.enabledFlag = b_2.p(enabled);
        this.amountText = b_2.p(amountText);
    }

    /**
     * Parses the current setting on every call, so it follows later changes to amountText.
     */
    public final long getAmount() {
        return CollectScreens.parseAmount((String) this.amountText.getValue());
    }

    /**
     * Unboxing throws NullPointerException if the held value is null.
     */
    public final boolean isEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }
}
