/*
 * Two action kinds, Collect then Pick, with no state of their own.
 */
package app.payment;

public enum ActionType {
    Collect,
    Pick;

    ActionType() {
    }
}
