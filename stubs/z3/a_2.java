package z3;

/**
 * Plain stand-in for an unidentified library object whose flag h a lifecycle observer sets on
 * ON_START and clears on ON_STOP (app.payment.LifecycleEventHandler, kind 1).
 */
public class a_2 {
  public boolean h;
}
