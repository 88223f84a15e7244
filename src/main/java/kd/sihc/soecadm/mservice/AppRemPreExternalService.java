/*
 * Exposes motion-pre creation to outside callers by passing the given field map unchanged to the
 * shared MotionPreExternalService and returning its result map.
 */
package kd.sihc.soecadm.mservice;

import java.util.Map;

import kd.sihc.soecadm.business.domain.appremreg.service.MotionPreExternalService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.mservice.api.IAppRemPreExternalService;

public class AppRemPreExternalService implements IAppRemPreExternalService {

    /**
     * Looked up once when the class loads and shared by every call, so each instance delegates to
     * the same service.
     */
    private final static MotionPreExternalService MOTIONPRE_EXTERNAL_SERVICE =
            (MotionPreExternalService) ServiceFactory.getService(MotionPreExternalService.class);


    @Override
    public Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap) {
        return MOTIONPRE_EXTERNAL_SERVICE.createNewMotionPreDynamicObject(motionPreMap);
    }
}
