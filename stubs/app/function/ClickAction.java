package app.function;

/** Stands in for kotlin Function0 under a readable name (one chain with functions.ClickAction). */
public interface ClickAction extends functions.ClickAction {}
