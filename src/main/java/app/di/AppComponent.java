/*
 * Wires the app's object graph by hand in the component shapes that Hilt calls into. The
 * constructor stores the modules it is given, and then initialize() fills the singleton providers,
 * so storage, caches, the HTTP client and each repository exist once. Every use-case method, by
 * contrast, builds a new use case from those shared objects. Hilt reaches the nested components
 * through retainedComponentBuilder and serviceComponentBuilder, and the retained component adds
 * one navigator, authenticator, biller and set of delivery objects per activity. ViewModelCImpl
 * builds each view model from c.app, c.retained and its own SavedStateHandle, and the inject
 * methods fill fields of the application, both activities and the messaging service.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import app.AppCaches;
import app.observers.ConnectivityState;

import com.a2a.wallet.MFirebaseMessagingService;
import com.a2a.wallet.WalletBaseApp;
import com.a2a.wallet.components.ui.navigation.Navigator;
import com.a2a.wallet.components.utils.authentication.Authenticator;
import com.a2a.wallet.data_source.beneficiary.BeneficiaryModule;
import com.a2a.wallet.data_source.beneficiary.BeneficiaryModule_ProvideBeneficiaryRepositoryFactory;
import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository;
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache;
import com.a2a.wallet.data_source.bill.BillModule;
import com.a2a.wallet.data_source.bill.BillModule_ProvideBillRepositoryFactory;
import com.a2a.wallet.data_source.bill.BillRepository;
import com.a2a.wallet.data_source.bill.cache.BillCache;
import com.a2a.wallet.data_source.cache.UserDatabase;
import com.a2a.wallet.data_source.cash.CashModule;
import com.a2a.wallet.data_source.cash.CashModule_ProvideCashRepositoryFactory;
import com.a2a.wallet.data_source.cash.CashRepository;
import com.a2a.wallet.data_source.common.FirebaseModule;
import com.a2a.wallet.data_source.common.FirebaseModule_FirebaseConfigProvideFactory;
import com.a2a.wallet.data_source.common.NetworkModule;
import com.a2a.wallet.data_source.common.NetworkModule_ProvideKtorHttpClientFactory;
import com.a2a.wallet.data_source.common.NetworkModule_ProvideRequestFactoryFactory;
import com.a2a.wallet.data_source.common.RequestFactory;
import com.a2a.wallet.data_source.home.HomeModule;
import com.a2a.wallet.data_source.home.HomeModule_ProvideDashboardRepositoryFactory;
import com.a2a.wallet.data_source.home.HomeRepository;
import com.a2a.wallet.data_source.home.cache.HomeCache;
import com.a2a.wallet.data_source.home.cache.notification.NotificationCache;
import com.a2a.wallet.data_source.home.cache.transaction.TransactionCache;
import com.a2a.wallet.data_source.otp.OtpModule;
import com.a2a.wallet.data_source.otp.OtpModule_ProvideOtpRepositoryFactory;
import com.a2a.wallet.data_source.otp.OtpRepository;
import com.a2a.wallet.data_source.persist.UserPersist;
import com.a2a.wallet.data_source.persist.UserPreferences;
import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordModule;
import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory;
import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordRepository;
import com.a2a.wallet.data_source.prelogin.login.LoginModule;
import com.a2a.wallet.data_source.prelogin.login.LoginModule_ProvideSplashRepositoryFactory;
import com.a2a.wallet.data_source.prelogin.login.LoginRepository;
import com.a2a.wallet.data_source.prelogin.splash.SplashModule;
import com.a2a.wallet.data_source.prelogin.splash.SplashModule_ProvideSplashRepositoryFactory;
import com.a2a.wallet.data_source.prelogin.splash.SplashRepository;
import com.a2a.wallet.data_source.profile.ProfileModule;
import com.a2a.wallet.data_source.profile.ProfileModule_ProvideProfileRepositoryFactory;
import com.a2a.wallet.data_source.profile.ProfileRepository;
import com.a2a.wallet.data_source.register.RegisterModule;
import com.a2a.wallet.data_source.register.RegisterModule_ProvideRegisterRepositoryFactory;
import com.a2a.wallet.data_source.register.RegisterRepository;
import com.a2a.wallet.data_source.settings.SettingsModule;
import com.a2a.wallet.data_source.settings.SettingsModule_ProvideSettingsRepositoryFactory;
import com.a2a.wallet.data_source.settings.SettingsRepository;
import com.a2a.wallet.data_source.settings.cache.SettingsCache;
import com.a2a.wallet.data_source.settings.cache.locator.LocatorCache;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.data_source.transfer.TransferModule;
import com.a2a.wallet.data_source.transfer.TransferModule_ProvideTransferRepositoryFactory;
import com.a2a.wallet.data_source.transfer.TransferRepository;
import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity;
import com.a2a.wallet.components.utils.Biller;
import com.a2a.wallet.data_source.temp.RemoteService;
import com.a2a.wallet.data_source.temp.RemoteServiceImpl;
import com.a2a.wallet.features.bills.ui.add.AddBillViewModel;
import com.a2a.wallet.features.bills.ui.history.BillHistoryViewModel;
import com.a2a.wallet.features.bills.ui.otp.biller.OTPBillerViewModel;
import com.a2a.wallet.features.bills.ui.otp.billerServices.BillerServicesViewModel;
import com.a2a.wallet.features.bills.ui.otp.home.BillOTPViewModel;
import com.a2a.wallet.features.bills.ui.otp.inquire_bills.OtpInquireBillsViewModel;
import com.a2a.wallet.features.bills.ui.otp.payment_summary.PaymentSummaryViewModel;
import com.a2a.wallet.interactors.use_case.bill.use_case.AddNewBill;
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillerList;
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillsCategory;
import com.a2a.wallet.interactors.use_case.cache.profile.Logout;
import com.a2a.wallet.interactors.use_case.prelogin.use_case.GenerateToken;
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase;
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashIn;
import com.a2a.wallet.features.transfer.ui.home.TransferViewModel;
import com.a2a.wallet.features.transfer.ui.businessEntity.BusinessEntityViewModel;
import com.a2a.wallet.features.cash.ui.in.home.CashInViewModel;
import com.a2a.wallet.features.cash.ui.in.verification.CashInVerificationViewModel;
import com.a2a.wallet.features.cash.ui.in.result.CashInResultViewModel;
import app.home.cache.GetSomeTransactions;
import app.home.cache.HomeCacheInteractors;
import com.a2a.wallet.features.home.ui.nav_menu.MenuViewModel;
import com.a2a.wallet.features.home.ui.notifications.home.NotificationsViewModel;
import com.a2a.wallet.features.home.ui.transactionHistory.details.TransactionDetailsViewModel;
import com.a2a.wallet.features.home.ui.transactionHistory.filter.TransactionFilterViewModel;
import com.a2a.wallet.features.home.ui.transactionHistory.home.TransactionViewModel;
import com.a2a.wallet.features.home.ui.transactionHistory.refund_transaction.RefundTransactionViewModel;
import com.a2a.wallet.features.profile.ui.edit.EditProfileViewModel;
import com.a2a.wallet.features.profile.ui.home.ProfileViewModel;
import com.a2a.wallet.features.profile.ui.nickname.NicknameViewModel;
import com.a2a.wallet.interactors.use_case.bill.use_case.RefundTransaction;
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser;
import com.a2a.wallet.interactors.use_case.home.use_case.GetDashboardServices;
import com.a2a.wallet.interactors.use_case.home.use_case.GetNotifications;
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions;
import com.a2a.wallet.interactors.use_case.home.use_case.UpdateNotification;
import com.a2a.wallet.interactors.use_case.home.use_case.cache.GetCachedServicesFlow;
import com.a2a.wallet.interactors.use_case.profile.use_case.SetAsDefaultAccount;
import com.a2a.wallet.interactors.use_case.profile.use_case.UpdateUserProfile;
import com.a2a.wallet.features.cash.ui.out.CashOutViewModel;
import com.a2a.wallet.features.transfer.ui.merchant.MerchantViewModel;
import com.a2a.wallet.components.utils.qr.QRDeliveryMan;
import com.a2a.wallet.interactors.use_case.transfer.use_case.ValidateQR;
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashOut;
import com.a2a.wallet.interactors.use_case.cash.use_case.AgentCashOut;
import com.a2a.wallet.interactors.use_case.cash.use_case.IbanCashOut;
import navigation2.NavigationViewModel;
import com.a2a.wallet.service.LocalWorkManager;
import com.a2a.wallet.ui.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DoubleCheck;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import com.a2a.wallet.features.settings.ui.about.AboutViewModel;
import com.a2a.wallet.features.settings.ui.biometric.BiometricViewModel;
import com.a2a.wallet.features.settings.ui.change_language.ChangeLanguageViewModel;
import com.a2a.wallet.features.settings.ui.change_password.ChangePasswordViewModel;
import com.a2a.wallet.features.settings.ui.change_pin.ChangePINViewModel;
import com.a2a.wallet.features.settings.ui.charges_limits.ChargesAndLimitsViewModel;
import com.a2a.wallet.features.settings.ui.contact.ContactUsViewModel;
import com.a2a.wallet.features.settings.ui.forget_pin.ForgetPinViewModel;
import com.a2a.wallet.features.settings.ui.home.SettingsViewModel;
import com.a2a.wallet.features.settings.ui.locator.list.LocatorViewModel;
import com.a2a.wallet.features.settings.ui.locator.map.MapViewModel;
import com.a2a.wallet.features.settings.ui.privacy.PrivacyAndPolicesViewModel;
import com.a2a.wallet.features.settings.ui.second_factor.SecondFactorViewModel;
import com.a2a.wallet.features.settings.ui.terms.TermsAndConditionsViewModel;
import com.a2a.wallet.features.settings.ui.tutorial.TutorialViewModel;
import com.a2a.wallet.features.beneficiary.ui.addupdate.AddUpdateBeneficiaryViewModel;
import com.a2a.wallet.features.beneficiary.ui.manage.BeneficiariesViewModel;
import com.a2a.wallet.interactors.Fundamentals;
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.AddBeneficiary;
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.DeleteBeneficiary;
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.EditBeneficiary;
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.GetBeneficiaries;
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP;
import com.a2a.wallet.interactors.use_case.settings.use_case.AllowNotificationsUseCase;
import com.a2a.wallet.interactors.use_case.settings.use_case.BiometricAuthUseCase;
import com.a2a.wallet.interactors.use_case.settings.use_case.ChangePasswordUseCase;
import com.a2a.wallet.interactors.use_case.settings.use_case.ChangePinCode;
import com.a2a.wallet.interactors.use_case.settings.use_case.GetATMsLocations;
import com.a2a.wallet.interactors.use_case.settings.use_case.GetAboutUs;
import com.a2a.wallet.interactors.use_case.settings.use_case.GetContactUs;
import com.a2a.wallet.interactors.use_case.settings.use_case.GetPrivacyAndPolicesFlow;
import com.a2a.wallet.interactors.use_case.settings.use_case.SecondFactorUseCase;
import com.a2a.wallet.interactors.use_case.settings.use_case.cache.use_case.GetATMsFlow;
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan;
import credentials.CredentialsRouter;

/**
 * The app's Dagger/Hilt component, written out as the generated one would be: the singleton part
 * here, and nested below it the activity-retained, activity, fragment, view-model and service
 * components that Hilt's managers build through the builder entry points.
 */
