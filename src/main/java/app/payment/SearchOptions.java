package app.payment;

/**
 * What CollectScreens.SearchPanel is opened for. The panel and its content lambdas only pass it
 * on (nothing in the checkout opens the panel), so it holds nothing.
 */
public final class SearchOptions {}
