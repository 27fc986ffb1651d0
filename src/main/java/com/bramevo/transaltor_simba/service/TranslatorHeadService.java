/*
 * Runs a floating translator widget as a system overlay window drawn above other apps. onCreate
 * inflates the Overlay layout, attaches it through WindowManager in its collapsed form, stores its
 * child views in public fields and passes this service to the Head*ClickListener classes,
 * LanguageSelectCallback and WidgetCountdownTimer. A tap on the collapsed head expands it, and a
 * drag moves the window by updating the shared layoutParams. Translations go through
 * TranslateService, and the source and target languages are kept in AppPreferences. stopTranslator
 * tears everything down and is reached from the close button, a STOP broadcast and onDestroy.
 */
package com.bramevo.transaltor_simba.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.core.app.NotificationCompat;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.activities.HomeActivity;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;
import com.bramevo.transaltor_simba.ui.widgets.Overlay;

import app.prefs.AppPreferences;
import app.billing.HeadActionClickListener;
import app.billing.HeadClearClickListener;
import app.billing.HeadClipboardClickListener;
import app.billing.HeadCopyClickListener;
import app.billing.HeadHideClickListener;
import app.billing.HeadRunClickListener;
import app.billing.HeadShowClickListener;
import app.billing.LanguageSelectCallback;
import app.billing.WidgetCountdownTimer;
import app.callback.TranslationListener;
import app.lang.LanguageCodes;
import app.model.SortableText;
import app.task.TranslateService;
import app.ui.adapter.LanguageAdapter2;
import util.ClipboardHelper;
import app.util.Analytics;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public view and window fields hold the state every handler shares. All of them except
 * countDownTimer are assigned in onCreate, so nothing may use them before it has run.
 */
public class TranslatorHeadService extends Service {
    public static final int DEFAULT_EXTRA = 0;
    public Overlay overlay;
    public View collapseView;
    public View expandedContainer;
    public FontTextView fromLangText;
    public FontTextView toLangText;
    public FontTextView translatedText;
    public EditText inputText;
    public ProgressBar loader;
    public ImageView translateButton;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public BroadcastReceiver stopReceiver;
    public CountDownTimer countDownTimer;

    public FrameLayout languagesContainer;
    public FontTextView timerText;
    public AlphabetIndexFastScrollRecyclerView languageList;
    /**
     * Read from preferences once, when the service object is constructed, so a changed widget time
     * only affects the next service instance.
     */
    public final long timerDuration = AppPreferences.getWidgetTime();

