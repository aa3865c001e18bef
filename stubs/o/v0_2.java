package o;

/**
 * Stand-in for Compose foundation's MutatePriority: only library lambda bodies in app classes
 * reach it (not run here).
 */
public enum v0_2 {
  Default,
  UserInput,
  PreventUserInput
}
