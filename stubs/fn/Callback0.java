package fn;

/** Stands in for kotlin Function0 under a readable name; last of the Function0 chain. */
public interface Callback0 extends app.functions.Lambda0 {}
