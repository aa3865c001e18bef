/*
 * Holds the label, key and hint of one prompt, together with its optional subtitle, confirm action
 * and enabled flag.
 */
package app.payment;

public final class PromptOptions {
    public final String hint;
    public final String key;
    public final String label;
    public final w4.a_2 onConfirm;
    public final String subtitle;
    public final boolean enabled;

    // Bits in defaults select the default value for optional arguments.
    public PromptOptions(String label, String key, String subtitle, w4.a_2 clickAction, String hint, int defaults) {
        // Bit 4 drops the subtitle, bit 8 drops the action and bit 32 turns enabled off, while
        // label, key and hint are always kept. For example, defaults 12 gives a null subtitle and
        // onConfirm with enabled true.
        subtitle = (defaults & 4) != 0 ? null : subtitle;
        clickAction = (defaults & 8) != 0 ? null : clickAction;
        boolean enabled = (defaults & 32) == 0;
        this.label = label;
        this.key = key;
        this.subtitle = subtitle;
        this.onConfirm = clickAction;
        this.hint = hint;
        this.enabled = enabled;
    }
}
