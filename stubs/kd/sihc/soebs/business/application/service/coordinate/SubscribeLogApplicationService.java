// Stand-in: soebs subscribe log service.
package kd.sihc.soebs.business.application.service.coordinate;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soebs.common.enums.SubBusinessTypeEnum;

public class SubscribeLogApplicationService {

    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soebs_subscribelog");

    public DynamicObject loadSubscribeLogByMsgCenterBoId(Long msgCenterBoId) {
        return helper.query("msgcenterbo", msgCenterBoId).stream().findFirst().orElse(null);
    }

    public DynamicObject generateEmptyDynamicObject() {
        return new DynamicObject();
    }

    public void saveLog(DynamicObject log, SubBusinessTypeEnum type) {
        log.set("subbusinesstype", type.name());
        helper.saveOne(log);
    }

    public void updateConsumeMsgInfo(DynamicObject log) {
        log.set("consumestatus", "1");
        helper.saveOne(log);
    }
}
