package app.payment;

/**
 * Variants passed to ComposeViews.StatusBadge; the split panel's add-fund button uses Secondary.
 */
public enum ButtonStyle {
    Primary,
    Brand,
    Secondary,
    Quiet,
    Soft,
    Warn
}
