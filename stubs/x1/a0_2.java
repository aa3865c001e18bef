package x1;

/**
 * Stand-in for Compose UI's MeasurePolicy: a tagged value kept on the node by SetMeasurePolicy;
 * kind is "row", "column" or "box", with the arrangement and alignment it was made with.
 */
public class a0_2 {

  public String kind;

  public Object arrangement;

  public Object alignment;

  public static <T extends a0_2> T of(T policy, String kind, Object arrangement, Object alignment) {
    policy.kind = kind;
    policy.arrangement = arrangement;
    policy.alignment = alignment;
    return policy;
  }

  @Override
  public String toString() {
    return kind + "(" + (arrangement == null ? "" : arrangement + ", ") + alignment + ")";
  }
}
