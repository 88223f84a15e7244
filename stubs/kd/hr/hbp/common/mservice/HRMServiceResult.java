// Stand-in: HR microservice result.
package kd.hr.hbp.common.mservice;

public class HRMServiceResult {

    public static HRMServiceResult success() {
        return new HRMServiceResult();
    }
}
