/*
 * Builds a new FssConfig for tests on every getFssConfig call, filling it with a fixed list of
 * named features, each set to ENABLED or DISABLED.
 */
package emitters.config;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;

public class FssTestFssConfig {
   public FssTestFssConfig() {
   }

   public static FssConfig getFssConfig() {
      // Of the 23 features added below, 14 are enabled and 9 disabled. Each addFeature call pairs
      // one name with one FeatureState, and the caller receives the config only after every call
      // has been applied, so the states hold from the first use onward.
      FssConfig config = new FssConfig(23, false);
      config.addFeature("TestF1", FeatureState.ENABLED);
      config.addFeature("TestF2", FeatureState.DISABLED);
      config.addFeature("FirstTPThenLTS", FeatureState.ENABLED);
      config.addFeature("TestF3", FeatureState.DISABLED);
      config.addFeature("EmptyIntermediary", FeatureState.DISABLED);
      config.addFeature("EmptyChildOfNonEmptyParentFeature", FeatureState.DISABLED);
      config.addFeature("EmptyChildOfEmptyParentFeature", FeatureState.DISABLED);
      config.addFeature("EmptyParentFeature", FeatureState.DISABLED);
      config.addFeature("EmptyLeafFeature", FeatureState.ENABLED);
      config.addFeature("CrossDependantOnEmpty", FeatureState.DISABLED);
      config.addFeature("CrossEmptyIntermediary", FeatureState.DISABLED);
      config.addFeature("CrossEmptyRoot", FeatureState.DISABLED);
      config.addFeature("ReleasedInInnerNS", FeatureState.ENABLED);
      config.addFeature("ReleasedInOuterNS", FeatureState.ENABLED);
      config.addFeature("ReleasedIn2NS", FeatureState.ENABLED);
      config.addFeature("TPFeatureCarry1", FeatureState.ENABLED);
      config.addFeature("TPFeatureCarry2", FeatureState.ENABLED);
      config.addFeature("TPFeatureCarry3", FeatureState.ENABLED);
      config.addFeature("TPFeatureCarry4", FeatureState.ENABLED);
      config.addFeature("TPFeature5", FeatureState.ENABLED);
      config.addFeature("FSSClientServerTestToDel", FeatureState.ENABLED);
      config.addFeature("FSSClientServerTestF1", FeatureState.ENABLED);
      config.addFeature("FSSClientServerTestF2", FeatureState.ENABLED);
      return config;
   }
}
