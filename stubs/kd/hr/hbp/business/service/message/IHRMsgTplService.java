// Stand-in: the HR message centre's subscriber.
package kd.hr.hbp.business.service.message;

public interface IHRMsgTplService {
}
