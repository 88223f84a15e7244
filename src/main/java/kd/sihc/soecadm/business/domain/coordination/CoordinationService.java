/*
 * Links a coordination task to a subscribe log. It saves a soecadm_coordtask that holds the log's
 * id, then sets the log's taskcreatestatus to "1" and saves the log under the soecadm business
 * type. Callers and tests wait on the shared THREAD_POOL before reading the log.
 */
package kd.sihc.soecadm.business.domain.coordination;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;

public class CoordinationService {

    /**
     * A static cached pool with no upper bound on threads; once shut down, it rejects later
     * submissions for the rest of the JVM.
     */
    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public void createExecute(DynamicObject log) {
        DynamicObject coordTask = new DynamicObject();
        coordTask.set("subscribelog", log.getLong("id"));
        // The task is saved before the log is flagged, so a failing save leaves taskcreatestatus
        // unchanged.
        new HRBaseServiceHelper("soecadm_coordtask").saveOne(coordTask);
        log.set("taskcreatestatus", "1");
        new SubscribeLogApplicationService().saveLog(log, SubBusinessTypeEnum.BUSINESS_SOECADM);
    }
}
