/*
 * Works out, from the target Version and its graph of parent versions, which services need
 * schemas, operations and messages generated, and keeps the answers in static state that every
 * caller shares. reset() must run before init(), because the maps stay null until reset creates
 * them. init() records each service's direct imports and namespace by walking parent versions,
 * closes those imports transitively, collects the services whose operations are included, checks
 * them against the known services and fills the per-service version lists. The query methods read
 * that state, and the namespace and target-service lookups give empty or null results until init
 * succeeds.
 */
package emitters;

import emitters.model.Version;
import emitters.model.VmodlObject;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vmodl.service;
import vmodl.supportsManagedObjectsOf;

public class Services {
   public static final String NONE_SERVICENAMESPACE = "";
   private static boolean initialized = false;
   private static service targetService;
   private static Map<String, Set<String>> importTypesMap;
   private static Map<String, String> namespaceMap;
   private static Map<String, List<Version>> includedVersionsMap;
   private static Set<String> includedOpSet;
   /**
    * Placeholder service whose name and namespace are empty; its annotationType returns the
    * anonymous class itself rather than the service annotation type.
    */
   public static final service defaultService = new service() {
      public Class<? extends Annotation> annotationType() {
         return this.getClass();
      }

      public String name() {
         return "";
      }

      public String namespace() {
         return "";
      }
   };

   public Services() {
   }

   public static void reset() {
      initialized = false;
      targetService = null;
      importTypesMap = new HashMap<>();
      namespaceMap = new HashMap<>();
      includedVersionsMap = new HashMap<>();
      includedOpSet = new HashSet<>();
   }

   public static void init() {
      Version targetVer = Versions.getTargetVersion();

      // If the target version's service cannot be obtained, init returns early and initialized
      // stays false, so later lookups give empty or null results.
      try {
         targetService = getService(targetVer);
      } catch (Exception e) {
         return;
      }

      buildImportSchemaMap(targetVer);

      // Replaces each direct import set with its transitive closure. Putting a value under an
      // existing key leaves the key set unchanged, so it is allowed while iterating. Example: if A
      // imports B and B imports C, A ends up with {B, C}.
      for(String srv : importTypesMap.keySet()) {
         Set<String> results = new HashSet<>();
         mergeImportTypes(srv, results);
         importTypesMap.put(srv, results);
      }

      buildIncludedOpSet(targetVer);
      // The target service always takes part in operation generation, even when no
      // supported-managed-objects declaration was found.
      includedOpSet.add(targetService.name());
      // Every included operation service must have been reached by the import walk, because
      // buildIncludedVersionsMap creates version lists only for those names.
      if (!importTypesMap.keySet().containsAll(includedOpSet)) {
         throw new RuntimeException("invalid service names : " + includedOpSet);
      } else {
         buildIncludedVersionsMap();
         initialized = true;
      }
   }

   /**
    * Adds only the imports not already in results and recurses only on those, so a cycle (A
    * imports B, B imports A) stops once both are added; every name reached must be a key in
    * importTypesMap.
    */
   private static void mergeImportTypes(String targetSrv, Set<String> results) {
      Set<String> srvs = importTypesMap.get(targetSrv);
      List<String> tmp = new ArrayList<>(srvs);
      tmp.removeAll(results);
      results.addAll(tmp);

      for(String srv : tmp) {
         mergeImportTypes(srv, results);
      }

   }

   /**
    * Writes the computed state to standard output; before init the target service prints as null.
    */
   public static void printSummary() {
      System.out.println("target service : " + getTargetService());
      System.out.println("target name space : " + schemaNamespaceId(getTargetService()));
      System.out.println("import type map");

      for(String srv : importTypesMap.keySet()) {
         System.out.println("  Service : " + srv);

         for(String imp : importTypesMap.get(srv)) {
            System.out.println("     import : " + imp);
         }
      }

      System.out.println("");
      System.out.println("namespaceMap");

      for(String srv : namespaceMap.keySet()) {
         System.out.println("  service = " + srv + " : ns = " + namespaceMap.get(srv));
      }

      System.out.println("");
      System.out.println("includedVersionsMap :");

      for(String srv : includedVersionsMap.keySet()) {
         System.out.println("   service : " + srv);
         List<Version> vers = includedVersionsMap.get(srv);

         for(Version ver : vers) {
            System.out.println("     version : " + ver.getVmodlName());
         }
      }

      System.out.println("");
      System.out.println("includedOpServiceSet :");

      for(String srv : includedOpSet) {
         System.out.println(" service  :" + srv);
      }

   }

   /**
    * Versions are matched by reference, not equals; service must be a name init registered,
    * because the list it maps to is iterated without a null check.
    */
   public static boolean shouldGenerateForSchema(String service, Version version) {
      List<Version> vers = includedVersionsMap.get(service);

      for(Version ver : vers) {
         if (version == ver) {
            return true;
         }
      }

      return false;
   }

   public static boolean shouldGenerateForOps(Version version) {
      for(String service : includedOpSet) {
         if (shouldGenerateForSchema(service, version)) {
            return true;
         }
      }

      return false;
   }

   public static boolean shouldGenerateForMessages(String service) {
      return includedOpSet.contains(service);
   }

