package emitters.model;

/**
 * A declaration that belongs to a version.
 */
public class VmodlObject {
   private final Version version;

   public VmodlObject(Version version) {
      this.version = version;
   }

   public Version getVersion() {
      return version;
   }
}
