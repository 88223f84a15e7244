/*
 * Finds the ids of the soecadm_appremreg records whose outperson field equals the given id, in the
 * order the helper's query returns them; with no match, the list is empty.
 */
package kd.sihc.soecadm.business.domain.appremreg.service;

import java.util.List;
import java.util.stream.Collectors;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AppRemRegService {

    public List<Long> getAppremregIdByOutPersonId(Long appremperId) {
        return new HRBaseServiceHelper("soecadm_appremreg").query("outperson", appremperId).stream()
                .map(appremreg -> appremreg.getLong("id")).collect(Collectors.toList());
    }
}
