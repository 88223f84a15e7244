/*
 * Lets outside callers find appointment-registration ids for an outside person id by delegating to
 * AppRemRegService.
 */
package kd.sihc.soecadm.mservice;

import java.util.List;

import kd.sihc.soecadm.business.domain.appremreg.service.AppRemRegService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;

public class AppremRegExternalService {
    private static final AppRemRegService APPREMREGSERVICE = (AppRemRegService) ServiceFactory.getService(AppRemRegService.class);
    /**
     * The list comes straight from AppRemRegService and is not filtered or copied here.
     */
    public List<Long> getAppremregIdByOutPersonId(Long appremperId) {
        return APPREMREGSERVICE.getAppremregIdByOutPersonId(appremperId);
    }
}
