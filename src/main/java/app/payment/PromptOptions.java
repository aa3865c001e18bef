package app.payment;

public final class PromptOptions {
    public final String hint;
    public final String key;
    public final String label;
    public final w4.a_2 onConfirm;
    public final String subtitle;
    public final boolean enabled;

    // Bits in i select the default value for optional arguments.
    public PromptOptions(String str, String str2, String str3, w4.a_2 clickAction, String str4, int i) {
        // Bit 4 forces the subtitle to null and bit 8 forces onConfirm to null, whatever was
        // passed.
        str3 = (i & 4) != 0 ? null : str3;
        clickAction = (i & 8) != 0 ? null : clickAction;
        // enabled has no parameter of its own. It is true unless bit 32 is set.
        boolean enabled = (i & 32) == 0;
        this.label = str;
        this.key = str2;
        this.subtitle = str3;
        this.onConfirm = clickAction;
        this.hint = str4;
        this.enabled = enabled;
    }
}
