/*
 * Checks the mservice implementations through HRBaseServiceHelper. A saved motion-pre can be found
 * by its id, and the appremreg lookup returns only the given person's registrations. Message
 * consumption follows the two system-property switches. Saved records live in static storage for
 * the whole JVM, so each test keys its data by values that no other test uses.
 */
package kd.sihc.soecadm.mservice;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;

public class MserviceTest {

    /**
     * Builds a record with one Long field, used both as service input and as a stored fixture.
     */
    private static DynamicObject of(String name, Long value) {
        DynamicObject object = new DynamicObject();
        object.set(name, value);
        return object;
    }

    @Test
    public void motionPreIsSaved() {
        // The returned map is the saved record itself, so its id is the one assigned on save.
        Object id = new AppRemPreExternalService().createNewMotionPreDynamicObject(of("name", 5L)).get("id");
        assertEquals(5L, new HRBaseServiceHelper("soecadm_motionpre").query("id", id).get(0).get("name"));
    }

    @Test
    public void registrationIdsAreThePersons() {
        HRBaseServiceHelper appremregs = new HRBaseServiceHelper("soecadm_appremreg");
        DynamicObject own = of("outperson", 1L);
        appremregs.saveOne(own);
        // A second person's registration is saved so the test can check it stays out of the
        // result.
        appremregs.saveOne(of("outperson", 2L));
        assertEquals(Collections.singletonList(own.get("id")), new AppremRegExternalService().getAppremregIdByOutPersonId(1L));
    }

    @Test
    public void messageLogIsConsumedOrTaskCreated() throws InterruptedException {
        HRBaseServiceHelper logs = new HRBaseServiceHelper("soebs_subscribelog");
        // With only enablesihc on, the log is expected to be consumed ("1") while task creation
        // stays at "0".
        System.setProperty("soecs.enablesihc", "true");
        new PersonnelChangeSubscribeService().consumerSaveMsg(of("msgcenterbo", 1L));
        DynamicObject log = logs.query("msgcenterbo", 1L).get(0);
        assertEquals("1", log.get("consumestatus"));
        assertEquals("0", log.get("taskcreatestatus"));
        // System properties are JVM-wide and never cleared here, so both switches stay on for any
        // test that runs later.
        System.setProperty("soecs.opensihccadm", "true");
        new PersonnelChangeSubscribeService().consumerSaveMsg(of("msgcenterbo", 2L));
        // Waiting for the shared pool lets queued task creation finish before the assert; the pool
        // then rejects new work in this JVM.
        CoordinationService.THREAD_POOL.shutdown();
        CoordinationService.THREAD_POOL.awaitTermination(1, TimeUnit.MINUTES);
        assertEquals("1", logs.query("msgcenterbo", 2L).get(0).get("taskcreatestatus"));
    }
}
