package app.payment;

/**
 * Forwards the stored label, range and click handler to CollectScreens.E. The final constructor
 * int is not stored.
 */
public final class ContentLambda implements w4.p_2 {

    public ContentLambda(String label, long start, long end, w4.a_2 onClick, int i) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        int changed = o0.b_2.v(1);
        CollectScreens.warningRow(label, start, end, onClick, composer, changed);
        return k4.k_2.a;
    }

    public final String label;
    public final w4.a_2 onClick;
    public final long start;
    public final long end;
}
