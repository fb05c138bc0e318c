/*
 * Declares the singleton Dagger component built from AppModule. It injects fields into the
 * application object and hands the application, API service, preference manager and database
 * manager to callers.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.Component;

import javax.inject.Singleton;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    void inject(MyApplication myApplication);

    MyApplication application();

    ApiService apiService();

    SpManager spManager();

    DBManager dBManager();
}
