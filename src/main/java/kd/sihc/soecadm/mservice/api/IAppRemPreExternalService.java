/*
 * Contract for saving a motion-pre record built from field-name to value entries.
 */
package kd.sihc.soecadm.mservice.api;

import java.util.Map;

public interface IAppRemPreExternalService {

    Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap);
}
