/*
 * One object serves both callback shapes of a fund row: a() flips enabledFlag to the opposite of
 * isEnabled(), and h writes the given text into amountText. Neither method checks kind.
 */
package ui;

import app.payment.AccountState;

/**
 * Callbacks of one fund row: kind 8 takes the typed amount text, kind 10 (a row click) ticks or
 * unticks the fund.
 */
public final class FundCallback implements w4.a_2, w4.l_2 {
  public final AccountState fund;
  public final int kind;

  public FundCallback(AccountState fund, int kind) {
    this.fund = fund;
    this.kind = kind;
  }

  @Override
  public Object a() {
    // Reads the current state through isEnabled() and writes its negation, so two clicks restore
    // the original.
    fund.enabledFlag.setValue(!fund.isEnabled());
    return k4.k_2.a;
  }

  @Override
  public Object h(Object text) {
    fund.amountText.setValue(text);
    return k4.k_2.a;
  }
}
