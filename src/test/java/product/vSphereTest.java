/*
 * Reads the releaseList and featureList annotations from vSphere and checks their lengths and
 * selected entries.
 */
package product;

import org.junit.Test;
import vmodl.featureList;
import vmodl.featureSpec;
import vmodl.releaseList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class vSphereTest {
   @Test
   public void releaseAndFeatureLists() {
      String[] releases = vSphere.class.getAnnotation(releaseList.class).value();
      // Indexes 0 and 32 are the first and last of the 33 releases.
      assertEquals(33, releases.length);
      assertEquals("8.0.0.1", releases[0]);
      assertEquals("2.0", releases[32]);

      featureSpec[] features = vSphere.class.getAnnotation(featureList.class).value();
      assertEquals(104, features.length);
      assertEquals("AssignHwCompositeDev", features[0].name());
      assertEquals(0, features[0].dependencies().length);
      // features[41] is the one entry checked for a non-empty dependency list.
      assertEquals("NsxLiveUpdate", features[41].name());
      assertArrayEquals(new String[] {"LiveUpdate"}, features[41].dependencies());
   }
}
