/*
 * Supplies the activity passed to its constructor as the RxAppCompatActivity binding, cached once
 * per @ActivityScope component.
 */
package net.jaltemex.simplestudiomanager.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    RxAppCompatActivity provideRxActivity() {
        return activity;
    }
}
