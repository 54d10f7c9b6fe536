/*
 * Reads the service annotations of three marker interfaces, builds a five-version graph from them
 * and registers it with mgmt2 as the target. It then prints the Services registry and its
 * per-version answers, the states of four feature names from a test config, and the releases and
 * features annotated on vSphere. Versions.init has to run before Services.init, because
 * Services.init takes its target from Versions.
 */
import emitters.Services;
import emitters.Versions;
import emitters.backend.FssConfig;
import emitters.config.FssTestFssConfig;
import emitters.model.Version;

import java.util.Arrays;
import java.util.List;

import product.vSphere;
import vmodl.featureList;
import vmodl.featureSpec;
import vmodl.releaseList;
import vmodl.service;
import vmodl.supportsManagedObjectsOf;

/**
 * Declares three services and a small version graph, builds the registry from the target version
 * and prints what it answers. Run after the build: java -cp target/classes example/Example.java
 */
public class Example {
   @service(name = "core", namespace = "urn:core")
   interface Core {
   }

   @service(name = "storage", namespace = "urn:storage")
   interface Storage {
   }

   /**
    * Only mgmt1 is given this supportsManagedObjectsOf, so mgmt2 has none of its own.
    */
   @service(name = "mgmt", namespace = "urn:mgmt")
   @supportsManagedObjectsOf({"storage"})
   interface Mgmt {
   }

   public static void main(String[] args) {
      // Each service annotation is read once here and passed to all of that service's versions,
      // since Version expects versions of one service to share one instance.
      service core = Core.class.getAnnotation(service.class);
      service storage = Storage.class.getAnnotation(service.class);
      service mgmt = Mgmt.class.getAnnotation(service.class);
      supportsManagedObjectsOf mgmtMO = Mgmt.class.getAnnotation(supportsManagedObjectsOf.class);

      // core1 <- storage1 <- mgmt1 (supports storage's objects) <- mgmt2 (the target); core2 is unrelated
      Version core1 = new Version("core.version.v1", core, "", null);
      // core2 names core1 as its parent, but no version names core2, so mgmt2 never reaches it
      // through isAncestor.
      Version core2 = new Version("core.version.v2", core, "", null, core1);
      Version storage1 = new Version("storage.version.v1", storage, "", null, core1);
      Version mgmt1 = new Version("mgmt.version.v1", mgmt, "", mgmtMO, storage1);
      Version mgmt2 = new Version("mgmt.version.v2", mgmt, "urn:mgmt/2", null, mgmt1);
      List<Version> versions = Arrays.asList(core1, core2, storage1, mgmt1, mgmt2);

      // The target must be registered before Services.init, which reads it.
      Versions.init(versions, mgmt2);
      // Services is reset before init, in the same order the tests use.
      Services.reset();
      Services.init();
      Services.printSummary();

      System.out.println("");
      for(Version ver : versions) {
         // The schema check is given each version's own service name.
         System.out.println(ver.getVmodlName() + " : schema = "
               + Services.shouldGenerateForSchema(ver.getService().name(), ver) + ", ops = "
               + Services.shouldGenerateForOps(ver) + ", namespace = " + Services.effectiveNamespaceId(ver));
      }
      System.out.println("messages for mgmt : " + Services.shouldGenerateForMessages("mgmt")
            + ", for core : " + Services.shouldGenerateForMessages("core"));

      System.out.println("");
      FssConfig fss = FssTestFssConfig.getFssConfig();
      // getFeatureState returns the stored state, or the config's default for a name never added.
      for(String name : new String[] {"TestF1", "TestF2", "EmptyLeafFeature", "NotListed"}) {
         System.out.println("FSS " + name + " : " + fss.getFeatureState(name));
      }

      System.out.println("");
      System.out.println("releases : " + String.join(", ", vSphere.class.getAnnotation(releaseList.class).value()));
      for(featureSpec spec : vSphere.class.getAnnotation(featureList.class).value()) {
         // dependencies defaults to an empty array, so such features print only their name, and a
         // spec depending on LiveUpdate prints "name <- LiveUpdate".
         String deps = spec.dependencies().length == 0 ? "" : " <- " + String.join(", ", spec.dependencies());
         System.out.println("feature : " + spec.name() + deps);
      }
   }
}
