package emitters.model;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import vmodl.service;
import vmodl.supportsManagedObjectsOf;

/**
 * One version of one service's declarations. Versions of one service share one service instance,
 * and versions are compared by reference.
 */
public class Version {
   private final String vmodlName;
   private final service service;
   private final String wireNs;
   private final supportsManagedObjectsOf supportedMO;
   private final Set<Version> directParents;

   public Version(String vmodlName, service service, String wireNs, supportsManagedObjectsOf supportedMO, Version... directParents) {
      this.vmodlName = vmodlName;
      this.service = service;
      this.wireNs = wireNs == null ? "" : wireNs;
      this.supportedMO = supportedMO;
      this.directParents = new LinkedHashSet<>(Arrays.asList(directParents));
   }

   public String getVmodlName() {
      return vmodlName;
   }

   public service getService() {
      return service;
   }

   public String getWireNs() {
      return wireNs;
   }

   public supportsManagedObjectsOf getSupportedMO() {
      return supportedMO;
   }

   /**
    * The direct parents in the order given.
    */
   public Set<Version> getDirectParents() {
      return directParents;
   }

   /**
    * True when ver is this version or is reached from it through direct parents, at any depth.
    */
   public boolean isAncestor(Version ver) {
      if (ver == this) {
         return true;
      }

      for(Version parent : directParents) {
         if (parent.isAncestor(ver)) {
            return true;
         }
      }

      return false;
   }
}
