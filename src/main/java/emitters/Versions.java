package emitters;

import emitters.model.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * Static registry of the known versions and the target version. Until init() runs the target is
 * null, and Services.init() then leaves its registry uninitialized.
 */
public class Versions {
   private static List<Version> versions = new ArrayList<>();
   private static Version targetVersion;

   public Versions() {
   }

   public static void init(List<Version> versions, Version targetVersion) {
      Versions.versions = versions;
      Versions.targetVersion = targetVersion;
   }

   public static List<Version> getVersions() {
      return versions;
   }

   public static Version getTargetVersion() {
      return targetVersion;
   }
}
