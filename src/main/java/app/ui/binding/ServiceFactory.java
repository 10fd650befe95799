/*
 * Serves two roles through nine shared Object fields. When built with the seven-provider
 * constructor, it is a provider whose get resolves each dependency and constructs a new Service;
 * two state-factory singletons fill the remaining slots. The four other constructors store views
 * of different layouts in the same fields, so the field names only describe the first form.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import service.Service;
import state.PrimaryStateFactory;
import state.SecondaryStateFactory;
import com.google.android.datatransport.runtime.time.Clock;
import app.dispatch.Dispatcher;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class ServiceFactory implements rj.a_2 {
    /**
     * Holds a provider in the first form and a view otherwise; the Object type lets both fit.
     */
    public final Object contextProvider;
    public final Object configProvider;
    public final Object storeProvider;
    public final Object fetcherProvider;
    public final Object executorProvider;
    public final Object cacheProvider;
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final Object dispatchProvider;

    /**
     * Only seven providers are passed in; primaryProvider and secondaryProvider always take the
     * Holder.INSTANCE singletons of PrimaryStateFactory and SecondaryStateFactory.
     */
    public ServiceFactory(rj.a_2 contextProvider, rj.a_2 configProvider, rj.a_2 storeProvider, rj.a_2 fetcherProvider, rj.a_2 executorProvider, rj.a_2 cacheProvider, rj.a_2 dispatchProvider) {
        PrimaryStateFactory primaryDefault = PrimaryStateFactory.Holder.INSTANCE;
        SecondaryStateFactory secondaryDefault = SecondaryStateFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.fetcherProvider = fetcherProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.primaryProvider = primaryDefault;
        this.secondaryProvider = secondaryDefault;
        this.dispatchProvider = dispatchProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves all nine providers again, so each call builds a new Service from
        // whatever the providers return at that moment.
        Context context = (Context) ((rj.a_2) this.contextProvider).get();
        // The casts fix what each provider must return: configProvider a BackendRegistry,
        // fetcherProvider a WorkScheduler and cacheProvider a SynchronizationGuard. Any other type
        // causes a ClassCastException.
        BackendRegistry config = (BackendRegistry) ((rj.a_2) this.configProvider).get();
        EventStore store = (EventStore) ((rj.a_2) this.storeProvider).get();
        WorkScheduler fetcher = (WorkScheduler) ((rj.a_2) this.fetcherProvider).get();
        Executor executor = (Executor) ((rj.a_2) this.executorProvider).get();
        SynchronizationGuard cache = (SynchronizationGuard) ((rj.a_2) this.cacheProvider).get();
        // The two state singletons are cast to rj.a_2 here, so each must implement it and return a
        // Clock.
        Clock primaryState = (Clock) ((rj.a_2) this.primaryProvider).get();
        Clock secondaryState = (Clock) ((rj.a_2) this.secondaryProvider).get();
        Dispatcher dispatcher = (Dispatcher) ((rj.a_2) this.dispatchProvider).get();
        // Arguments follow the Service constructor's order, with the two clocks between the guard
        // and the dispatcher.
        return new Service(context, config, store, fetcher, executor, cache, primaryState, secondaryState, dispatcher);
    }


    /**
     * Stores a layout's views by position: for example, the ImageView goes to storeProvider and
     * the ImageButton to primaryProvider. get expects providers in these fields, so it applies
     * only to the first form.
     */
    public ServiceFactory(LinearLayout root, ImageView icon, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, ImageButton button, LinearLayout thirdLayout, TextView subtitleText, TextView extraText) {
        this.contextProvider = root;
        this.storeProvider = icon;
        this.configProvider = firstLayout;
        this.fetcherProvider = secondLayout;
        this.executorProvider = titleText;
        this.primaryProvider = button;
        this.secondaryProvider = thirdLayout;
        this.cacheProvider = subtitleText;
        this.dispatchProvider = extraText;
    }

    /**
     * A different mapping from the previous form: titleText goes to executorProvider and the
     * second ImageView to fetcherProvider.
     */
    public ServiceFactory(LinearLayout root, ImageView icon, TextView titleText, LinearLayout firstLayout, TextView subtitleText, ImageView image, TextView firstText, LinearLayout secondLayout, TextView secondText) {
        this.contextProvider = root;
        this.storeProvider = icon;
        this.executorProvider = titleText;
        this.configProvider = firstLayout;
        this.cacheProvider = subtitleText;
        this.fetcherProvider = image;
        this.primaryProvider = firstText;
        this.secondaryProvider = secondLayout;
        this.dispatchProvider = secondText;
    }

    /**
     * Here the ScrollView goes to configProvider, and the two LinearLayouts passed last are stored
     * in contextProvider and dispatchProvider.
     */
    public ServiceFactory(ScrollView scrollView, ImageView back, CircleImageView profileImage, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.configProvider = scrollView;
        this.storeProvider = back;
        this.fetcherProvider = profileImage;
        this.executorProvider = firstInput;
        this.cacheProvider = secondInput;
        this.primaryProvider = thirdInput;
        this.secondaryProvider = fourthInput;
        this.contextProvider = firstLayout;
        this.dispatchProvider = secondLayout;
    }

    /**
     * The ToolbarBinding is kept in dispatchProvider, which is possible only because the fields
     * are typed Object rather than View.
     */
    public ServiceFactory(LinearLayout root, FrameLayout frameLayout, ImageView image, RelativeLayout relativeLayout, TextView titleText, TabLayout tabLayout, ViewPager viewPager, TextView subtitleText, ToolbarBinding toolbar) {
        this.contextProvider = root;
        this.configProvider = frameLayout;
        this.storeProvider = image;
        this.fetcherProvider = relativeLayout;
        this.executorProvider = titleText;
        this.primaryProvider = tabLayout;
        this.secondaryProvider = viewPager;
        this.cacheProvider = subtitleText;
        this.dispatchProvider = toolbar;
    }



}
