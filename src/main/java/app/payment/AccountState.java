package app.payment;

import o0.b_2;
import o0.g1_2;
import o0.i1_2;

/**
 * Values for one account. The enabled flag and sync setting are wrapped through b_2.p and the last
 * sync in g1_2. The other fields are fixed at construction.
 */
public final class AccountState {
    public final String accountId;
    public final String accountName;
    public final i1_2 enabledFlag;
    public final g1_2 lastSync;
    public final boolean showBalance;
    public final i1_2 syncSetting;
    public final String token;

    public AccountState(String accountId, String accountName, long lastSync, String token, boolean enabled, String syncSetting, boolean showBalance) {
        this.accountName = accountName;
        this.accountId = accountId;
        this.token = token;
        this.showBalance = showBalance;
        this.lastSync = new g1_2(lastSync);
        this.enabledFlag = b_2.p(enabled);
        this.syncSetting = b_2.p(syncSetting);
    }

    /**
     * Parses the current setting on every call, so it follows later changes to syncSetting.
     */
    public final long getSyncMillis() {
        return CollectScreens.parseAmount((String) this.syncSetting.getValue());
    }

    /**
     * Unboxing throws NullPointerException if the held value is null.
     */
    public final boolean isEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }
}
