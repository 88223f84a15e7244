/*
 * Consumes a personnel-change message by recording it in a subscribe log keyed by its
 * message-center id. It then either hands that log to the coordination service on a shared thread
 * pool or marks the log consumed. A log is created only when none exists for that id, so a
 * redelivered message reuses its first log. Task creation runs only when both the enableSihc and
 * getOpenSihcCadm switches are true. Failures, whether raised in the call itself or later in the
 * pooled task, go through saveExceptionLog, which marks the log failed and stores a shortened
 * cause.
 */
package kd.sihc.soecadm.mservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.service.message.IHRMsgTplService;
import kd.hr.hbp.common.mservice.HRMServiceResult;
import kd.hr.hbp.common.util.HRDynamicObjectUtils;
import kd.sihc.soebs.business.application.service.coordinate.SubscribeLogApplicationService;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;
import kd.sihc.soecadm.business.application.external.SoecsExternalService;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.mservice.api.IPersonnelChangeSubscribeService;

public class PersonnelChangeSubscribeService implements IPersonnelChangeSubscribeService, IHRMsgTplService {

    private static final Log LOG = LogFactory.getLog(PersonnelChangeSubscribeService.class);

    private static final SubscribeLogApplicationService SUBSCRIBELOG_APPLICATION_SERVICE =
            (SubscribeLogApplicationService) ServiceFactory.getService(SubscribeLogApplicationService.class);
    private static final SoecsExternalService SOECS_EXTERNAL_SERVICE =
            (SoecsExternalService) ServiceFactory.getService(SoecsExternalService.class);


    @Override
    public HRMServiceResult consumerSaveMsg(DynamicObject messageDy) {
        // When msgcenterbo_id reads 0, the id is taken from the msgcenterbo field instead, so
        // messages carrying either field find the same log.
        Long msgCenterBoId = messageDy.getLong("msgcenterbo_id");
        if (msgCenterBoId.equals(0L)) {
            msgCenterBoId = messageDy.getLong("msgcenterbo");
        }
        LOG.info("PersonnelChangeSubscribeService consumerSaveMsg msgCenterBoId :{}", msgCenterBoId);
        DynamicObject logDynamicObject = null;
        try {
            //幂等性判断
            logDynamicObject =
                    SUBSCRIBELOG_APPLICATION_SERVICE.loadSubscribeLogByMsgCenterBoId(msgCenterBoId);
            // A new log copies the message's fields and starts with taskcreatestatus "0". An
            // existing log is reused as loaded and is not saved again.
            if (logDynamicObject == null) {
                logDynamicObject = SUBSCRIBELOG_APPLICATION_SERVICE.generateEmptyDynamicObject();
                HRDynamicObjectUtils.copy(messageDy, logDynamicObject);
                logDynamicObject.set("taskcreatestatus", "0");
                SUBSCRIBELOG_APPLICATION_SERVICE.saveLog(logDynamicObject,
                        SubBusinessTypeEnum.BUSINESS_SOECADM);
            } else {
                LOG.info("PersonnelChangeSubscribeService consumerSaveMsg logDynamicObject != null");
            }

            //两个布尔值全部为true才继续
            Boolean enableSihc = SOECS_EXTERNAL_SERVICE.enableSihc();
            Boolean openSihcCadm = SOECS_EXTERNAL_SERVICE.getOpenSihcCadm();
            LOG.info("PersonnelChangeSubscribeService consumerSaveMsg enableSihc:{}, openSihcCadm:{}",
                    enableSihc, openSihcCadm);
            if (enableSihc && openSihcCadm) {
                // The lambda needs an effectively final variable, because logDynamicObject is
                // reassigned above.
                final DynamicObject finalLogDynamicObject = logDynamicObject;
                CoordinationService service =
                        (CoordinationService) ServiceFactory.getService(CoordinationService.class);
                // The pooled task runs after this method returns, so success is reported before
                // createExecute finishes. Its failures are only recorded on the log and never
                // reach the caller.
                CoordinationService.THREAD_POOL.execute(() -> {
                    try {
                        service.createExecute(finalLogDynamicObject);
                    } catch (Exception exception) {
                        saveExceptionLog(finalLogDynamicObject, exception);
                        //控制台报黄但不中断
                        exception.printStackTrace();
                    }
                });
            } else {
                // When either switch is false, no task is created and the log is only updated as
                // consumed.
                LOG.info(
                        "PersonnelChangeSubscribeService consumerSaveMsg not all is true, " +
                                "return !");
                //更新状态
                ((SubscribeLogApplicationService) ServiceFactory.getService(SubscribeLogApplicationService.class))
                        .updateConsumeMsgInfo(logDynamicObject);
            }

            return HRMServiceResult.success();
        } catch (Exception ex) {
            // logDynamicObject is still null if loading the log threw, and in that case nothing is
            // saved. The exception is then rethrown to the message caller.
            saveExceptionLog(logDynamicObject, ex);
            throw ex;
        }
    }

    /**
     * Marks the log with taskcreatestatus "-1" and saves the cause. A null log is ignored.
     */
    private void saveExceptionLog(DynamicObject logDynamicObject, Exception ex) {
        if (logDynamicObject != null) {
            logDynamicObject.set("taskcreatestatus", "-1");
            String failCause = ex.getMessage();
            LOG.error("saveExceptionLog failCause:{}", failCause);
            // Keeps only the first 500 characters. For example, an 800-character message is stored
            // as its first 500, and shorter messages are stored unchanged.
            if (StringUtils.isNotEmpty(failCause) && failCause.length() > 500) {
                failCause = failCause.substring(0, 500);
            }
            logDynamicObject.set("taskcreatefailcause", failCause);
            SUBSCRIBELOG_APPLICATION_SERVICE
                    .saveLog(logDynamicObject, SubBusinessTypeEnum.BUSINESS_SOECADM);
        }

    }

}
