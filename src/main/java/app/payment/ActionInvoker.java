/*
 * Dispatches a two-argument call to one of three CollectScreens composables by kind. It passes the
 * captured first, second and callback values cast to that composable's parameter types, plus p1,
 * changedBits with bit 0 set, and extraFlags.
 */
package app.payment;

/// Recomposes one of three composables with its captured arguments.
public final class ActionInvoker implements w4.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final k4.b_2 callback;
    public final int changedBits;
    public final int extraFlags;

    /**
     * kind is the last constructor argument but the first field; any value other than 0 or 1
     * selects LinkButton.
     */
    public ActionInvoker(Object first, Object second, k4.b_2 callback, int changedBits, int extraFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // changedBits | 1 sets bit 0 before o0.b_2.v sees it, e.g. 4 becomes 5 and 5 stays
                // 5.
                CollectScreens.PaddedContainer((t.t_2) first, (t.j0_2) second, (w0.b_2) callback, (o0.q_2) p1,
                        o0.b_2.v(changedBits | 1), extraFlags);
                break;
            case 1:
                CollectScreens.NoticeCard((String) first, (String) second, (w4.q_2) callback, (o0.q_2) p1,
                        o0.b_2.v(changedBits | 1), extraFlags);
                break;
            default:
                CollectScreens.LinkButton((String) first, (a1.r_2) second, (w4.a_2) callback, (o0.q_2) p1,
                        o0.b_2.v(changedBits | 1), extraFlags);
                break;
        }
        return k4.k_2.a;
    }
}
