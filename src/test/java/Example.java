/*
 * Runs the services end to end from command-line arguments. It saves a motion-pre named by
 * args[0], then saves and looks up an appremreg for person args[1]. Last, it consumes a message
 * for args[2], drains the shared pool and prints that message's subscribe logs.
 */
import java.util.Collections;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sihc.soecadm.business.domain.coordination.CoordinationService;
import kd.sihc.soecadm.mservice.*;

public class Example {

    public static void main(String[] args) throws InterruptedException {
        // Needs three arguments; args[1] and args[2] must parse as longs, or Long.valueOf throws
        // NumberFormatException.
        System.out.println(new AppRemPreExternalService()
                .createNewMotionPreDynamicObject(Collections.singletonMap("name", args[0])));
        DynamicObject appremreg = new DynamicObject();
        appremreg.set("outperson", Long.valueOf(args[1]));
        new HRBaseServiceHelper("soecadm_appremreg").saveOne(appremreg);
        System.out.println(new AppremRegExternalService().getAppremregIdByOutPersonId(Long.valueOf(args[1])));
        DynamicObject message = new DynamicObject();
        message.set("msgcenterbo", Long.valueOf(args[2]));
        new PersonnelChangeSubscribeService().consumerSaveMsg(message);
        // Shutdown then awaitTermination lets work queued on the pool finish, for up to one
        // minute, before the logs are printed.
        CoordinationService.THREAD_POOL.shutdown();
        CoordinationService.THREAD_POOL.awaitTermination(1, java.util.concurrent.TimeUnit.MINUTES);
        System.out.println(new HRBaseServiceHelper("soebs_subscribelog").query("msgcenterbo", Long.valueOf(args[2])));
    }
}
