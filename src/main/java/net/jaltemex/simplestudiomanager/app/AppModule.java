/*
 * Supplies the application-wide objects for the Dagger component. Every provider is marked
 * singleton, so within one component each object is built once from the stored application.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.RetrofitManager;
import net.jaltemex.simplestudiomanager.config.SpManager;

@Module
public class AppModule {

    /**
     * Set once by the constructor; every provider builds its object from it.
     */
    private final MyApplication app;

    public AppModule(MyApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    MyApplication provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    ApiService provideApiService() {
        // A RetrofitManager is built around the application only to create the service, and only
        // the service is returned.
        return new RetrofitManager(app).createService();
    }

    @Provides
    @Singleton
    SpManager provideSpManager() {
        return new SpManager(app);
    }

    @Provides
    @Singleton
    DBManager provideDBManager() {
        return new DBManager(app);
    }

}
