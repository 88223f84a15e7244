/*
 * Contract for consuming one personnel-change message record and returning an HR microservice
 * result.
 */
package kd.sihc.soecadm.mservice.api;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.common.mservice.HRMServiceResult;

public interface IPersonnelChangeSubscribeService {

    HRMServiceResult consumerSaveMsg(DynamicObject messageDy);
}
