/*
 * Four payment modes: Pick, Confirm, Split and Collect, in that order.
 */
package app.payment;

public enum PayMode {
    Pick,
    Confirm,
    Split,
    Collect;

    PayMode() {
    }
}
