/*
 * Shows one day of camera timeline events as a grid, with an optional storage-provider tile and an
 * upsell button. onCreateView initialises the view model from the "start" and "stop" arguments and
 * the camera configuration. It subscribes to the view model's streams on a new thread, with
 * results delivered on the main thread, and then binds the views those subscribers update. The
 * configuration is reached through the host activity, its manager fragment and that manager's
 * configuration, and any of these can be null. The grid adapter renders provider rows and event
 * rows as two view types and hands taps to the manager or a storage listener.
 */
package com.lorvivik.protect.sdk;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class LibraryDailyFragment extends Fragment {
    public static final int UNSET = 0;
    /**
     * Created on the first formatTime call and reused for every row afterwards, so later calls
     * keep the first configuration's locale and timezone.
     */
    @Nullable
    private SimpleDateFormat timeFormat;
    /**
     * Reused across rows: formatTime sets its time before each format, so a row never shows a
     * previous row's value.
     */
    @Nullable
    private Calendar calendar;
    LibraryDailyFragmentViewModel viewModel;
    private EventGridAdapter adapter;
    private GridView eventsGridView;
    private ProgressBar progressSpinner;
    private LinearLayout noEventsLayout;
    /**
     * Holds the view-model subscriptions made in onCreateView; it is cleared when the view goes
     * and disposed with the fragment.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Static helper that takes the fragment explicitly. startTime is in seconds and is multiplied
     * by 1000 for the calendar, so 3600 with a UTC camera timezone formats as "01:00". With no
     * configuration it returns an empty string.
     */
    static String formatTime(final LibraryDailyFragment libraryDailyFragment, final long startTime) {
        String time = "";
        if (libraryDailyFragment.getConfiguration() != null) {
            if (libraryDailyFragment.timeFormat == null) {
                libraryDailyFragment.timeFormat = new SimpleDateFormat("HH:mm", libraryDailyFragment.getConfiguration().getLocale());
                libraryDailyFragment.timeFormat.setTimeZone(libraryDailyFragment.getConfiguration().getCameraDevice().getTimezone());
            }


            if (libraryDailyFragment.calendar == null) {
                if (libraryDailyFragment.getConfiguration() != null) {
                    libraryDailyFragment.calendar = new GregorianCalendar(libraryDailyFragment.getConfiguration().getCameraDevice().getTimezone());
                } else {
                    libraryDailyFragment.calendar = new GregorianCalendar(TimeZone.getDefault());
                }
            }
            libraryDailyFragment.calendar.setTimeInMillis(startTime * 1000);
            time = libraryDailyFragment.timeFormat.format(libraryDailyFragment.calendar.getTime());
        }
        return time;
    }

    @Nullable
    private LorvivikProtectCameraPlayerHost getPlayerHost() {
        // The cast throws ClassCastException if the hosting activity does not implement
        // LorvivikProtectCameraPlayerHost. It returns null only when the fragment is detached.
        return (LorvivikProtectCameraPlayerHost) this.getActivity();
    }

    @Nullable
    private CameraPlayerConfiguration getConfiguration() {
        CameraPlayerConfiguration config = null;
        CameraManagerFragment mgr = this.getManager();
        if (mgr != null) {
            config = mgr.getConfiguration();
        }
        return config;
    }

    @Nullable
    private CameraManagerFragment getManager() {
        LorvivikProtectCameraPlayerHost host = this.getPlayerHost();
        CameraManagerFragment mgr = null;
        if (host != null) {
            mgr = host.getManager();
        }
        return mgr;
    }

    void refreshEvents(long start, long stop) {
        this.viewModel.refreshEvents(start, stop);
    }

    /**
     * When loading ends with an empty adapter the no-events layout is shown; this method never
     * hides it, which only the events subscriber or the upsell branch do.
     */
    void updateLoadingState(boolean isLoading) {
        if (isLoading) {
            this.progressSpinner.setVisibility(View.VISIBLE);
        } else {
            this.progressSpinner.setVisibility(View.GONE);
            if (this.adapter.events.size() == 0) {
                this.noEventsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The provider is scoped to this fragment, so the same view model outlives view recreation
        // for as long as the fragment lives.
        this.viewModel = new ViewModelProvider(this).get(LibraryDailyFragmentViewModel.class);
        final View root = inflater.inflate(R.layout.galtalor_sdk_fragment_library_day, container, false);
        // init is skipped when there is no configured host or the fragment has no arguments.
        if (this.getConfiguration() != null && this.getArguments() != null) {
            viewModel.init(LorvivikProtect.getApi().storage, this.getConfiguration().getCameraDevice().getSite(), this.getConfiguration(), this.getArguments().getLong("start"), this.getArguments().getLong("stop"));
        }

        root.findViewById(R.id.imageView_provider).setOnClickListener(view -> viewModel.onClickStorage());

        // These subscriptions are made before the views below are looked up. Each emission is
        // posted to the main thread, so the subscribers run after onCreateView has returned and
        // the view fields are set.
        disposables.add(viewModel.getOpenApp().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenAppConsumer(LibraryDailyFragment.this)));
        disposables.add(viewModel.getStorageRessource().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProviderImageConsumer(root)));
        disposables.add(viewModel.getHasStorage().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProviderVisibilityConsumer(root)));
        disposables.add(viewModel.getEvents().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(events -> {
            // An empty list hides the grid but leaves the adapter's previous events and the
            // spinner as they were; updateLoadingState decides whether the no-events layout
            // appears.
            if (events.size() == 0) {
                eventsGridView.setVisibility(View.GONE);
            } else {
                progressSpinner.setVisibility(View.GONE);
                noEventsLayout.setVisibility(View.GONE);
                eventsGridView.setVisibility(View.VISIBLE);
                adapter.setEvents(events);
            }
        }));

        this.noEventsLayout = root.findViewById(R.id.events_none);
        this.noEventsLayout.setVisibility(View.GONE);
        this.eventsGridView = root.findViewById(R.id.events_gridview);
        Button button = root.findViewById(R.id.btn_upsell);
        this.adapter = new EventGridAdapter();
        this.eventsGridView.setAdapter(this.adapter);
        this.progressSpinner = root.findViewById(R.id.progress_spinner);
        // The spinner starts visible and is hidden by the first non-empty event list or by
        // updateLoadingState(false).
        this.progressSpinner.setVisibility(View.VISIBLE);

        boolean isBrandToon = false;
        if (getPlayerHost() != null)
            isBrandToon = getPlayerHost().isBrandToon();

        if (this.getArguments() != null) {
            long start = this.getArguments().getLong("start");
            long stop = this.getArguments().getLong("stop");
            this.viewModel.refreshEvents(start, stop);

            // The upsell button appears only when the "upsell" argument is true and the host is
            // not isBrandToon, and showing it also hides the no-events layout.
            if (this.getArguments().getBoolean("upsell", false) && !isBrandToon) {
                button.setVisibility(View.VISIBLE);
                this.noEventsLayout.setVisibility(View.GONE);
                button.setOnClickListener(view -> {
                    // Analytics may be unset, so the event is sent only when an instance exists.
                    AnalyticsInterface analyticsInterface = AnalyticsProvider.Companion.getAnalyticsInstance();
                    if (analyticsInterface != null)
                        analyticsInterface.event(R.string.Btn_CameraPlayer_Library_UpsellServices);
                    if (getPlayerHost() != null)
                        getPlayerHost().presentUpsell();
                });
            } else {
                button.setVisibility(View.GONE);
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but keeps the container usable for the next
        // onCreateView.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        // View subscriptions are cleared in onDestroyView; this disposes the container once the
        // fragment itself is gone.
        super.onDestroy();
        if (viewModel != null)
            viewModel.onDestroy();
        if (disposables != null)
            disposables.dispose();
    }

    /**
     * Adapts the event list to the grid, reading the fragment's view model, manager and
     * configuration for each row, so it is tied to the fragment's lifetime.
     */
    class EventGridAdapter extends BaseAdapter {
        final LibraryDailyFragment fragment = LibraryDailyFragment.this;
        private List<GaltalorTimelineEvent> events = new ArrayList();

        public void playEvent(int position, View view) {
            AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_PlayEvent);
            if (LibraryDailyFragment.this.getManager() != null) {
                LibraryDailyFragment.this.getManager().playEvent(this.events.get(position));
            }
        }

        void setEvents(List<GaltalorTimelineEvent> events) {
            // Equal lists skip notifyDataSetChanged to avoid a needless redraw; otherwise the
            // given list is stored by reference.
            if (! this.events.equals(events)) {
                this.events = events;
                this.notifyDataSetChanged();
            }
        }

        public int getCount() {
            return this.events.size();
        }

        public Object getItem(int position) {
            return this.events.get(position);
        }

        public long getItemId(int position) {
            return ((GaltalorTimelineEvent) this.events.get(position)).getId().hashCode();
        }

        public int getViewTypeCount() {
            // Two view types let the grid recycle provider rows and event rows separately, so a
            // recycled convertView has the same layout as the row being bound.
            return 2;
        }

        public int getItemViewType(int position) {
            // Type 0 is a provider tile and type 1 an ordinary event, and getView branches on this
            // value.
            return this.events.get(position).isProviderEvent() ? 0 : 1;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            GaltalorTimelineEvent event = this.events.get(position);

            LayoutInflater inflater = LayoutInflater.from(LibraryDailyFragment.this.getContext());

            if (this.getItemViewType(position) == 0) {
                // Provider View
                if (view == null) {
                    view = inflater.inflate(R.layout.galtalor_sdk_provider_event, parent, false);
                }

                // The provider image is set only when the layout has the image view and the view
                // model already holds a storage resource id.
                if (view.findViewById(R.id.image_view) != null && viewModel.getStorageRessource().getValue() != null) {
                    ((ImageView) view.findViewById(R.id.image_view)).setImageResource(viewModel.getStorageRessource().getValue());
                }

                if (event.isProviderEvent()) {
                    view.setOnClickListener(new StorageClickListener(this));
                }
            } else {
                // Event View
                if (view == null) {
                    view = inflater.inflate(R.layout.galtalor_sdk_library_event, parent, false);
                }

                // The listener is set on every bind because a recycled view may still carry the
                // listener of another position.
                view.setOnClickListener(v -> playEvent(position, v));

                TextView eventTime = view.findViewById(R.id.event_time);
                if (eventTime != null) {
                    eventTime.setText(formatTime(LibraryDailyFragment.this, event.getStartTime()));
                }

                int eventPic;
                // Types 3, 4, 8 and 9 each pick their own layer drawable, and every other type
                // falls back to the motion layer.
                switch (event.getType()) {
                    case 3:
                        eventPic = R.drawable.ic_event_smoke_layer;
                        break;
                    case 4:
                        eventPic = R.drawable.ic_event_tag_layer;
                        break;
                    case 8:
                        eventPic = R.drawable.ic_event_water_layer;
                        break;
                    case 9:
                        eventPic = R.drawable.ic_event_human_layer;
                        break;
                    default:
                        eventPic = R.drawable.ic_event_motion_layer;
                        break;
                }

                ImageView eventPicView = view.findViewById(R.id.pic_type_event);
                if (LibraryDailyFragment.this.getContext() != null && eventPicView != null ) {
                    Drawable drawable = ContextCompat.getDrawable(LibraryDailyFragment.this.getContext(), eventPic);
                    eventPicView.setImageDrawable(drawable);
                }

                // The sprite needs the camera device to build its media URL, so a row bound
                // without a configuration keeps whatever image the view already had.
                if (LibraryDailyFragment.this.getConfiguration() != null) {
                    SpriteCircleImageView spriteEventView = view.findViewById(R.id.event_pic);
                    if (spriteEventView != null) {
                        String url = BaseData.getMediaUrl(event, LibraryDailyFragment.this.getConfiguration().getCameraDevice(), "sprite");
                        // The no-token URL leaves the query string out of the cache key, so the
                        // same sprite is served from cache when only its query differs, and DATA
                        // keeps the downloaded bytes on disk.
                        GlideUrl glideUrl = new GaltalorGlideUrlNoToken(url);
                        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_progress).diskCacheStrategy( DiskCacheStrategy.DATA);
                        Glide.with(LibraryDailyFragment.this.getContext())
                                .asBitmap()
                                .apply(options)
                                .load(glideUrl)
                                .into(new SpriteCircleImageView.SpriteViewTarget(spriteEventView));
                    }
                }
            }

            return view;
        }
    }
}
