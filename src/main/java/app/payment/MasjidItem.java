/*
 * Immutable row built by PaymentViewModel.masjids(). The logo may be null, and without a stored
 * summary the name is the id and the waiting count is 0.
 */
package app.payment;

/** A paired masjid in the list and the header switcher: id, name, logo URL, waiting count. */
public final class MasjidItem {
  public final String id;
  public final String name;
  public final String logo;
  public final int waitingCount;

  public MasjidItem(String id, String name, String logo, int waitingCount) {
    this.id = id;
    this.name = name;
    this.logo = logo;
    this.waitingCount = waitingCount;
  }
}
