/*
 * show does nothing.
 */
package a2;

/** Stand-in for Compose UI's SoftwareKeyboardController: inert (no keyboard here). */
public class d3_2 {
  public void show() {}
}
