package s2;

import e.f;

/**
 * Stand-in for Compose text's AndroidParagraphIntrinsics (e = font resolver, j = the last
 * typeface state): only library lambda bodies in app classes reach it (not run here).
 */
public class d_2 {

  public Object e;

  public f j;
}
