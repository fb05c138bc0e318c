/*
 * Builds AttendancePresenter instances for the dependency graph. The constructor keeps the members
 * injector and the three providers, not the values they give. Each get() asks every provider for a
 * value at that moment, constructs a new presenter with them, and runs the members injector on it
 * before returning it. create() is a static way to build the factory from the same four arguments.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;

public final class AttendancePresenter_Factory implements Factory<AttendancePresenter> {
    private final MembersInjector<AttendancePresenter> attendancePresenterMembersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SpManager> spManagerProvider;

    public AttendancePresenter_Factory(
            MembersInjector<AttendancePresenter> attendancePresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and only fails when get() uses it.
        assert attendancePresenterMembersInjector != null;
        this.attendancePresenterMembersInjector = attendancePresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert spManagerProvider != null;
        this.spManagerProvider = spManagerProvider;
    }

    /**
     * Each call gives a separate presenter; injectMembers returns the same instance it received
     * once its members are injected.
     */
    @Override
    public AttendancePresenter get() {
        return MembersInjectors.injectMembers(
                attendancePresenterMembersInjector,
                new AttendancePresenter(
                        activityProvider.get(), apiServiceProvider.get(), spManagerProvider.get()));
    }

    /**
     * Gives the same factory as the constructor, taking the arguments in the same order.
     */
    public static Factory<AttendancePresenter> create(
            MembersInjector<AttendancePresenter> attendancePresenterMembersInjector,
            Provider<RxAppCompatActivity> activityProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<SpManager> spManagerProvider) {
        return new AttendancePresenter_Factory(
                attendancePresenterMembersInjector, activityProvider, apiServiceProvider, spManagerProvider);
    }
}
