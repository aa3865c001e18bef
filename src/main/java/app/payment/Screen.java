/*
 * Eleven screens, Welcome through Licences, in declaration order.
 */
package app.payment;

public enum Screen {
    Welcome,
    Consent,
    Main,
    Confirm,
    Pick,
    Split,
    CollectPick,
    CollectDues,
    CollectQr,
    Scan,
    Licences;

    Screen() {
    }
}
