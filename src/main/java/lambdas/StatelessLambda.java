/*
 * Carries only a kind. h ignores both the receiver and the kind and returns k4.k_2.a, so every
 * instance behaves alike.
 */
package lambdas;

/**
 * Semantics and draw blocks that capture nothing (kinds 7, 10, 12, 13, 14, 15). The stand-in
 * semantics modifier and canvas keep these blocks without running them, so the body only
 * returns Unit.
 */
public final class StatelessLambda implements fn.Callback1 {
    public final int kind;

    public StatelessLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver) {
        return k4.k_2.a;
    }
}