public final class AppComponent extends ApplicationInjectedBase implements SingletonComponent {
    /**
     * Source of both the Context (through applicationContext()) and the Application that the
     * connectivity state, the register delivery object and many view models receive.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * billModule, cashModule, homeModule, otpModule, profileModule and registerModule are each
     * handed only to their own repository factory in initialize().
     */
    public final BillModule billModule;
    /**
     * Read directly by the initialize() lambdas for the dispatcher, data store, user persistence,
     * database, most caches, WorkManager and connectivity state.
     */
    public final CoreModule coreModule;
    public final CashModule cashModule;
    /**
     * Read only when firebaseRemoteConfigProvider is created.
     */
    public final FirebaseModule firebaseModule;
    public final HomeModule homeModule;
    /**
     * Feeds two providers: the scoped HTTP client and the unscoped request factory.
     */
    public final NetworkModule networkModule;
    public final OtpModule otpModule;
    public final ProfileModule profileModule;
    public final RegisterModule registerModule;
    // The modules WalletApplicationBase does not pass are built here.
    public final BeneficiaryModule beneficiaryModule = new BeneficiaryModule();
    /**
     * Like beneficiaryModule, this is built by a field initializer, so it already exists when the
     * constructor body calls initialize().
     */
    public final ForgotPasswordModule forgotPasswordModule = new ForgotPasswordModule();
    public final LoginModule loginModule = new LoginModule();
    public final SettingsModule settingsModule = new SettingsModule();
    public final SplashModule splashModule = new SplashModule();
    public final TransferModule transferModule = new TransferModule();

    /**
     * The component itself, which is handed to LogoutWorkerFactory when that provider first runs.
     */
    public final AppComponent self = this;

    /**
     * Every provider field stays null until initialize() assigns it at the end of the constructor.
     */
    public Provider<Context> contextProvider;
    /**
     * One dispatcher, shared by user persistence, every cache and each RemoteServiceImpl.
     */
    public Provider<CoroutineDispatcher> dispatcherProvider;
    public Provider<DataStore<UserPreferences>> userDataStoreProvider;
    /**
     * The one UserPersist, read by the request factories, many use cases, SplashActivity, the
     * authenticator and the messaging service.
     */
    public Provider<UserPersist> userPersistProvider;
    /**
     * One HTTP client, shared by all twelve repositories and by each RemoteServiceImpl.
     */
    public Provider<HttpClient> httpClientProvider;
    /**
     * Each repository factory receives this provider, not one fixed RequestFactory.
     */
    public Provider<RequestFactory> requestFactoryProvider;
    public Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    /**
     * The single database on which all eight cache providers are built.
     */
    public Provider<UserDatabase> userDatabaseProvider;
    public Provider<UserCache> userCacheProvider;
    public Provider<NotificationCache> notificationCacheProvider;
    /**
     * Built through TransactionCache.Companion.build rather than coreModule.
     */
    public Provider<TransactionCache> transactionCacheProvider;
    public Provider<BillCache> billCacheProvider;
    public Provider<BeneficiaryCache> beneficiaryCacheProvider;
    public Provider<HomeCache> homeCacheProvider;
    /**
     * The settings and locator caches are the two caches not bundled into AppCaches.
     */
    public Provider<SettingsCache> settingsCacheProvider;
    public Provider<LocatorCache> locatorCacheProvider;
    /**
     * Because each cache provider is scoped, the AppCaches bundle holds the very instances handed
     * out elsewhere. Logout, for example, gets both appCachesProvider.get() and
     * userCacheProvider.get(), and both reach one UserCache.
     */
    public Provider<AppCaches> appCachesProvider;
    /**
     * The app-wide WorkManager, which the retained component wraps in a LocalWorkManager per
     * activity.
     */
    public Provider<WorkManager> workManagerProvider;
    /**
     * Read by MainActivity's injection.
     */
    public Provider<ConnectivityState> connectivityStateProvider;
    /**
     * Every repository provider is scoped, so all use cases built later share one repository per
     * area, whichever method builds them.
     */
    public Provider<BeneficiaryRepository> beneficiaryRepositoryProvider;
    public Provider<BillRepository> billRepositoryProvider;
    public Provider<CashRepository> cashRepositoryProvider;
    public Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;
    public Provider<HomeRepository> homeRepositoryProvider;
    public Provider<LoginRepository> loginRepositoryProvider;
    public Provider<OtpRepository> otpRepositoryProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<RegisterRepository> registerRepositoryProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SplashRepository> splashRepositoryProvider;
    public Provider<TransferRepository> transferRepositoryProvider;
    /**
     * Scoped, and the only value in workerFactoriesMap().
     */
    public Provider<LogoutWorkerFactory> logoutWorkerFactoryProvider;

    /**
     * The last argument stands for the modules WalletApplicationBase leaves to the component (it
     * passes null); they are built in the field initializers above.
     */
    public AppComponent(ApplicationContextModule applicationContextModule, BillModule billModule,
            CoreModule coreModule, CashModule cashModule, FirebaseModule firebaseModule, HomeModule homeModule,
            NetworkModule networkModule, OtpModule otpModule, ProfileModule profileModule,
            RegisterModule registerModule, Object otherModules) {
        this.applicationContextModule = applicationContextModule;
        this.billModule = billModule;
        this.coreModule = coreModule;
        this.cashModule = cashModule;
        this.firebaseModule = firebaseModule;
        this.homeModule = homeModule;
        this.networkModule = networkModule;
        this.otpModule = otpModule;
        this.profileModule = profileModule;
        this.registerModule = registerModule;
        // This call must come after the assignments above. Several create(...) calls in
        // initialize() take a module's value at that moment, so running it earlier would hand them
        // null modules. Modules set by field initializers are already in place by then.
        initialize();
    }

