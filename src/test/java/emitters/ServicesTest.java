/*
 * Tests Services against a six-version graph built from three annotated interfaces, with a2 as the
 * target. setUp registers the versions and resets Services before each test so that static state
 * does not carry over. Most tests then call Services.init themselves, and one also checks the
 * answers before init. The tests cover imports, message, schema and ops generation, namespaces,
 * summary output, a null target, and the error raised for a listed service.
 */
package emitters;

import emitters.model.Version;
import emitters.model.VmodlObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import vmodl.service;
import vmodl.supportsManagedObjectsOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ServicesTest {
   @service(name = "a", namespace = "urn:a")
   @supportsManagedObjectsOf({"b"})
   interface A {
   }

   @service(name = "b", namespace = "urn:b")
   interface B {
   }

   @service(name = "c", namespace = "urn:c")
   @supportsManagedObjectsOf({"c"})
   interface C {
   }

   /**
    * These annotations are shared statically, while JUnit builds a new instance, and so new
    * Version objects, for each test method.
    */
   static final service a = A.class.getAnnotation(service.class);
   static final service b = B.class.getAnnotation(service.class);
   static final service c = C.class.getAnnotation(service.class);

   // c1 <- b1 <- a0 <- a1 (supports b's objects) <- a2 (target); c2 is not an ancestor of a2.
   // a2 climbs to a1 for its supported objects, and a1 reaches b only through its parent a0.
   Version c1 = new Version("c1", c, "", null);
   Version c2 = new Version("c2", c, "", null, c1);
   Version b1 = new Version("b1", b, "", null, c1);
   Version a0 = new Version("a0", a, "", null, b1);
   /**
    * a1 is the only version carrying A's supportsManagedObjectsOf, which names b.
    */
   Version a1 = new Version("a1", a, "", A.class.getAnnotation(supportsManagedObjectsOf.class), a0);
   Version a2 = new Version("a2", a, "urn:a/2", null, a1);
   List<Version> versions = Arrays.asList(c1, c2, b1, a0, a1, a2);

   @Before
   public void setUp() {
      Versions.init(versions, a2);
      Services.reset();
   }

   @Test
   public void initBuildsRegistryFromTarget() {
      Services.init();
      Map<String, Set<String>> imports = Services.getImportTypesMap();
      // a2's ancestors run through a1, a0, b1 and c1, which covers services b and c, so a is
      // expected to import both, and b, through c1, only c.
      assertEquals(Set.of("b", "c"), imports.get("a"));
      assertEquals(Set.of("c"), imports.get("b"));
      assertEquals(Set.of(), imports.get("c"));
      assertEquals("urn:b", Services.schemaNamespaceId("b"));
      assertTrue(Services.shouldGenerateForMessages("a"));
      assertTrue(Services.shouldGenerateForMessages("b"));
      assertFalse(Services.shouldGenerateForMessages("c"));
      for(Version ver : versions) {
         // c2 is the only version a2 does not reach, so it is the only one expected false, and the
         // version name serves as the failure message.
         assertEquals(ver.getVmodlName(), ver != c2, Services.shouldGenerateForSchema(ver.getService().name(), ver));
      }
   }

   @Test
   public void printSummaryPrintsRegistry() {
      Services.init();
      PrintStream out = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // Output is redirected so printSummary can be captured, and finally restores System.out even
      // if printing throws.
      System.setOut(new PrintStream(buf));
      try {
         Services.printSummary();
      } finally {
         System.setOut(out);
      }
      String text = buf.toString();
      for(String line : new String[] {"target service : a", "target name space : urn:a", "  Service : a",
            "     import : c", "  service = b : ns = urn:b", "     version : a0", " service  :b"}) {
         // Appending the line separator means each expected text must end a line of the output.
         assertTrue(line, text.contains(line + System.lineSeparator()));
      }
      assertFalse(text.contains("version : c2"));
   }

   @Test
   public void generationAnswers() {
      Services.init();
      assertTrue(Services.shouldGenerateForOps(b1));
      assertFalse(Services.shouldGenerateForOps(c1));
      // A new Version named "a1" with the same parent is expected false, because versions compare
      // by reference and not by name.
      assertFalse(Services.shouldGenerateForSchema("a", new Version("a1", a, "", null, a0)));
   }

   @Test
   public void namespaces() {
      Services.init();
      // c2 lies outside a2's ancestry but still resolves to its service's namespace, and a2's wire
      // namespace wins over urn:a while a1's empty one falls back to it.
      assertEquals("urn:c", Services.schemaNamespaceId(c2));
      assertEquals("urn:a", Services.schemaNamespaceId(a2));
      assertEquals("urn:a/2", Services.effectiveNamespaceId(a2));
      assertEquals("urn:a", Services.effectiveNamespaceId(a1));
   }

   @Test
   public void targetChecksBeforeAndAfterInit() {
      assertNull(Services.getTargetService());
      // Before init, a version with a null service is expected to count as coming from the target,
      // a real version is not, and namespaces are empty.
      assertTrue(Services.isPackageFromTargetService(new Version("none", null, "", null)));
      assertFalse(Services.isPackageFromTargetService(a1));
      assertEquals("", Services.schemaNamespaceId(a1));

      Services.init();
      assertEquals("a", Services.getTargetService());
      assertTrue(Services.isObjectFromTargetService(new VmodlObject(a0)));
      assertFalse(Services.isObjectFromTargetService(new VmodlObject(b1)));
      assertFalse(Services.isPackageFromTargetService(c1));
   }

   @Test
   public void initWithoutTargetLeavesRegistryUninitialized() {
      // This overrides the a2 target that setUp registered.
      Versions.init(versions, null);
      Services.init();
      assertNull(Services.getTargetService());
      assertEquals("", Services.schemaNamespaceId("a"));
      assertTrue(Services.getImportTypesMap().isEmpty());
   }

   @Test
   public void listedServiceWithNoReachableVersionThrows() {
      // bad belongs to service a but carries C's annotation, which names c.
      Version bad = new Version("bad", a, "", C.class.getAnnotation(supportsManagedObjectsOf.class), b1);
      Versions.init(Arrays.asList(c1, b1, bad), bad);
      try {
         Services.init();
         // fail throws an AssertionError, which the RuntimeException catch does not swallow, so an
         // init that does not throw fails the test.
         fail();
      } catch (RuntimeException e) {
         assertEquals("No version found for service : c", e.getMessage());
      }
   }
}
