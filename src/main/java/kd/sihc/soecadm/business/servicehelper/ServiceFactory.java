/*
 * Builds a new instance of the given class through its no-argument constructor on every call, and
 * wraps any reflection failure in IllegalStateException.
 */
package kd.sihc.soecadm.business.servicehelper;

public class ServiceFactory {

    public static Object getService(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
