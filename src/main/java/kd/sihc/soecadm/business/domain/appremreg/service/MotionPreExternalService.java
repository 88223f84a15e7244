/*
 * Copies each map entry onto a new record as a field, saves it as soecadm_motionpre, and returns
 * that same record, so any field the save sets also shows in the result.
 */
package kd.sihc.soecadm.business.domain.appremreg.service;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class MotionPreExternalService {

    public Map<String, Object> createNewMotionPreDynamicObject(Map<String, Object> motionPreMap) {
        DynamicObject motionPre = new DynamicObject();
        // A null map throws NullPointerException here, before anything is saved.
        motionPreMap.forEach(motionPre::set);
        new HRBaseServiceHelper("soecadm_motionpre").saveOne(motionPre);
        return motionPre;
    }
}