   public static Map<String, Set<String>> getImportTypesMap() {
      return importTypesMap;
   }

   /**
    * Gives every known service an empty list, then files each version for which the target's
    * isAncestor holds under its service name, in the order Versions.getVersions returns them;
    * versions of services outside the import graph fail the null check and are skipped.
    */
   private static void buildIncludedVersionsMap() {
      for(String srv : importTypesMap.keySet()) {
         includedVersionsMap.put(srv, new ArrayList<>());
      }

      Version targetVer = Versions.getTargetVersion();

      for(Version ver : Versions.getVersions()) {
         if (targetVer.isAncestor(ver)) {
            service srv = getService(ver);
            List<Version> vers = includedVersionsMap.get(srv.name());
            if (vers != null) {
               vers.add(ver);
            }
         }
      }

   }

   /**
    * Starts from the supported-managed-objects declaration nearest to targetVer within its own
    * service and adds each service it names. It then repeats the search from that service's
    * version among the declaring version's ancestors. Nothing is added when no declaration is
    * found.
    */
   private static void buildIncludedOpSet(Version targetVer) {
      supportsManagedObjectsOf moTypes = targetVer.getSupportedMO();

      String srvName = getService(targetVer).name();
      Version version;
      // walk up same-service parents until one declares supported managed objects
      for(version = targetVer; moTypes == null; moTypes = version.getSupportedMO()) {
         version = findParentVersion(srvName, version);
         if (version == null) {
            return;
         }
      }

      String[] services = moTypes.value();

      for(String serviceName : services) {
         includedOpSet.add(serviceName);
         // Each listed service needs a version reachable from the declaring version; otherwise
         // generation stops with an exception.
         Version ver = findParentVersion(serviceName, version);
         if (ver == null) {
            throw new RuntimeException("No version found for service : " + serviceName);
         }

         buildIncludedOpSet(ver);
      }

   }

   /**
    * Prefers a direct parent whose service has the wanted name. Failing that, it moves to the
    * first direct parent whose service is the same object as start's and searches again from
    * there. It returns null when start has no parents or no such path exists.
    */
   private static Version findParentVersion(String serviceName, Version start) {
      Version parent = null;
      Set<Version> parents = start.getDirectParents();
      if (parents == null) {
         return parent;
      } else {
         Iterator<Version> it = parents.iterator();

         while(it.hasNext()) {
            Version ver = it.next();
            if (serviceName.equals(getService(ver).name())) {
               parent = ver;
               break;
            }
         }

         if (parent == null) {
            service srv = getService(start);
            it = parents.iterator();

            Version ver;
            do {
               if (!it.hasNext()) {
                  return parent;
               }

               ver = it.next();
            } while(srv != getService(ver));

            parent = findParentVersion(serviceName, ver);
         }

         return parent;
      }
   }

   /**
    * Builds the direct import graph depth first. A service is registered with its namespace only
    * the first time it is seen. A parent from another service is recorded as an import and walked
    * at once, and same-service parents are walked afterwards.
    */
   private static void buildImportSchemaMap(Version version) {
      service srv = getService(version);
      String srvName = srv.name();
      if (!importTypesMap.containsKey(srvName)) {
         importTypesMap.put(srvName, new HashSet<>());
         namespaceMap.put(srvName, srv.namespace());
      }

      Set<String> imports = importTypesMap.get(srvName);
      Set<Version> parents = version.getDirectParents();
      if (parents == null) {
         return;
      } else {
         List<Version> tmp = new ArrayList<>(parents);
         Iterator<Version> it = tmp.iterator();

         while(it.hasNext()) {
            Version ver = it.next();
            service importService = getService(ver);
            String name = importService.name();
            if (!name.equals(srvName)) {
               imports.add(importService.name());
               buildImportSchemaMap(ver);
               // Removing the cross-service parent leaves tmp holding only same-service parents
               // for the second loop.
               it.remove();
            }
         }

         for(Version ver : tmp) {
            buildImportSchemaMap(ver);
         }

      }
   }

   /**
    * Returns the empty string until init completes, and after that the namespace recorded for the
    * version's service.
    */
   public static String schemaNamespaceId(Version version) {
      if (!initialized) {
         return "";
      } else {
         service srv = getService(version);
         return schemaNamespaceId(srv.name());
      }
   }

   /**
    * A non-empty wire namespace on the version wins; otherwise the service's schema namespace is
    * used, which is empty before init.
    */
   public static String effectiveNamespaceId(Version version) {
      String versionNS = version.getWireNs();
      return !versionNS.isEmpty() ? versionNS : schemaNamespaceId(version);
   }

   public static String schemaNamespaceId(String serviceName) {
      return !initialized ? "" : namespaceMap.get(serviceName);
   }

   public static service getService(Version version) {
      return version.getService();
   }

   public static String getTargetService() {
      return !initialized ? null : targetService.name();
   }

   public static boolean isObjectFromTargetService(VmodlObject object) {
      return isPackageFromTargetService(object.getVersion());
   }

   /**
    * Before init, a version counts as coming from the target service only when its service is
    * null; after init the service names are compared.
    */
   public static boolean isPackageFromTargetService(Version version) {
      service objectService = getService(version);
      return !initialized ? objectService == null : getTargetService().equals(objectService.name());
   }
}
