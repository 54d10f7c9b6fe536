/*
 * The two states that FssConfig stores per feature and returns.
 */
package emitters.backend;

public enum FeatureState {
   ENABLED,
   DISABLED
}
