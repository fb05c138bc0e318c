/*
 * Factory that produces the RxAppCompatActivity by calling ActivityModule.provideRxActivity on
 * each get() call and rejecting a null result.
 */
package net.jaltemex.simplestudiomanager.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRxActivityFactory implements Factory<RxAppCompatActivity> {
    private final ActivityModule module;

    public ActivityModule_ProvideRxActivityFactory(ActivityModule module) {
        // The assert runs only when JVM assertions are enabled; otherwise a null module fails only
        // later, at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RxAppCompatActivity get() {
        // Throws NullPointerException with this message if the module was constructed with a null
        // activity.
        return Preconditions.checkNotNull(this.module.provideRxActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxAppCompatActivity> create(ActivityModule module) {
        return new ActivityModule_ProvideRxActivityFactory(module);
    }
}
