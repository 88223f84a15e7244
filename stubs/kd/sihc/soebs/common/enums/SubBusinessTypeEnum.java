// Stand-in: soebs subscriber business types.
package kd.sihc.soebs.common.enums;

public enum SubBusinessTypeEnum {
    BUSINESS_SOECADM
}
