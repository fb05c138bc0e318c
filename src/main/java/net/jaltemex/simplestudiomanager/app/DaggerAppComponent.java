/*
 * Builds the application's object graph from one AppModule. Each of the four services is wrapped
 * in a ScopedProvider, so its module method runs at most once per component and later calls return
 * that same instance. A Builder must be given the module before build, or build throws
 * IllegalStateException. inject fills MyApplication's members from the same SpManager provider
 * that spManager() returns, so both see one instance.
 */
package net.jaltemex.simplestudiomanager.app;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.DBManager;
import net.jaltemex.simplestudiomanager.config.SpManager;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SpManager> provideSpManagerProvider;
  private MembersInjector<MyApplication> myApplicationMembersInjector;
  private Provider<MyApplication> provideApplicationProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<DBManager> provideDBManagerProvider;

  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideSpManagerProvider = ScopedProvider.create(AppModule_ProvideSpManagerFactory.create(builder.appModule));
    // Created after the SpManager provider because the injector holds that provider; reordering
    // these lines would pass it null.
    this.myApplicationMembersInjector = MyApplication_MembersInjector.create(provideSpManagerProvider);
    this.provideApplicationProvider = ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideApiServiceProvider = ScopedProvider.create(AppModule_ProvideApiServiceFactory.create(builder.appModule));
    this.provideDBManagerProvider = ScopedProvider.create(AppModule_ProvideDBManagerFactory.create(builder.appModule));
  }

  @Override
  public void inject(MyApplication myApplication) {  
    myApplicationMembersInjector.injectMembers(myApplication);
  }

  @Override
  public MyApplication application() {  
    return provideApplicationProvider.get();
  }

  @Override
  public ApiService apiService() {  
    return provideApiServiceProvider.get();
  }

  @Override
  public SpManager spManager() {  
    return provideSpManagerProvider.get();
  }

  @Override
  public DBManager dBManager() {  
    return provideDBManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    public AppComponent build() {  
      // A missing module fails here instead of later inside a provider.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      // A null module is rejected at once with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
