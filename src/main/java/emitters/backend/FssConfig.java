package emitters.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Feature name -> state, in the order added. A name never added is ENABLED only when the config
 * is enabled by default.
 */
public class FssConfig {
   private final Map<String, FeatureState> features;
   private final boolean defaultEnabled;

   public FssConfig(int featureCount, boolean defaultEnabled) {
      this.features = new LinkedHashMap<>(featureCount);
      this.defaultEnabled = defaultEnabled;
   }

   public void addFeature(String name, FeatureState state) {
      features.put(name, state);
   }

   public FeatureState getFeatureState(String name) {
      FeatureState state = features.get(name);
      if (state != null) {
         return state;
      }

      return defaultEnabled ? FeatureState.ENABLED : FeatureState.DISABLED;
   }
}
