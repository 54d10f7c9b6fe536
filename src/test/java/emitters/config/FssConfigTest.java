/*
 * Checks the feature states returned by two config factories, including names the tests expect to
 * resolve to DISABLED.
 */
package emitters.config;

import emitters.backend.FeatureState;
import emitters.backend.FssConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FssConfigTest {
   @Test
   public void fssTestConfigStates() {
      FssConfig config = FssTestFssConfig.getFssConfig();
      assertEquals(FeatureState.ENABLED, config.getFeatureState("TestF1"));
      assertEquals(FeatureState.DISABLED, config.getFeatureState("TestF2"));
      assertEquals(FeatureState.ENABLED, config.getFeatureState("EmptyLeafFeature"));
      assertEquals(FeatureState.DISABLED, config.getFeatureState("CrossEmptyRoot"));
      // For a name never added, DISABLED holds only when the config is not enabled by default.
      assertEquals(FeatureState.DISABLED, config.getFeatureState("NotListed"));
   }

   @Test
   public void b2bTest1ConfigStates() {
      // This config is expected to enable only the first of the three listed names.
      FssConfig config = b2bTest1FssConfig.getFssConfig();
      assertEquals(FeatureState.ENABLED, config.getFeatureState("B2B_vmodl3"));
      assertEquals(FeatureState.DISABLED, config.getFeatureState("B2B_vmodl4"));
      assertEquals(FeatureState.DISABLED, config.getFeatureState("B2B_vmodl5"));
   }
}