    /**
     * Order matters here: the overlay, layoutParams and windowManager must exist before
     * showCollapsedView attaches the window, and every view field must be looked up before the
     * listeners or the timer can touch it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering for the plain STOP action lets a STOP broadcast shut the widget down through
        // StopReceiver.
        stopReceiver = new StopReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("STOP");
        registerReceiver(stopReceiver, filter);

        // Inflated with no parent because the window manager, not a view hierarchy, hosts it. The
        // cast requires the layout's root to be an Overlay.
        overlay = (Overlay) LayoutInflater.from(this).inflate(R.layout.floating_translator, null);

        int windowType;
        // From Android O on, TYPE_APPLICATION_OVERLAY is the window type for drawing over other
        // apps; older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // WRAP_CONTENT keeps the window the size of the widget, FLAG_LAYOUT_IN_SCREEN places it
        // against the whole screen, and TRANSLUCENT allows transparent pixels in the layout.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);

        // With TOP|START gravity, x and y are plain offsets from the top-left corner, and the drag
        // listener adds the raw finger movement to them. The widget starts 100 px down at the left
        // edge.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 100;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        if (overlay.getParent() != null) {
            windowManager.addView(overlay, layoutParams);
        }

        fromLangText = overlay.findViewById(R.id.tvFromLang);
        toLangText = overlay.findViewById(R.id.tvToLang);
        translatedText = overlay.findViewById(R.id.tvTranslated);
        timerText = overlay.findViewById(R.id.tvTimer);
        inputText = overlay.findViewById(R.id.etFrom);
        loader = overlay.findViewById(R.id.pbLoader);
        translateButton = overlay.findViewById(R.id.btnTranslate);
        collapseView = overlay.findViewById(R.id.collapse_view);
        expandedContainer = overlay.findViewById(R.id.expanded_container);
        languageList = overlay.findViewById(R.id.rvLanguages);
        languagesContainer = overlay.findViewById(R.id.flLanguages);
        // The language picker stays hidden until showLanguageList opens it.
        languagesContainer.setVisibility(View.GONE);

        // The overlay is first attached here, because showCollapsedView adds it to the window
        // manager with focus disabled.
        showCollapsedView();

        // Only an Enter key-down event starts a translation. Editor actions delivered with a null
        // event return false and keep their default handling.
        inputText.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                translate();
                return true;
            }
            return false;
        });

        loader.setVisibility(View.GONE);
        updateLanguageLabels();


        ImageView closeBtn = overlay.findViewById(R.id.close_btn);
        // The close button ends the whole service, not just the expanded panel.
        closeBtn.setOnClickListener(v -> stopTranslator());

        translateButton.setOnClickListener(new HeadRunClickListener(this));

        overlay.findViewById(R.id.llCollapse).setOnClickListener(new HeadActionClickListener(this));
        overlay.findViewById(R.id.ivClear).setOnClickListener(new HeadClearClickListener(this));

        overlay.findViewById(R.id.rlFrom).setOnClickListener(new HeadShowClickListener(this));
        overlay.findViewById(R.id.rlToLang).setOnClickListener(new HeadHideClickListener(this));


        // Dragging uses raw screen coordinates because the window itself moves under the finger,
        // and view-relative coordinates would shift with every update.
        overlay.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
            private int startLayoutX, startLayoutY;
            private float startTouchX, startTouchY;

            // DOWN must return true so that the MOVE and UP events that follow are delivered.
            // Other actions, such as CANCEL, fall through and return false.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startLayoutX = layoutParams.x;
                        startLayoutY = layoutParams.y;
                        startTouchX = event.getRawX();
                        startTouchY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // The new position is the position at touch-down plus the finger's total
                        // travel. For example, starting at x=0 with the finger at 200 and moving
                        // it to 250 gives x=50.
                        int newX = startLayoutX + (int) (event.getRawX() - startTouchX);
                        int newY = startLayoutY + (int) (event.getRawY() - startTouchY);
                        layoutParams.x = newX;
                        layoutParams.y = newY;
                        windowManager.updateViewLayout(overlay, layoutParams);
                        return true;

                    case MotionEvent.ACTION_UP:
                        // The threshold is under 10 px on both axes. A release 4 px right and 6 px
                        // down still expands the view, while any larger move was a drag and
                        // changes nothing here.
                        int deltaX = (int) (event.getRawX() - startTouchX);
                        int deltaY = (int) (event.getRawY() - startTouchY);
                        // A release close to the touch-down point counts as a tap and expands the collapsed view
                        if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                            // The widget expands only while the collapsed head is visible, so a
                            // tap on the already expanded widget does nothing.
                            if (overlay == null || overlay.findViewById(R.id.collapse_view).getVisibility() == View.VISIBLE) {
                                collapseView.setVisibility(View.GONE);
                                expandedContainer.setVisibility(View.VISIBLE);
                                translateButton.setVisibility(View.VISIBLE);
                                // Replacing FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets the
                                // expanded window take keyboard focus for the text field, while
                                // touches outside it still reach the windows behind. The view is
                                // removed and added again with the new flags.
                                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                                windowManager.removeView(overlay);
                                windowManager.addView(overlay, layoutParams);
                            }
                        }
                        return true;
                }
                return false;
            }
        });

        // Handle swap language button
        overlay.findViewById(R.id.ivSwitch).setOnClickListener(v -> {
            // The swap goes through a temporary copy so both preferences are stored before the
            // labels are refreshed. For example, source en and target fr become source fr and
            // target en.
            String temp = AppPreferences.getSourceLanguage();
            AppPreferences.setSourceLanguage(AppPreferences.getTargetLanguage());
            AppPreferences.setTargetLanguage(temp);
            updateLanguageLabels();
        });

        overlay.findViewById(R.id.ivCopy).setOnClickListener(new HeadCopyClickListener(this));
        overlay.findViewById(R.id.ivPaste).setOnClickListener(new HeadClipboardClickListener(this));
        // The overlay calls back into showCollapsedView to return the widget to its head form.
        overlay.setCallback(this::showCollapsedView);
        //start timer
        if (!AppPreferences.isRemoveAds()) {
            // The countdown runs only while ads are not removed, ticking once a second over
            // timerDuration. What happens on each tick and at the end is decided by
            // WidgetCountdownTimer, which also receives this service.
            countDownTimer = new WidgetCountdownTimer(this, timerDuration, 1000);
            countDownTimer.start();
        }
    }

    // Show the collapsed view
    public final void showCollapsedView() {
        // Hides the expanded panel and the translate button, and makes the window
        // FLAG_NOT_FOCUSABLE so key input goes to the app underneath. An attached overlay is
        // removed first because addView throws for a view that already has a parent. That lets
        // this method run both from onCreate and whenever the overlay asks to collapse.
        collapseView.setVisibility(View.VISIBLE);
        expandedContainer.setVisibility(View.GONE);
        translateButton.setVisibility(View.GONE);

        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (overlay.getParent() != null) {
            windowManager.removeView(overlay);
        }
        windowManager.addView(overlay, layoutParams);
    }


    // Update language labels
    public final void updateLanguageLabels() {
        // The labels show the language codes exactly as stored, so call this after any change to
        // the source or target preference.
        fromLangText.setText(AppPreferences.getSourceLanguage());
        toLangText.setText(AppPreferences.getTargetLanguage());
    }

    public final void showLanguageList(Boolean isSource) {
        // isSource decides which preference marks the current entry, and it is handed on to
        // LanguageSelectCallback. Because it is a Boolean that gets unboxed, null would throw.
        languagesContainer.setVisibility(View.VISIBLE);
        String currentLang;

        if (isSource) {
            currentLang = AppPreferences.getSourceLanguage();
        } else {
            currentLang = AppPreferences.getTargetLanguage();
        }
        // Every key from LanguageCodes becomes one entry, with the current language flagged, and
        // the list is then sorted by SortableText's own ordering.
        List<SortableText> sortedLangs = new ArrayList<>();
        for (String lang : LanguageCodes.getInstance().getLanguageCodes().keySet()) {
            SortableText sLang = new SortableText(lang);
            if (lang.equals(currentLang)) sLang.flagged = true;
            sortedLangs.add(sLang);
        }
        Collections.sort(sortedLangs);
        // A fresh adapter and a two-column grid are installed on each call, so no callback from an
        // earlier opening stays attached.
        LanguageAdapter2 languageAdapter = new LanguageAdapter2();
        languageList.setAdapter(languageAdapter);
        languageList.setLayoutManager(new GridLayoutManager(this, 2));
        languageAdapter.submitList(sortedLangs);
        languageAdapter.setListener(new LanguageSelectCallback(this, isSource));
    }


    public final void stopTranslator() {
        // This can run more than once, from the close button, StopReceiver and onDestroy. Removing
        // the receiver and the view is therefore wrapped in try, because unregisterReceiver throws
        // for a receiver that is no longer registered and removeView throws for a view that is not
        // attached.
        sendBroadcast(new Intent("STOP"));
        try {
            unregisterReceiver(stopReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // countDownTimer stays null when ads are removed, hence the check.
        if (countDownTimer != null) countDownTimer.cancel();
        try {
            if (overlay != null) windowManager.removeView(overlay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // stopSelf ends the service, and stopForeground(true) also removes the notification posted
        // in onBind.
        stopSelf();
        stopForeground(true);
    }

    // Translate the entered text
    public final void translate() {
        // The analytics event is logged on every call, even with an empty field, but a request is
        // sent only when there is text. The loader stays visible until TranslateService reports
        // back. Both outcomes write into translatedText, hide the loader and close the keyboard,
        // so an error message shows in place of a result.
        Analytics.logEvent("Translation_widget");
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(inputText.getText())) {
            loader.setVisibility(View.VISIBLE);
            String input = inputText.getText().toString();
            TranslateService.getInstance().translate(input, new TranslationListener() {
                @Override
                public void onSuccess(String result) {
                    if (translatedText != null) {
                        loader.setVisibility(View.GONE);
                        translatedText.setText(result);
                        ClipboardHelper.hideKeyboard(inputText);
                    }
                }

                @Override
                public void onError(String msg) {
                    translatedText.setText(msg);
                    loader.setVisibility(View.GONE);
                    ClipboardHelper.hideKeyboard(inputText);
                }
            });
        }
    }

    /**
     * Foreground promotion happens only here and only on Android O and later. The channel is
     * created first because a notification on O+ needs an existing channel, and then a
     * notification that opens HomeActivity is posted with id 1. Returning null offers no binding
     * interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel("ForegroundServiceChannel",
                    "Foreground Service Channel", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent targetIntent = new Intent(this, HomeActivity.class);
            PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent targetPendingIntent;
            // From Android S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // used there; older releases get FLAG_ONE_SHOT, which is valid for a single send.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                targetPendingIntent = PendingIntent.getActivity(this, 0,
                        targetIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                targetPendingIntent = PendingIntent.getActivity(this, 0,
                        targetIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
            notification.setContentTitle("Translator");
            notification.setContentText("Clipboard Service");
            notification.setSmallIcon(R.drawable.ic_launcher_round);
            notification.setLargeIcon(null);
            notification.setContentIntent(targetPendingIntent);
            startForeground(1, notification.build());
        }
        return null;
    }

    /**
     * Teardown runs here as well, so the overlay and the receiver are removed whenever the service
     * is destroyed. The try blocks in stopTranslator absorb the repeat when it has already been
     * called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTranslator();
    }


    /**
     * Being an inner class, it can call the enclosing service's stopTranslator. Any action other
     * than STOP is ignored.
     */
    public class StopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("STOP")) stopTranslator();
        }
    }


}
