/*
 * Pairs a PaymentViewModel with an int kind in two final fields and has no behaviour of its own.
 */
package app.payment;

public final class ViewModelHolder {
    public final int kind;
    public final PaymentViewModel viewModel;

    public ViewModelHolder(PaymentViewModel collectViewModel, int kind) {
        this.kind = kind;
        this.viewModel = collectViewModel;
    }
}