    /**
     * Order matters where a create(...) call takes a provider, such as userPersistProvider for the
     * request factory or httpClientProvider and requestFactoryProvider for each repository. The
     * field's current value is passed, so that field must be assigned on an earlier line. Lambdas
     * read fields only when first called, so their order among themselves is free.
     */
    private void initialize() {
        // Scoped (one per app): DoubleCheck. The others build a new object on each get().
        this.contextProvider = DoubleCheck.provider(() -> applicationContext());
        this.dispatcherProvider = DoubleCheck.provider(() -> coreModule.provideDispatcher());
        // The data store is built from the application context, and the next provider wraps it in
        // user persistence.
        this.userDataStoreProvider = DoubleCheck.provider(() -> coreModule.provideUserDataStore(contextProvider.get()));
        // Needs the data store and dispatcher, so the first get() here also builds both if they do
        // not exist yet.
        this.userPersistProvider = DoubleCheck.provider(
                () -> coreModule.provideUserPersist(userDataStoreProvider.get(), dispatcherProvider.get()));
        // The factory takes networkModule now and builds the client on the first get().
        this.httpClientProvider = DoubleCheck.provider(NetworkModule_ProvideKtorHttpClientFactory.create(networkModule));
        // Not scoped. It takes userPersistProvider as assigned above, so moving this line above
        // that assignment would leave it holding null.
        this.requestFactoryProvider = NetworkModule_ProvideRequestFactoryFactory.create(networkModule, userPersistProvider);
        // Scoped remote config, which LoginViewModel wraps in a new RemotConfigFetcher each time
        // it is built.
        this.firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseModule_FirebaseConfigProvideFactory.create(firebaseModule));
        // Every cache below gets this same database instance and the shared dispatcher.
        this.userDatabaseProvider = DoubleCheck.provider(() -> coreModule.provideUserDatabase(contextProvider.get()));
        this.userCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideUserCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.notificationCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideNotificationCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        // The only cache not built by coreModule.
        this.transactionCacheProvider = DoubleCheck.provider(
                () -> TransactionCache.Companion.build(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.billCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideBillCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.beneficiaryCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideBeneficiaryCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.homeCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideHomeCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.settingsCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideSettingsCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        this.locatorCacheProvider = DoubleCheck.provider(
                () -> coreModule.provideLocatorCache(userDatabaseProvider.get(), dispatcherProvider.get()));
        // Reads six cache providers, so the first get() also builds any of those caches not built
        // yet.
        this.appCachesProvider = DoubleCheck.provider(() -> new AppCaches(userCacheProvider.get(),
                notificationCacheProvider.get(), transactionCacheProvider.get(), billCacheProvider.get(),
                beneficiaryCacheProvider.get(), homeCacheProvider.get()));
        this.workManagerProvider = DoubleCheck.provider(() -> coreModule.provideWorkManager(contextProvider.get()));
        // Gets the Application from applicationContextModule, not the Context provider.
        this.connectivityStateProvider = DoubleCheck.provider(
                () -> coreModule.provideConnectivityState(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)));
        // Each repository factory takes its module plus the HTTP client and request factory
        // providers, which is why those two are assigned earlier in this method.
        this.beneficiaryRepositoryProvider = DoubleCheck.provider(BeneficiaryModule_ProvideBeneficiaryRepositoryFactory.create(
                beneficiaryModule, httpClientProvider, requestFactoryProvider));
        this.billRepositoryProvider = DoubleCheck.provider(BillModule_ProvideBillRepositoryFactory.create(
                billModule, httpClientProvider, requestFactoryProvider));
        this.cashRepositoryProvider = DoubleCheck.provider(CashModule_ProvideCashRepositoryFactory.create(
                cashModule, httpClientProvider, requestFactoryProvider));
        this.forgotPasswordRepositoryProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory.create(
                forgotPasswordModule, httpClientProvider, requestFactoryProvider));
        this.homeRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideDashboardRepositoryFactory.create(
                homeModule, httpClientProvider, requestFactoryProvider));
        this.loginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideSplashRepositoryFactory.create(
                loginModule, httpClientProvider, requestFactoryProvider));
        this.otpRepositoryProvider = DoubleCheck.provider(OtpModule_ProvideOtpRepositoryFactory.create(
                otpModule, httpClientProvider, requestFactoryProvider));
        this.profileRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileRepositoryFactory.create(
                profileModule, httpClientProvider, requestFactoryProvider));
        this.registerRepositoryProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterRepositoryFactory.create(
                registerModule, httpClientProvider, requestFactoryProvider));
        this.settingsRepositoryProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsRepositoryFactory.create(
                settingsModule, httpClientProvider, requestFactoryProvider));
        this.splashRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideSplashRepositoryFactory.create(
                splashModule, httpClientProvider, requestFactoryProvider));
        this.transferRepositoryProvider = DoubleCheck.provider(TransferModule_ProvideTransferRepositoryFactory.create(
                transferModule, httpClientProvider, requestFactoryProvider));
        // LogoutWorkerFactory receives the whole component, so every public provider and use-case
        // method is open to it.
        this.logoutWorkerFactoryProvider = DoubleCheck.provider(() -> new LogoutWorkerFactory(self));
    }

    /**
     * Reads the Context straight from the module on every call, whereas contextProvider keeps the
     * first result.
     */
    public Context applicationContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    // ---- Use cases: one method each, built from the providers above. ----

    public Logout logout() {
        // A new Logout on each call. Its repository, cache bundle, persistence and user cache are
        // the shared scoped objects, so two Logout instances hold the same objects.
        return new Logout(homeRepositoryProvider.get(), appCachesProvider.get(), userPersistProvider.get(),
                userCacheProvider.get());
    }

    /**
     * SplashActivity's injection calls this, so each injected splash activity gets its own
     * GenerateToken.
     */
    public GenerateToken generateToken() {
        return new GenerateToken(userPersistProvider.get(), splashRepositoryProvider.get());
    }

    /**
     * QRInputViewModel and DashboardViewModel each receive a separate instance over the same home
     * repository and user cache.
     */
    public com.a2a.wallet.interactors.use_case.home.use_case.GenerateQRCode generateQRCode() {
        return new com.a2a.wallet.interactors.use_case.home.use_case.GenerateQRCode(homeRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Called for five view models (terms, charges and limits, transaction filter, profile,
     * register step two). Each gets its own LookupUseCase over the one settings repository.
     */
    public com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase lookupUseCase() {
        return new com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase(settingsRepositoryProvider.get());
    }

    /**
     * Only RegisterLandingViewModel uses this.
     */
    public com.a2a.wallet.interactors.use_case.register.use_case.RegisterUseCase registerUseCase() {
        return new com.a2a.wallet.interactors.use_case.register.use_case.RegisterUseCase(registerRepositoryProvider.get());
    }

    /**
     * The register repository goes to both SendRegisterRequest and the nested UpLoadImage, and
     * being scoped, both get the same instance. The OTP repository is added alongside.
     */
    public com.a2a.wallet.interactors.use_case.register.use_case.RegisterDependencies registerDependencies() {
        return new com.a2a.wallet.interactors.use_case.register.use_case.RegisterDependencies(new com.a2a.wallet.interactors.use_case.register.use_case.SendRegisterRequest(
                registerRepositoryProvider.get(), otpRepositoryProvider.get(), new com.a2a.wallet.interactors.use_case.register.use_case.UpLoadImage(registerRepositoryProvider.get())));
    }

    /**
     * Built afresh on each call. BusinessEntityViewModel, PersonTransferViewModel,
     * MerchantViewModel and DashboardViewModel each call this twice and so hold two separate
     * instances.
     */
    public ExecuteTransferUseCase executeTransferUseCase() {
        return new ExecuteTransferUseCase(transferRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * CashInViewModel and CashInVerificationViewModel each get their own ATMCashIn.
     */
    public ATMCashIn atmCashIn() {
        return new ATMCashIn(cashRepositoryProvider.get(), userCacheProvider.get());
    }

    // Pre-login use cases.
    public com.a2a.wallet.interactors.use_case.prelogin.use_case.LoginUseCase loginUseCase() {
        // Wraps the shared AppCaches in a new Fundamentals on every call, as getBeneficiaries()
        // does too.
        return new com.a2a.wallet.interactors.use_case.prelogin.use_case.LoginUseCase(
                new com.a2a.wallet.interactors.Fundamentals(appCachesProvider.get()), loginRepositoryProvider.get(),
                userPersistProvider.get());
    }

    /**
     * Used by CreateNewPasswordViewModel.
     */
    public com.a2a.wallet.interactors.use_case.prelogin.use_case.CreatePassword createPassword() {
        return new com.a2a.wallet.interactors.use_case.prelogin.use_case.CreatePassword(forgotPasswordRepositoryProvider.get());
    }

    /**
     * Used by NewPINViewModel, with the shared user cache.
     */
    public com.a2a.wallet.interactors.use_case.prelogin.use_case.CreateNewPin createNewPin() {
        return new com.a2a.wallet.interactors.use_case.prelogin.use_case.CreateNewPin(forgotPasswordRepositoryProvider.get(),
                userCacheProvider.get());
    }

    /**
     * Used by ForgetPasswordViewModel, together with a RequestOTP that the view model entry builds
     * inline.
     */
    public com.a2a.wallet.interactors.use_case.prelogin.use_case.ForgetPassword forgetPassword() {
        return new com.a2a.wallet.interactors.use_case.prelogin.use_case.ForgetPassword(forgotPasswordRepositoryProvider.get(),
                userPersistProvider.get());
    }

    // Settings and beneficiary use cases.
    public GetAboutUs getAboutUs() {
        // Takes the settings repository and then the settings cache. AboutViewModel is its only
        // user.
        return new GetAboutUs(settingsRepositoryProvider.get(), settingsCacheProvider.get());
    }

    /**
     * Needs only the settings repository, with no cache.
     */
    public GetContactUs getContactUs() {
        return new GetContactUs(settingsRepositoryProvider.get());
    }

    /**
     * Takes the cache first and the repository second, the reverse of GetAboutUs, so these two
     * constructors must not be swapped.
     */
    public GetPrivacyAndPolicesFlow getPrivacyAndPolices() {
        return new GetPrivacyAndPolicesFlow(settingsCacheProvider.get(), settingsRepositoryProvider.get());
    }

    /**
     * Used by SettingsViewModel.
     */
    public AllowNotificationsUseCase allowNotifications() {
        return new AllowNotificationsUseCase(settingsRepositoryProvider.get(), userCacheProvider.get(), userPersistProvider.get());
    }

    /**
     * ChangePasswordViewModel's use case, built over the shared repository and user cache.
     */
    public ChangePasswordUseCase changePassword() {
        return new ChangePasswordUseCase(settingsRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * ChangePINViewModel's use case.
     */
    public ChangePinCode changePinCode() {
        return new ChangePinCode(settingsRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Used by BiometricViewModel, with user persistence alongside the user cache.
     */
    public BiometricAuthUseCase biometricAuth() {
        return new BiometricAuthUseCase(settingsRepositoryProvider.get(), userCacheProvider.get(), userPersistProvider.get());
    }

    /**
     * Used by SecondFactorViewModel.
     */
    public SecondFactorUseCase secondFactor() {
        return new SecondFactorUseCase(settingsRepositoryProvider.get(), userCacheProvider.get(), userPersistProvider.get());
    }

    /**
     * GetATMsLocations and GetATMsFlow receive the same scoped LocatorCache. LocatorViewModel gets
     * both, while MapViewModel gets only the flow.
     */
    public GetATMsLocations getATMsLocations() {
        return new GetATMsLocations(locatorCacheProvider.get(), settingsRepositoryProvider.get());
    }

    public GetATMsFlow getATMsFlow() {
        return new GetATMsFlow(locatorCacheProvider.get());
    }

    /**
     * Called for OTPViewModel, ForgetPinViewModel and RegisterLandingViewModel.
     * ForgetPasswordViewModel builds an equal one inline.
     */
    public RequestOTP requestOTP() {
        return new RequestOTP(otpRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Used by PersonTransferViewModel, BeneficiariesViewModel and DashboardViewModel.
     */
    public GetBeneficiaries getBeneficiaries() {
        return new GetBeneficiaries(new Fundamentals(appCachesProvider.get()), beneficiaryRepositoryProvider.get());
    }

    /**
     * Add, edit and delete all take the beneficiary repository, beneficiary cache and user cache,
     * each a shared scoped instance.
     */
    public AddBeneficiary addBeneficiary() {
        return new AddBeneficiary(beneficiaryRepositoryProvider.get(), beneficiaryCacheProvider.get(), userCacheProvider.get());
    }

    public EditBeneficiary editBeneficiary() {
        return new EditBeneficiary(beneficiaryRepositoryProvider.get(), beneficiaryCacheProvider.get(), userCacheProvider.get());
    }

    public DeleteBeneficiary deleteBeneficiary() {
        return new DeleteBeneficiary(beneficiaryRepositoryProvider.get(), beneficiaryCacheProvider.get(), userCacheProvider.get());
    }

    // Home and profile use cases.
    public GetDashboardServices getDashboardServices() {
        return new GetDashboardServices(homeRepositoryProvider.get(), homeCacheProvider.get(), userCacheProvider.get());
    }

    /**
     * Bundles two cache readers, one over the home cache and one over the transaction cache. Only
     * DashboardViewModel gets this.
     */
    public HomeCacheInteractors homeCacheInteractors() {
        return new HomeCacheInteractors(new GetCachedServicesFlow(homeCacheProvider.get()),
                new GetSomeTransactions(transactionCacheProvider.get()));
    }

    /**
     * Used by MerchantViewModel and DashboardViewModel.
     */
    public ValidateQR validateQR() {
        return new ValidateQR(transferRepositoryProvider.get(), userCacheProvider.get());
    }

    public ATMCashOut atmCashOut() {
        return new ATMCashOut(cashRepositoryProvider.get(), userCacheProvider.get());
    }

    public AgentCashOut agentCashOut() {
        return new AgentCashOut(cashRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Among the cash-out use cases, only IbanCashOut also takes user persistence.
     */
    public IbanCashOut ibanCashOut() {
        return new IbanCashOut(cashRepositoryProvider.get(), userCacheProvider.get(), userPersistProvider.get());
    }

    /**
     * Reads only the user cache. The Menu, Profile, EditProfile, CashOut and Dashboard view models
     * each get one.
     */
    public GetLoggedInUser getLoggedInUser() {
        return new GetLoggedInUser(userCacheProvider.get());
    }

    /**
     * Passes a fixed false as the third argument. TransactionViewModel, TransactionFilterViewModel
     * and DashboardViewModel all get it with that same value.
     */
    public GetTransactions getTransactions() {
        return new GetTransactions(homeRepositoryProvider.get(), userCacheProvider.get(), false);
    }

    public GetNotifications getNotifications() {
        return new GetNotifications(homeRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Used with getNotifications() by NotificationsViewModel.
     */
    public UpdateNotification updateNotification() {
        return new UpdateNotification(homeRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Used by ProfileViewModel, EditProfileViewModel and NicknameViewModel.
     */
    public UpdateUserProfile updateUserProfile() {
        return new UpdateUserProfile(profileRepositoryProvider.get(), userCacheProvider.get(), userPersistProvider.get());
    }

    public SetAsDefaultAccount setAsDefaultAccount() {
        return new SetAsDefaultAccount(profileRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Works on the bill repository, and TransactionDetailsViewModel is its user.
     */
    public RefundTransaction refundTransaction() {
        return new RefundTransaction(billRepositoryProvider.get());
    }

    // Bills: the legacy path (RemoteService and its own request factory) and the bill use cases.
    public RemoteService remoteService() {
        // Not scoped. Each call builds a new RemoteServiceImpl over the shared HTTP client and
        // dispatcher, so getBillsCategory, addNewBill and deleteBill each hold their own.
        return new RemoteServiceImpl(httpClientProvider.get(), dispatcherProvider.get());
    }

    /**
     * A different RequestFactory class from the one in requestFactoryProvider, built fresh on each
     * call from user persistence. Only the RemoteService-based bill use cases take it.
     */
    public com.a2a.wallet.data_source.temp.new_.RequestFactory legacyRequestFactory() {
        return new com.a2a.wallet.data_source.temp.new_.RequestFactory(userPersistProvider.get());
    }

    /**
     * GetBillsCategory, AddNewBill and DeleteBill take the RemoteService pair, while the other
     * bill use cases take billRepositoryProvider instead.
     */
    public GetBillsCategory getBillsCategory() {
        return new GetBillsCategory(remoteService(), legacyRequestFactory(), userCacheProvider.get());
    }

    /**
     * AddNewBill also gets the shared bill cache.
     */
    public AddNewBill addNewBill() {
        return new AddNewBill(remoteService(), legacyRequestFactory(), userCacheProvider.get(), billCacheProvider.get());
    }

    /**
     * Used by OTPBillerViewModel.
     */
    public GetBillerList getBillerList() {
        return new GetBillerList(billRepositoryProvider.get(), userCacheProvider.get());
    }

    /**
     * Needs only the OTP repository. OTPViewModel is its user.
     */
    public com.a2a.wallet.interactors.use_case.otp.use_case.ValidateOTP validateOTP() {
        return new com.a2a.wallet.interactors.use_case.otp.use_case.ValidateOTP(otpRepositoryProvider.get());
    }

    /**
     * Here and in editBill() the user cache comes before the repository, unlike most use cases
     * above.
     */
    public com.a2a.wallet.interactors.use_case.bill.use_case.GetMyBills getMyBills() {
        return new com.a2a.wallet.interactors.use_case.bill.use_case.GetMyBills(userCacheProvider.get(), billRepositoryProvider.get());
    }

    /**
     * Four arguments: the RemoteService pair, the bill cache and the user cache.
     */
    public com.a2a.wallet.interactors.use_case.bill.use_case.DeleteBill deleteBill() {
        return new com.a2a.wallet.interactors.use_case.bill.use_case.DeleteBill(remoteService(), legacyRequestFactory(), billCacheProvider.get(), userCacheProvider.get());
    }

    /**
     * BillViewModel, OtpUserInputViewModel and SelnoRelViewModel each get their own SelnoRel.
     */
    public com.a2a.wallet.interactors.use_case.bill.use_case.sep.SelnoRel selnoRel() {
        return new com.a2a.wallet.interactors.use_case.bill.use_case.sep.SelnoRel(billRepositoryProvider.get(), userCacheProvider.get());
    }

    public com.a2a.wallet.interactors.use_case.bill.use_case.EditBill editBill() {
        return new com.a2a.wallet.interactors.use_case.bill.use_case.EditBill(userCacheProvider.get(), billRepositoryProvider.get());
    }

    /**
     * Used by PaymentConfirmationViewModel.
     */
    public com.a2a.wallet.interactors.use_case.bill.use_case.Payment billPayment() {
        return new com.a2a.wallet.interactors.use_case.bill.use_case.Payment(billRepositoryProvider.get(), userCacheProvider.get());
    }

    // ---- Workers: the map HiltWorkerFactory looks workers up in, by class name. ----

    public Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoriesMap() {
        // Keys are fully qualified worker class names. HiltWorkerFactory looks up the class name
        // that WorkManager asks for, so moving or renaming the worker class needs this string
        // changed too.
        Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new HashMap<>();
        // The raw Provider cast lets the typed provider fit the map's wildcard value type.
        map.put("com.a2a.wallet.service.LogoutService", (Provider) logoutWorkerFactoryProvider);
        // Each call builds a new map and hands out a read-only view of it.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Builds a new HiltWorkerFactory from a fresh map on every call.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoriesMap());
    }

    @Override
    public void inject(WalletBaseApp walletBaseApp) {
        // The application's only injected field is its worker factory.
        walletBaseApp.workerFactory = hiltWorkerFactory();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, bound to this component.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new service builder on each call, bound to this component.
        return new ServiceCBuilder(this);
    }

    /**
     * Requires savedStateHandleHolder before build(). The setter rejects null at once, and build()
     * throws if the setter was never called.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent app;
        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            Objects.requireNonNull(savedStateHandleHolder, "SavedStateHandleHolder must be set");
            return new ActivityRetainedCImpl(app, savedStateHandleHolder);
        }
    }

    /**
     * Lives as long as the activity across configuration changes: the navigation and
     * authentication state that MainActivity and its view models share.
     */
    public static final class ActivityRetainedCImpl extends InjectedServiceBase {
        /**
         * The application component, through which this component reaches singletons such as
         * userPersistProvider and workManagerProvider.
         */
        public final AppComponent app;
        public final SavedStateHandleHolder savedStateHandleHolder;
        /**
         * Returned by getActivityRetainedLifecycle().
         */
        public final Provider<ActivityRetainedLifecycle> lifecycleProvider;
        public final Provider<LocalWorkManager> localWorkManagerProvider;
        /**
         * One navigator per retained component. Most view models, MainActivity, the authenticator
         * and each delivery object below get this same instance.
         */
        public final Provider<Navigator> navigatorProvider;
        /**
         * Built from the navigator and user persistence. MainActivity and the confirming view
         * models share this one instance.
         */
        public final Provider<Authenticator> authenticatorProvider;
        /**
         * Shared by LoginViewModel, CreateNewPasswordViewModel, ChangePasswordViewModel and
         * ChangePINViewModel.
         */
        public final Provider<credentials.CredentialsRouter> credentialsRouterProvider;
        // Bills: the biller choices that the bill screens share.
        public final Provider<Biller> billerProvider = DoubleCheck.provider(Biller::new);
        /**
         * Shared by ScannerViewModel, MerchantViewModel and DashboardViewModel.
         */
        public final Provider<com.a2a.wallet.components.utils.qr.QRDeliveryMan> qrDeliveryManProvider;
        /**
         * Shared by OTPViewModel, ForgetPasswordViewModel, ForgetPinViewModel and
         * RegisterLandingViewModel.
         */
        public final Provider<com.a2a.wallet.components.utils.OTPCodeDeliveryMan> otpCodeDeliveryManProvider;
        /**
         * Shared by the register view models: landing, steps one and two, document capture,
         * document picture, and password and PIN.
         */
        public final Provider<com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan> registerDeliveryManProvider;

        public ActivityRetainedCImpl(AppComponent app, SavedStateHandleHolder savedStateHandleHolder) {
            this.app = app;
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Hilt's lifecycle for this retained component, built on first request.
            this.lifecycleProvider = DoubleCheck.provider(
                    ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
            // Each lambda here names only providers assigned on earlier lines, because Java does
            // not let a lambda in the constructor read a final field before it is assigned.
            this.localWorkManagerProvider = DoubleCheck.provider(() -> new LocalWorkManager(app.workManagerProvider.get()));
            // Building the navigator first builds the LocalWorkManager, and through it the
            // app-wide WorkManager.
            this.navigatorProvider = DoubleCheck.provider(() -> new Navigator(localWorkManagerProvider.get()));
            // The authenticator depends on this component's navigator and on the app-wide user
            // persistence.
            this.authenticatorProvider = DoubleCheck.provider(
                    () -> new Authenticator(navigatorProvider.get(), app.userPersistProvider.get()));
            // One per activity: login sets the credentials state that the create-password screen reads.
            this.credentialsRouterProvider = DoubleCheck.provider(() -> new credentials.CredentialsRouter(navigatorProvider.get()));
            // One per activity: the scanner hands its result to the screen that opened it.
            this.qrDeliveryManProvider = DoubleCheck.provider(
                    () -> new com.a2a.wallet.components.utils.qr.QRDeliveryMan(navigatorProvider.get()));
            // One per activity: the OTP screen tells the screen that asked for it that the code was accepted.
            this.otpCodeDeliveryManProvider = DoubleCheck.provider(
                    () -> new com.a2a.wallet.components.utils.OTPCodeDeliveryMan(navigatorProvider.get()));
            // One per activity: the register screens build up one registration between them.
            this.registerDeliveryManProvider = DoubleCheck.provider(
                    () -> new com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan(navigatorProvider.get(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(app.applicationContextModule)));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component built here shares this retained component's scoped objects.
            return new ActivityCBuilder(app, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    /**
     * Collects the Activity before build(). The setter rejects null, and build() rejects an
     * activity that was never set.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final AppComponent app;
        public final ActivityRetainedCImpl retained;
        public Activity activity;

        public ActivityCBuilder(AppComponent app, ActivityRetainedCImpl retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Objects.requireNonNull(activity, "Activity must be set");
            return new ActivityCImpl(app, retained, activity);
        }
    }

    /**
     * Injects the two activities and hands out the view model and fragment builders. It holds no
     * scoped providers of its own.
     */
    public static final class ActivityCImpl extends InjectedComponentBase
            implements ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        public final AppComponent app;
        public final ActivityRetainedCImpl retained;
        public final Activity activity;

        public ActivityCImpl(AppComponent app, ActivityRetainedCImpl retained, Activity activity) {
            this.app = app;
            this.retained = retained;
            this.activity = activity;
        }

        /**
         * The splash activity gets the app-wide user persistence and a new GenerateToken.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            splashActivity.userPersist = app.userPersistProvider.get();
            splashActivity.generateToken = app.generateToken();
        }

        /**
         * MainActivity's navigator and authenticator are the retained instances its view models
         * get. Its workManager is the LocalWorkManager wrapped by that navigator.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivity.navigator = retained.navigatorProvider.get();
            mainActivity.authenticator = retained.authenticatorProvider.get();
            mainActivity.connectivityManager = app.connectivityStateProvider.get();
            mainActivity.workManager = retained.localWorkManagerProvider.get();
        }

        /**
         * Keys only: every class in the view model map is entered with TRUE, and the whole map is
         * rebuilt on each call.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> key : ViewModelCImpl.viewModels(null).keySet()) {
                keys.put(key, Boolean.TRUE);
            }
            return keys;
        }

        /**
         * Each builder shares the retained component, so view models built through it get the same
         * navigator and delivery objects.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(app, retained);
        }

        /**
         * Builds a fresh key map and builder on every call. FragmentCImpl delegates to this same
         * method.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(app, retained));
        }

        /**
         * Fragment builders get this activity component and its retained component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(app, retained, this);
        }
    }

    /**
     * Requires a fragment before build(), though the component it builds keeps only the activity
     * component.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final AppComponent app;
        public final ActivityRetainedCImpl retained;
        public final ActivityCImpl activityComponent;
        public Fragment fragment;

        public FragmentCBuilder(AppComponent app, ActivityRetainedCImpl retained, ActivityCImpl activityComponent) {
            this.app = app;
            this.retained = retained;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Objects.requireNonNull(fragment, "Fragment must be set");
            return new FragmentCImpl(activityComponent);
        }
    }

    /**
     * Fragments get no bindings of their own here and share the activity's view model factory.
     */
    public static final class FragmentCImpl extends FragmentInjectedBase implements FragmentComponent {
        public final ActivityCImpl activityComponent;

        public FragmentCImpl(ActivityCImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }
    }

    /**
     * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). Only the handle is
     * passed on to the view model component.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponent app;
        public final ActivityRetainedCImpl retained;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(AppComponent app, ActivityRetainedCImpl retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Objects.requireNonNull(savedStateHandle, "SavedStateHandle must be set");
            Objects.requireNonNull(viewModelLifecycle, "ViewModelLifecycle must be set");
            return new ViewModelCImpl(app, retained, savedStateHandle);
        }
    }

    /**
     * Built by HiltViewModelFactory for each view model that hiltViewModel() asks for.
     */
    public static final class ViewModelCImpl implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * These fields are what the viewModels lambdas read as c.app, c.retained and
         * c.savedStateHandle.
         */
        public final AppComponent app;
        public final ActivityRetainedCImpl retained;
        public final SavedStateHandle savedStateHandle;

        public ViewModelCImpl(AppComponent app, ActivityRetainedCImpl retained, SavedStateHandle savedStateHandle) {
            this.app = app;
            this.retained = retained;
            this.savedStateHandle = savedStateHandle;
        }

        /**
         * The view models hiltViewModel() can build: one line each, the class and how it is built
         * from c (c.app for singletons and use cases, c.retained for the navigator/authenticator,
         * c.savedStateHandle). Called with null only to read the keys; the lambdas don't run then.
         */
        static Map<Class<?>, Provider<ViewModel>> viewModels(ViewModelCImpl c) {
            // Each call makes a new, mutable HashMap. Adding a view model takes one more put, and
            // its key then appears in getViewModelKeys() as well.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // Bills
            map.put(BillHistoryViewModel.class, () -> new BillHistoryViewModel(c.savedStateHandle));
            // PaymentSummaryViewModel needs only the navigator.
            map.put(PaymentSummaryViewModel.class, () -> new PaymentSummaryViewModel(c.retained.navigatorProvider.get()));
            // The retained Biller is shared by the bill screens. This view model, OTPBiller,
            // BillerServices, BillOTP, AddBill, Bill, OtpUserInput, PaymentConfirmation and
            // BulkInquire all get one instance per retained component.
            map.put(OtpInquireBillsViewModel.class, () -> new OtpInquireBillsViewModel(c.retained.navigatorProvider.get(), c.retained.billerProvider.get(), c.savedStateHandle));
            map.put(OTPBillerViewModel.class, () -> new OTPBillerViewModel(c.retained.navigatorProvider.get(), c.app.getBillerList(), c.retained.billerProvider.get()));
            map.put(BillerServicesViewModel.class, () -> new BillerServicesViewModel(c.retained.navigatorProvider.get(), c.retained.billerProvider.get()));
            map.put(BillOTPViewModel.class, () -> new BillOTPViewModel(c.retained.navigatorProvider.get(), c.app.getBillsCategory(), c.retained.billerProvider.get(), c.savedStateHandle));
            map.put(AddBillViewModel.class, () -> new AddBillViewModel(c.retained.navigatorProvider.get(), c.retained.billerProvider.get(), c.app.addNewBill()));
            // BillViewModel combines three bill use cases: GetMyBills, DeleteBill over the
            // RemoteService pair, and SelnoRel.
            map.put(com.a2a.wallet.features.bills.ui.home.BillViewModel.class, () -> new com.a2a.wallet.features.bills.ui.home.BillViewModel(c.retained.navigatorProvider.get(), c.app.getMyBills(), c.app.deleteBill(), c.app.selnoRel(), c.retained.billerProvider.get()));
            map.put(com.a2a.wallet.features.bills.ui.otp.user_input.OtpUserInputViewModel.class, () -> new com.a2a.wallet.features.bills.ui.otp.user_input.OtpUserInputViewModel(c.retained.navigatorProvider.get(), c.app.selnoRel(), c.retained.billerProvider.get()));
            // Payment confirmation gets the authenticator as well as the billPayment() use case
            // and the shared Biller.
            map.put(com.a2a.wallet.features.bills.ui.otp.confirmation.PaymentConfirmationViewModel.class, () -> new com.a2a.wallet.features.bills.ui.otp.confirmation.PaymentConfirmationViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.retained.billerProvider.get(), c.app.billPayment(), c.savedStateHandle));
            // The BulkPayment argument is built here from empty strings, false values and zeros
            // each time the view model is created.
            map.put(com.a2a.wallet.features.bills.ui.bulk_inquire.BulkInquireViewModel.class, () -> new com.a2a.wallet.features.bills.ui.bulk_inquire.BulkInquireViewModel(c.retained.navigatorProvider.get(), c.app.executeTransferUseCase(), c.retained.billerProvider.get(), c.retained.authenticatorProvider.get(), new com.a2a.wallet.domain.BulkPayment("", false, "", 0.0, 0.0, false, 0.0, 0.0)));
            // EditBillViewModel reads its own SavedStateHandle alongside a new EditBill.
            map.put(com.a2a.wallet.features.bills.ui.edit.EditBillViewModel.class, () -> new com.a2a.wallet.features.bills.ui.edit.EditBillViewModel(c.retained.navigatorProvider.get(), c.app.editBill(), c.savedStateHandle));
            // SelnoRelViewModel gets the authenticator, a new SelnoRel and its SavedStateHandle.
            map.put(com.a2a.wallet.features.bills.ui.inquiry.SelnoRelViewModel.class, () -> new com.a2a.wallet.features.bills.ui.inquiry.SelnoRelViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.app.selnoRel(), c.savedStateHandle));
            // e.g. map.put(LoginViewModel.class, () -> new LoginViewModel(c.retained.navigatorProvider.get(), c.app.loginUseCase()));
            // Transfer and cash
            map.put(TransferViewModel.class, () -> new TransferViewModel(c.retained.navigatorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // Two separate ExecuteTransferUseCase instances are passed here, from two calls to
            // executeTransferUseCase().
            map.put(BusinessEntityViewModel.class, () -> new BusinessEntityViewModel(c.retained.navigatorProvider.get(), c.app.executeTransferUseCase(), c.app.executeTransferUseCase(), c.app.userPersistProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            map.put(CashInViewModel.class, () -> new CashInViewModel(c.retained.navigatorProvider.get(), c.app.atmCashIn()));
            // The verification step adds the authenticator. Both this view model and
            // CashInViewModel get a new ATMCashIn.
            map.put(CashInVerificationViewModel.class, () -> new CashInVerificationViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.app.atmCashIn()));
            // The result screen needs only the navigator.
            map.put(CashInResultViewModel.class, () -> new CashInResultViewModel(c.retained.navigatorProvider.get()));
            // A NavigationViewModel is built right here around the shared navigator, as in many
            // other entries, so each view model owns a separate one.
            map.put(com.a2a.wallet.features.transfer.ui.person.PersonTransferViewModel.class, () -> new com.a2a.wallet.features.transfer.ui.person.PersonTransferViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule), c.retained.navigatorProvider.get(), c.app.getBeneficiaries(), c.app.executeTransferUseCase(), c.app.executeTransferUseCase(), c.app.userPersistProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // Pre-login
            map.put(com.a2a.wallet.features.prelogin.ui.landing.BankOrWalletViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.landing.BankOrWalletViewModel(c.retained.navigatorProvider.get(), c.app.userPersistProvider.get()));
            // LoginViewModel gets LoginUseCase, a fresh RemotConfigFetcher over the scoped remote
            // config, and the credentials router shared with the password and PIN screens.
            map.put(com.a2a.wallet.features.prelogin.ui.login.LoginViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.login.LoginViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.app.loginUseCase(), c.app.userPersistProvider.get(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get()), new com.a2a.wallet.data_source.remote_config.RemotConfigFetcher(c.app.firebaseRemoteConfigProvider.get()), c.retained.credentialsRouterProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // RequestOTP is built inline with the same two arguments that requestOTP() uses.
            map.put(com.a2a.wallet.features.prelogin.ui.forgetPassword.ForgetPasswordViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.forgetPassword.ForgetPasswordViewModel(c.retained.navigatorProvider.get(), c.retained.otpCodeDeliveryManProvider.get(), new com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP(c.app.otpRepositoryProvider.get(), c.app.userCacheProvider.get()), c.app.forgetPassword(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get()), c.savedStateHandle));
            // This view model gets no direct navigator, only the NavigationViewModel that wraps
            // it.
            map.put(com.a2a.wallet.features.prelogin.ui.createPassword.CreateNewPasswordViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.createPassword.CreateNewPasswordViewModel(c.app.createPassword(), c.savedStateHandle, c.app.userPersistProvider.get(), c.retained.credentialsRouterProvider.get(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get())));
            // NewPINViewModel takes CreateNewPin first, then the navigator.
            map.put(com.a2a.wallet.features.prelogin.ui.new_pin.NewPINViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.new_pin.NewPINViewModel(c.app.createNewPin(), c.retained.navigatorProvider.get(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get())));
            // Account verification needs only the navigator.
            map.put(com.a2a.wallet.features.prelogin.ui.accountVerification.AccountVerificationViewModel.class, () -> new com.a2a.wallet.features.prelogin.ui.accountVerification.AccountVerificationViewModel(c.retained.navigatorProvider.get()));
            // Settings and beneficiary
            map.put(AboutViewModel.class, () -> new AboutViewModel(c.retained.navigatorProvider.get(), c.app.getAboutUs()));
            // ContactUsViewModel gets GetContactUs, which holds no cache.
            map.put(ContactUsViewModel.class, () -> new ContactUsViewModel(c.retained.navigatorProvider.get(), c.app.getContactUs()));
            // Privacy screen gets the cache-first GetPrivacyAndPolicesFlow.
            map.put(PrivacyAndPolicesViewModel.class, () -> new PrivacyAndPolicesViewModel(c.retained.navigatorProvider.get(), c.app.getPrivacyAndPolices()));
            // The terms and charges screens each take their own LookupUseCase.
            map.put(TermsAndConditionsViewModel.class, () -> new TermsAndConditionsViewModel(c.retained.navigatorProvider.get(), c.app.lookupUseCase()));
            map.put(ChargesAndLimitsViewModel.class, () -> new ChargesAndLimitsViewModel(c.retained.navigatorProvider.get(), c.app.lookupUseCase()));
            map.put(TutorialViewModel.class, () -> new TutorialViewModel(c.retained.navigatorProvider.get()));
            // SettingsViewModel gets the notifications use case and user persistence directly.
            map.put(SettingsViewModel.class, () -> new SettingsViewModel(c.retained.navigatorProvider.get(), c.app.allowNotifications(), c.app.userPersistProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // ChangePassword and ChangePIN both read the SavedStateHandle and share the
            // credentials router with login.
            map.put(ChangePasswordViewModel.class, () -> new ChangePasswordViewModel(c.retained.navigatorProvider.get(), c.app.changePassword(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.retained.credentialsRouterProvider.get(), c.savedStateHandle));
            map.put(ChangePINViewModel.class, () -> new ChangePINViewModel(c.retained.navigatorProvider.get(), c.app.changePinCode(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.retained.credentialsRouterProvider.get(), c.savedStateHandle));
            // ForgetPin also gets the user cache and persistence directly, besides the OTP
            // delivery object and RequestOTP.
            map.put(ForgetPinViewModel.class, () -> new ForgetPinViewModel(c.retained.navigatorProvider.get(), c.retained.otpCodeDeliveryManProvider.get(), c.app.requestOTP(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.app.userPersistProvider.get(), c.app.userCacheProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            map.put(BiometricViewModel.class, () -> new BiometricViewModel(c.retained.navigatorProvider.get(), c.app.userPersistProvider.get(), c.app.biometricAuth(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // Second factor gets the authenticator alongside its use case and persistence.
            map.put(SecondFactorViewModel.class, () -> new SecondFactorViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.app.secondFactor(), c.app.userPersistProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // ChangeLanguageViewModel receives user persistence and the Application.
            map.put(ChangeLanguageViewModel.class, () -> new ChangeLanguageViewModel(c.retained.navigatorProvider.get(), c.app.userPersistProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // LocatorViewModel gets both ATM use cases, built over the one LocatorCache.
            map.put(LocatorViewModel.class, () -> new LocatorViewModel(c.retained.navigatorProvider.get(), c.app.getATMsLocations(), c.app.getATMsFlow(), new NavigationViewModel(c.retained.navigatorProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // MapViewModel has no navigator, only the ATM flow and the Application.
            map.put(MapViewModel.class, () -> new MapViewModel(c.app.getATMsFlow(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // BeneficiariesViewModel pairs GetBeneficiaries with DeleteBeneficiary.
            map.put(BeneficiariesViewModel.class, () -> new BeneficiariesViewModel(c.retained.navigatorProvider.get(), c.app.getBeneficiaries(), c.app.deleteBeneficiary(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // The beneficiary cache passed directly is the same instance held inside the add and
            // edit use cases.
            map.put(AddUpdateBeneficiaryViewModel.class, () -> new AddUpdateBeneficiaryViewModel(c.retained.navigatorProvider.get(), c.app.addBeneficiary(), c.app.editBeneficiary(), c.app.beneficiaryCacheProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // Home and profile.
            map.put(MenuViewModel.class, () -> new MenuViewModel(c.retained.navigatorProvider.get(), c.app.getLoggedInUser(), c.app.userPersistProvider.get(), c.savedStateHandle, c.app.logout()));
            // NotificationsViewModel pairs GetNotifications with UpdateNotification.
            map.put(NotificationsViewModel.class, () -> new NotificationsViewModel(c.retained.navigatorProvider.get(), c.app.getNotifications(), c.app.updateNotification(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // TransactionViewModel gets the navigator and a GetTransactions.
            map.put(TransactionViewModel.class, () -> new TransactionViewModel(c.retained.navigatorProvider.get(), c.app.getTransactions()));
            // This view model takes the home repository and user cache itself, with no use case in
            // between. The details screen's RefundTransaction uses the bill repository instead.
            map.put(RefundTransactionViewModel.class, () -> new RefundTransactionViewModel(c.retained.navigatorProvider.get(), c.app.homeRepositoryProvider.get(), c.app.userCacheProvider.get()));
            // Transaction details gets the navigator twice, directly and inside a new
            // NavigationViewModel.
            map.put(TransactionDetailsViewModel.class, () -> new TransactionDetailsViewModel(c.savedStateHandle, c.app.refundTransaction(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.retained.navigatorProvider.get()));
            // The filter screen gets its own GetTransactions and LookupUseCase.
            map.put(TransactionFilterViewModel.class, () -> new TransactionFilterViewModel(c.retained.navigatorProvider.get(), c.app.getTransactions(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.app.lookupUseCase()));
            // ProfileViewModel receives three profile use cases, the user cache and persistence
            // directly, and a LookupUseCase.
            map.put(ProfileViewModel.class, () -> new ProfileViewModel(c.retained.navigatorProvider.get(), c.app.getLoggedInUser(), c.app.updateUserProfile(), c.app.userCacheProvider.get(), c.app.userPersistProvider.get(), c.app.setAsDefaultAccount(), new NavigationViewModel(c.retained.navigatorProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule), c.app.lookupUseCase()));
            map.put(EditProfileViewModel.class, () -> new EditProfileViewModel(c.app.getLoggedInUser(), c.app.updateUserProfile(), c.retained.navigatorProvider.get()));
            // NicknameViewModel reads the user cache directly and updates through
            // UpdateUserProfile.
            map.put(NicknameViewModel.class, () -> new NicknameViewModel(c.app.userCacheProvider.get(), c.app.updateUserProfile(), c.retained.navigatorProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get())));
            // Register and common screens
            map.put(com.a2a.wallet.features.register.ui.congratulations.CongratulationsViewModel.class, () -> new com.a2a.wallet.features.register.ui.congratulations.CongratulationsViewModel(c.retained.navigatorProvider.get()));
            // TermsViewModel gets the BackPressHandler.RemoveHeadFromQueue object as a constructor
            // argument.
            map.put(com.a2a.wallet.features.register.ui.terms.TermsViewModel.class, () -> new com.a2a.wallet.features.register.ui.terms.TermsViewModel(c.retained.navigatorProvider.get(), screen.BackPressHandler.RemoveHeadFromQueue.INSTANCE));
            // The scanner hands its result through the shared QR delivery object.
            map.put(com.a2a.wallet.features.common.ui.qr_scanner.ScannerViewModel.class, () -> new com.a2a.wallet.features.common.ui.qr_scanner.ScannerViewModel(c.retained.navigatorProvider.get(), c.retained.qrDeliveryManProvider.get()));
            // LogoutViewModel gets only the navigator. The Logout use case goes to the menu and
            // dashboard view models.
            map.put(com.a2a.wallet.features.common.ui.logout_screen.LogoutViewModel.class, () -> new com.a2a.wallet.features.common.ui.logout_screen.LogoutViewModel(c.retained.navigatorProvider.get()));
            // The PIN screen gets only the authenticator.
            map.put(com.a2a.wallet.features.common.ui.pin.PinViewModel.class, () -> new com.a2a.wallet.features.common.ui.pin.PinViewModel(c.retained.authenticatorProvider.get()));
            // OTPViewModel combines RequestOTP, ValidateOTP and the shared OTP delivery object.
            map.put(com.a2a.wallet.features.common.ui.otp.OTPViewModel.class, () -> new com.a2a.wallet.features.common.ui.otp.OTPViewModel(c.retained.navigatorProvider.get(), c.app.requestOTP(), c.app.validateOTP(), c.retained.otpCodeDeliveryManProvider.get(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get()), c.savedStateHandle));
            // The picture step gets the shared register delivery object plus its own
            // SavedStateHandle.
            map.put(com.a2a.wallet.features.register.ui.document.pic_document.PicDocumentViewModel.class, () -> new com.a2a.wallet.features.register.ui.document.pic_document.PicDocumentViewModel(c.retained.navigatorProvider.get(), c.retained.registerDeliveryManProvider.get(), c.savedStateHandle));
            // Common: confirmation and QR display (wt-common)
            map.put(com.a2a.wallet.features.common.ui.confirmation.ConfirmationViewModel.class, () -> new com.a2a.wallet.features.common.ui.confirmation.ConfirmationViewModel(c.retained.navigatorProvider.get(), c.retained.authenticatorProvider.get(), c.savedStateHandle));
            // GenerateQRViewModel needs only its SavedStateHandle.
            map.put(com.a2a.wallet.features.common.ui.qr_generator.generate.GenerateQRViewModel.class, () -> new com.a2a.wallet.features.common.ui.qr_generator.generate.GenerateQRViewModel(c.savedStateHandle));
            // Register and QR input (wt-reg, session 2)
            map.put(com.a2a.wallet.features.common.ui.qr_generator.input.QRInputViewModel.class, () -> new com.a2a.wallet.features.common.ui.qr_generator.input.QRInputViewModel(c.retained.navigatorProvider.get(), c.app.generateQRCode(), new navigation2.NavigationViewModel(c.retained.navigatorProvider.get())));
            // Gets registerDependencies(), whose send-request use case combines the register and
            // OTP repositories.
            map.put(com.a2a.wallet.features.register.ui.createPasswordAndPin.CreatePasswordAndPinViewModel.class, () -> new com.a2a.wallet.features.register.ui.createPasswordAndPin.CreatePasswordAndPinViewModel(c.retained.navigatorProvider.get(), c.app.registerDependencies(), c.retained.registerDeliveryManProvider.get()));
            // Register landing joins both delivery objects with RegisterUseCase and RequestOTP.
            map.put(com.a2a.wallet.features.register.ui.start.RegisterLandingViewModel.class, () -> new com.a2a.wallet.features.register.ui.start.RegisterLandingViewModel(c.retained.navigatorProvider.get(), c.retained.otpCodeDeliveryManProvider.get(), c.retained.registerDeliveryManProvider.get(), c.app.registerUseCase(), c.app.requestOTP()));
            map.put(com.a2a.wallet.features.register.ui.one.RegisterOneViewModel.class, () -> new com.a2a.wallet.features.register.ui.one.RegisterOneViewModel(c.retained.navigatorProvider.get(), c.retained.registerDeliveryManProvider.get()));
            // Document capture reads its SavedStateHandle and the shared register delivery object.
            map.put(com.a2a.wallet.features.register.ui.document.home.CaptureDocumentViewModel.class, () -> new com.a2a.wallet.features.register.ui.document.home.CaptureDocumentViewModel(c.retained.navigatorProvider.get(), c.retained.registerDeliveryManProvider.get(), c.savedStateHandle));
            // Register step two (wt-reg)
            map.put(com.a2a.wallet.features.register.ui.two.RegisterTwoViewModel.class, () -> new com.a2a.wallet.features.register.ui.two.RegisterTwoViewModel(c.retained.navigatorProvider.get(), c.retained.registerDeliveryManProvider.get(), c.app.lookupUseCase()));
            // Merchant gets the QR delivery object, ValidateQR and two separate transfer use
            // cases.
            map.put(MerchantViewModel.class, () -> new MerchantViewModel(c.retained.navigatorProvider.get(), c.retained.qrDeliveryManProvider.get(), c.app.executeTransferUseCase(), c.app.validateQR(), c.app.executeTransferUseCase(), c.app.userPersistProvider.get(), new NavigationViewModel(c.retained.navigatorProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // CashOutViewModel takes all three cash-out use cases, each newly built, plus an
            // ExecuteTransferUseCase and the Application.
            map.put(CashOutViewModel.class, () -> new CashOutViewModel(c.app.getLoggedInUser(), c.app.atmCashOut(), c.app.agentCashOut(), c.retained.authenticatorProvider.get(), c.retained.navigatorProvider.get(), c.app.executeTransferUseCase(), c.app.userPersistProvider.get(), c.app.userCacheProvider.get(), c.app.ibanCashOut(), new NavigationViewModel(c.retained.navigatorProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // Home: dashboard and scan QR
            map.put(com.a2a.wallet.features.home.ui.dahboard.DashboardViewModel.class, () -> new com.a2a.wallet.features.home.ui.dahboard.DashboardViewModel(c.retained.navigatorProvider.get(), c.retained.qrDeliveryManProvider.get(), c.app.getLoggedInUser(), c.app.homeCacheInteractors(), c.app.getDashboardServices(), c.app.getTransactions(), c.app.getBeneficiaries(), c.app.validateQR(), c.app.executeTransferUseCase(), c.app.executeTransferUseCase(), c.app.generateQRCode(), new NavigationViewModel(c.retained.navigatorProvider.get()), c.app.userPersistProvider.get(), c.app.logout(), c.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(c.app.applicationContextModule)));
            // ScanQrViewModel needs only the navigator and a transfer use case.
            map.put(com.a2a.wallet.features.home.ui.scan_qr.ScanQrViewModel.class, () -> new com.a2a.wallet.features.home.ui.scan_qr.ScanQrViewModel(c.retained.navigatorProvider.get(), c.app.executeTransferUseCase()));
            return map;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each call returns a new map for this component. Calling a provider's get() then
            // builds a new view model with this component's handle.
            return viewModels(this);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here is built with assisted injection, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }

    /**
     * Requires the Service before build(), though the service component keeps only the application
     * component.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final AppComponent app;
        public Service service;

        public ServiceCBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Objects.requireNonNull(service, "Service must be set");
            return new ServiceCImpl(app);
        }
    }

    public static final class ServiceCImpl extends MessagingInjectedBase implements ServiceComponent {
        public final AppComponent app;

        public ServiceCImpl(AppComponent app) {
            this.app = app;
        }

        @Override
        public void inject(MFirebaseMessagingService messageService) {
            // User persistence is the only field injected into the messaging service.
            messageService.userPersist = app.userPersistProvider.get();
        }
    }
}
