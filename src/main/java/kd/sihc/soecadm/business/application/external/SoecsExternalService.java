/*
 * Reads two switches from JVM system properties; each is true only when its property equals
 * "true", case ignored, and false when unset.
 */
package kd.sihc.soecadm.business.application.external;

public class SoecsExternalService {

    public Boolean enableSihc() {
        return Boolean.getBoolean("soecs.enablesihc");
    }

    public Boolean getOpenSihcCadm() {
        return Boolean.getBoolean("soecs.opensihccadm");
    }
}
