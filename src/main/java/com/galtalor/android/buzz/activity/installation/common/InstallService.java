/*
 * Runs a step-driven installation flow as a foreground service that an install activity binds to.
 * The service is created through bind(), which starts it in the foreground and hands the instance
 * to the activity through the binder. onStartCommand unpacks the arguments, builds the
 * notification's resume and stop actions, and calls onInstallStart, which builds the subclass's
 * steps into a fresh state. Button presses arrive through EventBus, server messages through
 * onWebSocketMessage, and delayed timeouts through timeoutEvent; all are queued on one main-looper
 * Handler, which runs the matching action from the current step's events map. switchStep moves
 * between steps, and a null mCurrentState means no installation is running.
 */
package com.galtalor.android.buzz.activity.installation.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class InstallService<T_STATE extends InstallState, T_ARGS> extends Service {

  /**
   * UI event keys; the handler matches them against the keys of the current step's events map, so
   * a step definition must use the same strings.
   */
  public static final String EVENT_BUTTON_HELP = "button.help";
  public static final String EVENT_BUTTON_NO = "button.no";
  public static final String EVENT_BUTTON_YES = "button.yes";
  public static final String EVENT_BUTTON_NEXT = "button.next";
  public static final String EVENT_BUTTON_DONE = "button.done";
  public static final String EVENT_BUTTON_LATER = "button.later";
  public static final String EVENT_BUTTON_BACK = "button.back";
  public static final String EVENT_SERVICE_SUBSCRIPTION_DONE = "service.subscription.ok";
  public static final String EVENT_BUTTON_SNACKBAR_RETRY = "snack.retry";
  public static final String EVENT_BUTTON_RESTART = "button.restart";
  public static final String EVENT_PERMISSION_GRANTED = "permission.granted";
  public static final String EVENT_PERMISSION_DENIED = "permission.denied";

  /**
   * contactCustomerService tests targets against the phone and mail prefixes to choose between
   * dialing, mailing and opening a URL.
   */
  public static final String PREFIX_URL = "http://";
  public static final String PREFIX_MAIL = "mailto:";
  public static final String PREFIX_PHONE = "+";

  /**
   * onWebSocketMessage maps server message keys onto these learn and firmware keys before firing
   * them as step events.
   */
  protected static final String EVENT_WS_DEVICE_LEARN_OK = "learn.ok";
  protected static final String EVENT_WS_DEVICE_LEARN_START = "learn.start";
  protected static final String EVENT_TIMEOUT_LEARN_START = "learn.start.timeout";
  protected static final String EVENT_TIMEOUT_LEARN_OK = "learn.ok.timeout";
  protected static final String EVENT_WS_DEVICE_LEARN_FAIL = "learn.fail";
  protected static final String EVENT_WS_DEVICE_LEARN_STOP = "learn.stop";
  protected static final String EVENT_WS_DEVICE_FIRMWARE_PROGRESS = "device.firmware.progress";
  protected static final String EVENT_WS_DEVICE_FIRMWARE_SUCCESS = "device.firmware.success";

  /**
   * These step numbers are looked up with getStep among the steps from buildSteps; if a subclass
   * leaves one out, getStep logs it and returns an empty InstallStep.
   */
  public static final int STEP_ALL_DEVICES_INSTALLED = 1001;
  public static final Class<? extends Fragment> PAGE_ERROR_LEARN = PageErrorLearn.class;

  public static final int STEP_FINISHED = 1000;

  protected static final String TAG_API = InstallService.class.getSimpleName();
  protected static final String API_ERROR_ALREADY_INSTALLED = "error.install.device.already_in_use";
  protected static final String API_ERROR_NOT_PROVISIONED = "error.notFound.deviceAuth";
  protected static final String API_ERROR_GSM_NOT_ACTIVATED = "error.install.device.gsm_activation";

  /**
   * A null value means no installation is in progress: onStartCommand then starts one instead of
   * resuming, and onInstallStop sets it back to null.
   */
  @Nullable
  public T_STATE mCurrentState = null;
  @NonNull
  private InstallModule[] installModules = new InstallModule[0];

  private Disposable webSocketSubscription = null;
  private InstallService.InstallServiceBinder binder;
  @Nullable
  private Handler eventHandler;
  @Nullable
  private static PendingIntent resumeIntent;

  /**
   * Starts the service in the foreground and binds it to the activity.
   * The binding auto-creates the service if Build.VERSION.SDK_INT >= Build.VERSION_CODES.O.
   */
  public static void bind(@NonNull final AbstractInstallActivity activity, Class<? extends InstallService> serviceClass, @Nullable final Object bundle) {
    // Only on Android O and later does the bind itself create the service; with flag 0 it binds
    // only once startForegroundService has created it.
    boolean autoCreate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    Intent startIntent = new Intent(activity, serviceClass);

    if (bundle != null) {
      AutoBundle.packIntent(bundle, startIntent);
    }

    // The caller activity class travels as a Serializable extra so onStartCommand can build resume
    // and stop intents aimed at that activity.
    startIntent.putExtra("activitycaller", activity.getClass());

    ContextCompat.startForegroundService(activity, startIntent);


    // The connection publishes the bound instance as activity.service and clears it on disconnect.
    activity.bindService(startIntent, new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        InstallService.InstallServiceBinder binder = (InstallService.InstallServiceBinder) service;
        InstallService<?, ?> installService = binder.installService;
        activity.service = installService;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        activity.service = null;
      }
    }, autoCreate ? BIND_AUTO_CREATE : 0);
  }

  /**
   * Checks every running service, and for the first whose class is InstallService or a subclass,
   * sends the stored resumeIntent. It returns true only when that send succeeds; it returns false
   * when no such service runs, when resumeIntent is null, or when the send is cancelled. Class
   * names that cannot be loaded are skipped.
   */
  public static boolean resumeInstallActivityIfExists(Context context) {
    ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

    for (ActivityManager.RunningServiceInfo s: runningServices) {
      try {
        Class<?> serviceClass = Class.forName(s.service.getClassName());
        if(InstallService.class.isAssignableFrom(serviceClass)) {
          if (resumeIntent != null) {
            try {
              resumeIntent.send();
              return true;
            } catch (PendingIntent.CanceledException e) {
              Log.e("Buzz/InstallService", "Unable to resume install activity.", e);
              return false;
            }
          }
        }
      } catch (ClassNotFoundException e) { /* Nothing to do */ }
    }
    return false;
  }

  /**
   * Closes timeout events.
   */
  public void clearTimeoutEvents() {
    // Removes queued messages whose what code is 60, the code timeoutEvent passes to InstallEvent,
    // so only pending timeouts are dropped.
    if (eventHandler != null) {
      eventHandler.removeMessages(60);
    }
  }

  /**
   * Contact a customer service.
   *
   * @param to string that contains the URI to call.
   */
  protected void contactCustomerService(String to) {
    // Example: "+123" opens the dialer, "mailto:a@b" opens a send-to intent, and any other string
    // is posted as a URL message. NEW_TASK is needed because a Service has no activity task.
    if (to.startsWith(PREFIX_PHONE)) {
      Intent call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", to, null));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(call);
    } else if (to.startsWith(PREFIX_MAIL)) {
      Intent mail = new Intent(Intent.ACTION_SENDTO);
      mail.setData(Uri.parse(to));
      mail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(mail);
    } else {
      MessageStartUrl.fire(to);
    }
  }

  /**
   * Asks the install UI to finish the installation proceeding.
   */
  protected void finish() {
    // switchStep runs the current step's "step.end" action before moving to STEP_FINISHED.
    getState().setLoading(false).invalidate();
    switchStep(STEP_FINISHED);
  }

  /**
   * Events are posted, not run inline, so the action runs on the main thread later and is looked
   * up against whatever step is current at delivery time.
   */
  public void fireEvent(String event, @Nullable Object data) {
    if (eventHandler != null) {
      eventHandler.sendMessage(new InstallEvent(event, data).toMessage());
    }
  }

  protected abstract @NonNull T_ARGS getArguments();

  @NonNull
  public T_STATE getState() {
    if (mCurrentState == null) {
      return getInitialState();
    }

    return mCurrentState;
  }

  @NonNull
  protected abstract T_STATE getInitialState();

  @NonNull
  protected InstallStep getStep(int step) {

    for (InstallStep s : getState().getSteps()) {
      if (s.step == step) {
        return s;
      }
    }

    Log.e("Buzz/InstallService", "Step " + step + " does not exist.");
    return new InstallStep();
  }

  /**
   * The URL is opened only when the returned action runs, not when it is built.
   */
  protected InstallAction goToUrl(String url) {
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {
        MessageStartUrl.fire(url);
      }
    };
  }

  /**
   * Defers the step switch until the action is executed by an event.
   */
  protected InstallAction jumpToStep(int step) {
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {
        InstallService.this.switchStep(step);
      }
    };
  }

  /**
   * Override to supply modules; onInstallStart calls it once per installation.
   */
  protected InstallModule[] getModulesToAttach() {
    return new InstallModule[0];
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // The binder is created in onCreate, before any bind can be delivered.
    return binder;
  }

  @Override
  @CallSuper
  @SuppressLint("HandlerLeak")
  public final void onCreate() {
    super.onCreate();

    binder = new InstallService.InstallServiceBinder();
    LorvivikProtect.getWebSocketConnections().bind(this);
    EventBus.getDefault().register(this);

    // On N and later the notification is tinted with the primary color; older versions use a
    // separate icon background color.
    int iconBgColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ContextCompat.getColor(this, R.color.primary) : ContextCompat.getColor(this, R.color.notification_icon_background);

      // The builder is kept so onStartCommand can add the content intent and actions later and
      // repost the notification.
      notifBuilder = new NotificationCompat.Builder(this, "default")
          .setSmallIcon(R.drawable.ic_notification)
          .setColor(iconBgColor)
          .setVibrate(null)
          .setContentTitle(getString(R.string.android_installation_notification_info))
          .setContentText(getString(R.string.android_installation_notification_resume))
          .setDefaults(Notification.DEFAULT_LIGHTS);

      Notification defaultNotification = notifBuilder.build();
      // Uses the same id as updateNotification, so later updates replace this notification rather
      // than adding another.
      startForeground(14888, defaultNotification);

    eventHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        // Ignores messages that are not InstallEvents or that arrive once the handler has been
        // cleared.
        if (eventHandler == null || !(msg.obj instanceof InstallEvent)) {
          return;
        }


        InstallEvent event = (InstallEvent) msg.obj;
        // The action comes from the step current at delivery, so the "step.begin" posted by
        // switchStep runs the new step's handler.
        InstallAction action = getState().getCurrentInstallStep().events.get(event.event);

        if (action != null) action.exec(event.data);
      }
    };

    // Every websocket message for the current site goes through onWebSocketMessage.
    webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite().subscribe(this::onWebSocketMessage);

  }

  @Override
  public final void onDestroy() {
    // Stops the installation first so modules are notified and queued events are dropped while
    // connections are still open.
    super.onDestroy();

    onInstallStop();
    // Stops API requests tagged with the base class's simple name, the value of TAG_API.
    LorvivikProtect.getApi().stopRequests(InstallService.class.getSimpleName());

    LorvivikProtect.getWebSocketConnections().unbind(this);
    webSocketSubscription.dispose();
    EventBus.getDefault().unregister(this);
    // Passing true also removes the foreground notification.
    stopForeground(true);

    eventHandler = null;
    performExtraDestroyActions();
  }

  protected void performExtraDestroyActions(){}

  @Subscribe
  public void onEvent(InstallEvent event) {
    fireEvent(event.event, event.data);
  }

  @CallSuper
  protected void onInstallStart() {

    // Clears one-shot messages, attaches modules, creates a fresh state and stores the steps
    // before the first step is set, so getStep can find them. Since "step.begin" is only posted,
    // each module's onInstallStart runs before the first step's begin action.
    MessageOneShot.clearAll();
    // Attach modules.
    installModules = getModulesToAttach();
    // Prepares the current state.
    mCurrentState = getInitialState();
    getState().setSteps(buildSteps());

    getState().setCurrentStep(getFirstStep());
    fireEvent("step.begin", null);

    // Notify each module that the installation started.
    for (InstallModule module : installModules) module.onInstallStart(this);
  }

  @CallSuper
  protected void onInstallStop() {

    // Modules are notified before the array is reset.
    for (InstallModule module : installModules) module.onInstallStop(this);

    installModules = new InstallModule[0];

    // A null token removes every pending event and timeout.
    if (eventHandler != null) eventHandler.removeCallbacksAndMessages(null);

    mCurrentState = null;

    MessageOneShot.clearAll();
  }

  @Override
  @CallSuper
  public int onStartCommand(Intent intent, int flags, int startId) {

    // A null intent or any action other than "ACTION_STOP" proceeds; "ACTION_STOP" only returns
    // START_NOT_STICKY.
    if (intent == null || intent.getAction() == null || !intent.getAction().equals("ACTION_STOP")) {

      if (mCurrentState == null) {

        if (intent != null && intent.getExtras() != null) {
          // Fills the subclass's argument object in place from the intent extras.
          AutoBundle.unpackIntent(intent, getArguments());
          Serializable callerActivityClass = intent.getSerializableExtra("activitycaller");

          // The notification actions are added only when the caller class extra is a Class and the
          // builder exists.
          if (callerActivityClass instanceof Class && notifBuilder != null) {
            Intent resumeActivityIntent = new Intent(this, (Class) callerActivityClass);
            AutoBundle.packIntent(getArguments(), resumeActivityIntent);

            // FLAG_UPDATE_CURRENT makes a later matching request replace the extras of the
            // existing PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                resumeActivityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

            notifBuilder.setContentIntent(pendingIntent);
            notifBuilder.setVibrate(null);

            // The resume action is added first, so the stop action added below sits at index 1.
            notifBuilder.addAction(
                android.R.drawable.ic_media_play,
                getString(R.string.android_installation_notification_resume_btm),
                pendingIntent);

            resumeIntent = pendingIntent;

            // The stop intent has its own action and request code, so it does not replace the
            // resume PendingIntent.
            Intent stopInstallationService = new Intent(this, (Class) callerActivityClass);
            stopInstallationService.setAction("stop_installation_service");
            if (mCurrentState != null) {
                stopInstallationService.putExtra("notif.should.uninstall.on.exit.extra", mCurrentState.getShouldUninstallDeviceOnExit());
            }
            PendingIntent pendingIntentStopService = PendingIntent.getActivity(getApplicationContext(), 1312, stopInstallationService, PendingIntent.FLAG_UPDATE_CURRENT);

            notifBuilder.addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                getString(R.string.android_installation_notification_dismiss_btn),
                pendingIntentStopService);

            // Reposts under the foreground id so the new actions appear.
            updateNotification(notifBuilder.build());
          }
        }

        onInstallStart();

      } else {
        // A restart with an installation already running fires "step.resume" to the current step
        // instead of starting over.
        fireEvent("step.resume", null);
      }

      // Runs on both paths so the UI redraws from the current state.
      getState().invalidate();
    }

    // START_NOT_STICKY: the system does not recreate the service after killing it.
    return START_NOT_STICKY;
  }

  @CallSuper
  protected void onStepChange() {
    clearTimeoutEvents();
    getState().setLoading(false);
  }

  @NonNull
  protected abstract InstallStep getFirstStep();

  @NonNull
  protected abstract List<InstallStep> buildSteps();

  @CallSuper
  protected void onWebSocketMessage(WsMsg msg) {
    // Unknown keys are ignored. The learn-ok event carries the device id, the firmware events
    // carry the whole message, and the others carry null.
    switch (msg.getKey()) {
      case "device.install.ok":
        fireEvent(EVENT_WS_DEVICE_LEARN_OK, msg.getDeviceId());
        break;
      case "box.learn.start":
        fireEvent(EVENT_WS_DEVICE_LEARN_START, null);
        break;
      case "box.learn.fail":
        fireEvent(EVENT_WS_DEVICE_LEARN_FAIL, null);
        break;
      case "box.learn.stop":
        fireEvent(EVENT_WS_DEVICE_LEARN_STOP, null);
        break;
      case "device.firmware.update.progress":
        fireEvent(EVENT_WS_DEVICE_FIRMWARE_PROGRESS, msg);
        break;
      case "device.firmware.update.success":
        fireEvent(EVENT_WS_DEVICE_FIRMWARE_SUCCESS, msg);
        break;
    }
  }

  /**
   * Requests location permission to the user.
   */
  protected InstallAction requestLocationPermission() {
    // The permission request runs only when the action executes.
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {

        MessageRequestPermission.fire(
            Manifest.permission.ACCESS_FINE_LOCATION,
            R.string.AndroidPermission_locationNeeded_text1,
            R.string.AndroidPermission_locationLimited_text1,
            R.string.AndroidPermission_locationInfo_text1,
            R.string.AndroidPermission_locationLimited_goToSettings);
      }
    };
  }

  /**
   * Rebuilds the stop intent with the current uninstall flag. It targets action index 1, the stop
   * action that onStartCommand adds after the resume action.
   */
  protected void resetNotifStopInstallAction(@NonNull Class<?> callerActivityClass) {
    if (null == notifBuilder) return;

    Intent stopInstallationService = new Intent(this, callerActivityClass);
    stopInstallationService.setAction("stop_installation_service");

    if (mCurrentState != null) {
      stopInstallationService.putExtra("notif.should.uninstall.on.exit.extra", mCurrentState.getShouldUninstallDeviceOnExit());
    }

    // Because the intent matches the one from onStartCommand in action, component and request
    // code, FLAG_UPDATE_CURRENT updates the existing PendingIntent's extras.
    PendingIntent pendingIntentStopService = PendingIntent.getActivity(getApplicationContext(), 1312, stopInstallationService, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Action action = NotificationCompat.getAction(notifBuilder.build(), 1);
    action.actionIntent = pendingIntentStopService;
  }

  /**
   * Sends the device's installation info to the API.
   */
  protected InstallAction sendInstallationInfo() {
    // Sends the state's device id and mount type for the current site. Nothing is sent without a
    // site, and API errors are swallowed.
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        if (site != null) {
          ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deviceInstallationInfo(site.getSiteId(), getState().getDeviceId(), getState().getMountType())
              .subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException error) {

                }

                @NonNull
                @Override
                public String getTag() {
                  return "Buzz/InstallService";
                }
              });
        }
      }

    };
  }

  public void switchStep(int step) {
    switchStep(step, null);
  }

  /**
   * Sends out a timeout event that will be executed once the delay is reached.
   *
   * @param event the "timeout" event to fire.
   * @param delay time (in seconds) before the event triggers.
   */
  public void timeoutEvent(String event, int delay) {
    // The delay is in seconds: 30 becomes 30000 ms. Code 60 lets clearTimeoutEvents, and so
    // onStepChange, cancel it.
    if (eventHandler != null) {
      Message msg = new InstallEvent(event, null, 60).toMessage();
      eventHandler.sendMessageDelayed(msg, delay * 1000);
    }
  }

  /**
   * Returns an action that triggers a timeout event.
   *
   * @param event the "timeout" event to fire.
   * @param delay time (in seconds) before the event triggers.
   */
  protected InstallAction timeoutEventAction(String event, int delay) {
    // The timeout is scheduled only when the action runs.
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {
        InstallService.this.timeoutEvent(event, delay);
      }
    };
  }

  /**
   * Shows loading, then chooses the next step from the site's devices. It does nothing more when
   * there is no current site.
   */
  protected InstallAction finishInstallation = new InstallAction() {
    @Override
    public void exec(@Nullable Object arg) {

      getState().setLoading(true).invalidate();

      LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

      if (site != null) {

        // For this branding the device list is chained into the compatibility request through
        // SiteCompatibilityFunction.
        if (ApplicationConfig.isIloBranding()) {

          ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId())
                  .flatMap(new SiteCompatibilityFunction(site))
                  .subscribe(new ApiCallback() {
                    @Override
                    public void onApiError(@NonNull ApiException error) {
                      InstallService.this.finish();
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object data) {
                      LorvivikProtectItems items = (LorvivikProtectItems) data;
                      // All are installed only if every entry has installed >= max. Example:
                      // entries 2/2 and 1/3 stop at the second entry, so finish() runs. An empty
                      // list counts as all installed and leads to STEP_ALL_DEVICES_INSTALLED.
                      boolean allInstalled = true;

                      for (Object item : items.getItems()) {
                        GaltalorDeviceCompatibility compatibility = (GaltalorDeviceCompatibility) item;
                        if (compatibility.getInstalled() < compatibility.getMax()) {
                          allInstalled = false;
                          break;
                        }
                      }

                      if (allInstalled) {
                        getState().setLoading(false).invalidate();
                        switchStep(STEP_ALL_DEVICES_INSTALLED);
                      } else {
                        InstallService.this.finish();
                      }

                    }

                    @NonNull
                    @Override
                    public String getTag() {
                      return "Buzz/InstallService";
                    }
                  });
        } else {

          ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId())
                  .subscribe(new ApiCallback() {
                    @Override
                    public void onApiError(@NonNull ApiException error) {
                      InstallService.this.finish();
                    }

                    // Without this branding, success and error both end in finish().
                    @Override
                    public void onApiSuccess(@NonNull Object data) {
                      LorvivikProtectItems items = (LorvivikProtectItems) data;
                      InstallService.this.finish();
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                      return "Buzz/InstallService";
                    }
                  });
        }
      }
    }
  };

  /**
   * The transition id is stored with the step and is null when none is given.
   */
  public InstallAction jumpToStep(int step, @Nullable Integer transition) {
    return new InstallAction() {
      @Override
      public void exec(@Nullable Object arg) {
        InstallService.this.switchStep(step, transition);
      }
    };
  }

  /**
   * Switches to another step.
   *
   * @param step       the step to switch to.
   * @param transition optional transition ID.
   */
  public void switchStep(int step, @Nullable Integer transition) {
    // "step.end" runs right away, before the state changes, so it is looked up in the events of
    // the step being left.
    InstallStep installStep = getStep(step);

    // "step.end" runs only while the service is alive.
    if (eventHandler != null) {
      InstallAction endAction = getState().getCurrentInstallStep().events.get("step.end");
      if (endAction != null) endAction.exec(null);
    }

    getState().setCurrentStep(installStep);
    getState().setCurrentTransition(transition);

    onStepChange();


    // Posted, so it runs after invalidate and finds the new step's events.
    fireEvent("step.begin", null);
    getState().invalidate();
  }

  /**
   * Hands the service instance to in-process clients such as the activity in bind.
   */
  class InstallServiceBinder extends Binder {
    public InstallService<?, ?> installService = InstallService.this;
  }

  /**
   * Null until onCreate; onStartCommand and resetNotifStopInstallAction check it before use.
   */
  @Nullable
  private NotificationCompat.Builder notifBuilder;

  protected void updateNotification(@NonNull Notification notification) {
    // Uses the foreground id so the shown notification is replaced.
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    if (mNotificationManager != null) {
      mNotificationManager.notify(14888, notification);
    }
  }
}
