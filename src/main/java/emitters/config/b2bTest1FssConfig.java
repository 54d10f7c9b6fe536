/*
 * Returns a new FssConfig on each call with five features, B2B_vmodl0 to B2B_vmodl4; 0, 1 and 3
 * are enabled, 2 and 4 disabled.
 */
package emitters.config;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;

public class b2bTest1FssConfig {
   public b2bTest1FssConfig() {
   }

   public static FssConfig getFssConfig() {
      FssConfig config = new FssConfig(5, false);
      config.addFeature("B2B_vmodl0", FeatureState.ENABLED);
      config.addFeature("B2B_vmodl1", FeatureState.ENABLED);
      config.addFeature("B2B_vmodl2", FeatureState.DISABLED);
      config.addFeature("B2B_vmodl3", FeatureState.ENABLED);
      config.addFeature("B2B_vmodl4", FeatureState.DISABLED);
      return config;
   }
}
