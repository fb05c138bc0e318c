package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.CashierForm;
import net.jaltemex.simplestudiomanager.ui.Action;

/**
 * Presenter for the cashier: the form options of an order and the online payment.
 */
public class CashierPresenter extends BasePresenter {

    @Inject
    public CashierPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        super(activity, apiService, spManager);
    }

    //收银选项
    public void cashierPrefix(HashMap<String, String> map, Action<CashierForm> onNext, Action<String> onError) {
        toSubscribe(apiService.cashierPrefix(appendHeader(map)), onNext, onError, true);
    }

    /**
     * 在线支付: onNext gets the address of the payment QR code image (savepath of the reply).
     */
    public void cashierPostOnLine(HashMap<String, String> map, Action<String> onNext, Action<String> onError) {
        toSubscribe(apiService.cashierPostOnLine(appendHeader(map)), entity -> onNext.call(entity.getSavepath()), onError, true);
    }
}
