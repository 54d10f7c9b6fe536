/*
 * Declares an annotation type with no elements, whose content lies entirely in its two
 * meta-annotations. releaseList holds release label strings. featureList holds featureSpec
 * entries, each naming a feature and, for some, listing the features it depends on. No @Retention
 * is given, so by Java's default, uses of this annotation are kept in class files but are not
 * visible through reflection at run time.
 */
package product;

import vmodl.featureList;
import vmodl.featureSpec;
import vmodl.releaseList;

/**
 * Release labels do not share one format: most are dotted numbers with two to four parts, and some
 * carry a suffix such as u2 or u2server, so code that sorts or parses them cannot rely on a single
 * pattern. The feature entries are ordered by name, ignoring case. Four entries declare
 * dependencies, and each one names a feature listed here as well: two depend on vsanAssociation,
 * one on LiveUpdate and one on VMcrypt_IntegrityProtection.
 */
@releaseList({"8.0.0.1", "8.0.0.0", "7.0.3.2", "7.0.3.1", "7.0.3.0", "7.0.2.1", "7.0.2.0", "7.0.1.1", "7.0.1.0", "7.0.0.2", "7.0.0.1", "7.0", "6.9.1", "6.8.7", "6.8.1", "6.7.3", "6.7.2", "6.7.1", "6.7.0", "6.7", "6.6.2", "6.5.1", "6.5", "6.0", "5.5", "5.1", "5.0", "4.1", "4.0", "2.5u2server", "2.5u2", "2.5", "2.0"})
@featureList({@featureSpec(
   name = "AssignHwCompositeDev"
), @featureSpec(
   name = "AssignHwPciLocality"
), @featureSpec(
   name = "bmcInfo"
), @featureSpec(
   name = "ClusterConfigManagerTransition"
), @featureSpec(
   name = "ClusteredEsx_V1"
), @featureSpec(
   name = "CPU_Scheduler_Info"
), @featureSpec(
   name = "dataService_pbm",
   dependencies = {"vsanAssociation"}
), @featureSpec(
   name = "DeltaMigrationXvc"
), @featureSpec(
   name = "DiskGroupVMC"
), @featureSpec(
   name = "dnd"
), @featureSpec(
   name = "DRS_LB_REASONCODE"
), @featureSpec(
   name = "DVX"
), @featureSpec(
   name = "E2ENativeNVMeSupport"
), @featureSpec(
   name = "EventsOrdering"
), @featureSpec(
   name = "FCD_CATALOG_HEALTH"
), @featureSpec(
   name = "FCD_PERFORMANCE"
), @featureSpec(
   name = "FCD_VRA_SUPPORT"
), @featureSpec(
   name = "FileLockInfo_GSS34"
), @featureSpec(
   name = "fourKnStorageSupport"
), @featureSpec(
   name = "FT_DRS_METRO_CLUSTER"
), @featureSpec(
   name = "FT_VBS_SUPPORT"
), @featureSpec(
   name = "gosCrashRemediation"
), @featureSpec(
   name = "GreenMetrics"
), @featureSpec(
   name = "guestDetailedData"
), @featureSpec(
   name = "HA_Clustering_SVC_V2_APIs"
), @featureSpec(
   name = "HBR_FAST_CONSOLIDATE"
), @featureSpec(
   name = "hbr_nfc"
), @featureSpec(
   name = "hostAccessManager"
), @featureSpec(
   name = "hostCertificateManagement"
), @featureSpec(
   name = "hostProfiles"
), @featureSpec(
   name = "hostRemovalCheck"
), @featureSpec(
   name = "hostVendorSpecificStatus"
), @featureSpec(
   name = "hwh"
), @featureSpec(
   name = "hwh2_0"
), @featureSpec(
   name = "LiveUpdate"
), @featureSpec(
   name = "MemoryTiering"
), @featureSpec(
   name = "multipleCapabilityRequirement"
), @featureSpec(
   name = "nativeSnapshot"
), @featureSpec(
   name = "NDU_VSPHERE_HA_INTEGRATION"
), @featureSpec(
   name = "networkAwareDrs"
), @featureSpec(
   name = "NFS_VMKPORTBIND"
), @featureSpec(
   name = "NsxLiveUpdate",
   dependencies = {"LiveUpdate"}
), @featureSpec(
   name = "ocmSupportedForReconfigure"
), @featureSpec(
   name = "OVF_SINGLEDEPLOY_API"
), @featureSpec(
   name = "pciDeviceExt"
), @featureSpec(
   name = "pcieHotPlugOfFPT"
), @featureSpec(
   name = "pciSriovExtendedID"
), @featureSpec(
   name = "PersonalityManagerESXio"
), @featureSpec(
   name = "PersonalityManagerStagingV1"
), @featureSpec(
   name = "pmem_nfc"
), @featureSpec(
   name = "PMemV2"
), @featureSpec(
   name = "PodVMOnVDS"
), @featureSpec(
   name = "policyIntrospect"
), @featureSpec(
   name = "pr1429825"
), @featureSpec(
   name = "pr1803450"
), @featureSpec(
   name = "profileDetails"
), @featureSpec(
   name = "ProvisioningEventRefresh"
), @featureSpec(
   name = "RbdSCADeprecation"
), @featureSpec(
   name = "RbdVlcmImageCompliance"
), @featureSpec(
   name = "RelationshipManager"
), @featureSpec(
   name = "resetportstatistics"
), @featureSpec(
   name = "smartnic_network"
), @featureSpec(
   name = "smartnic_vc"
), @featureSpec(
   name = "smsInfrastructure"
), @featureSpec(
   name = "SPBM_DISK_PROV_VIA_POLICY"
), @featureSpec(
   name = "spbmPerPolicyPermissions"
), @featureSpec(
   name = "SRIOVValidNumVFs"
), @featureSpec(
   name = "Tools_Update_Health"
), @featureSpec(
   name = "toolsOffHost"
), @featureSpec(
   name = "VASA_TargetGroupName"
), @featureSpec(
   name = "vcAgnosticCompatCheck"
), @featureSpec(
   name = "VCDP_NestedFilters"
), @featureSpec(
   name = "VCSOF_173"
), @featureSpec(
   name = "vdcs"
), @featureSpec(
   name = "VDS_ReadOnlyDisk"
), @featureSpec(
   name = "vHT"
), @featureSpec(
   name = "VirtualTopo"
), @featureSpec(
   name = "VLCM_QuickLaunchPreload"
), @featureSpec(
   name = "VM_CLONE_SWITCH_HOST_EMM"
), @featureSpec(
   name = "VM_OP_NOTIFICATION_TO_APP_V1"
), @featureSpec(
   name = "VMC_NFS_SUPPORT"
), @featureSpec(
   name = "VmcExternalStorageSupport"
), @featureSpec(
   name = "vmcManagementProfile"
), @featureSpec(
   name = "VMcrypt3_KeyCustomAttribute"
), @featureSpec(
   name = "VMcrypt_IntegrityProtection"
), @featureSpec(
   name = "VMcrypt_OnlineVMEncryption",
   dependencies = {"VMcrypt_IntegrityProtection"}
), @featureSpec(
   name = "VMcrypt_V4"
), @featureSpec(
   name = "vmMisc"
), @featureSpec(
   name = "VMODL_FSS"
), @featureSpec(
   name = "vmodlVasaDataService",
   dependencies = {"vsanAssociation"}
), @featureSpec(
   name = "vmodlvsanVpxd"
), @featureSpec(
   name = "vmxnet3UPT"
), @featureSpec(
   name = "VQAT"
), @featureSpec(
   name = "VSAN2_Configure"
), @featureSpec(
   name = "VSAN_DeltaCompEnsureDurability"
), @featureSpec(
   name = "VSAN_DIRECT_CAP_POLICY"
), @featureSpec(
   name = "VSAN_MANAGED_PMEM"
), @featureSpec(
   name = "vsanAssociation"
), @featureSpec(
   name = "vsanObjectSupport"
), @featureSpec(
   name = "VSPHERE_DP_PER_DISK_SNAPSHOT"
), @featureSpec(
   name = "VSPHERE_DP_QUIESCED_SNAPSHOT"
), @featureSpec(
   name = "VSPHERE_DP_TELEMETRY"
), @featureSpec(
   name = "vVol_datastore_scalability"
), @featureSpec(
   name = "WCP_FaultDomains"
)})
public @interface vSphere {
}
