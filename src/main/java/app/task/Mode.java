/*
 * Three named modes, declared with no fields or behaviour.
 */
package app.task;

public enum Mode {
  DEFAULT,
  AUTO,
  MANAUL,
}
