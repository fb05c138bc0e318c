/*
 * Sends the user's attendance requests through ApiService and passes each reply to the caller's
 * callbacks. Each method first adds the signed-in user's identity fields to the map, then hands
 * the observable to BasePresenter, which runs it on the io scheduler, delivers it on the main
 * thread and ends it with the activity's lifecycle. InterceptionSubscriber calls onNext only for
 * code 1 or a reply without a code.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.SignEntity;
import net.jaltemex.simplestudiomanager.ui.Action;

/**
 * Presenter for attendance: today's shifts of the user, the attendance rules, and the sign times.
 */
public class AttendancePresenter extends BasePresenter {

    @Inject
    public AttendancePresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        super(activity, apiService, spManager);
    }

    //我的考勤(今日排班)
    public void attendancePrefix(HashMap<String, String> map, Action<Attendances> onNext, Action<String> onError) {
        // A paged list, so the caller's map must already hold the paging keys; no progress dialog
        // is shown.
        toSubscribe(apiService.attendancePrefix(appendPageHeader(map)), onNext, onError);
    }

    //考勤列表
    public void attendanceList(HashMap<String, String> map, Action<Attendances> onNext, Action<String> onError) {
        toSubscribe(apiService.attendanceList(appendPageHeader(map)), onNext, onError);
    }

    //打卡时间
    public void signState(HashMap<String, String> map, Action<SignEntity> onNext, Action<String> onError) {
        // Not paged, and passes true so the loading dialog stays up until the reply or the error
        // arrives.
        toSubscribe(apiService.signState(appendHeader(map)), onNext, onError, true);
    }
}
