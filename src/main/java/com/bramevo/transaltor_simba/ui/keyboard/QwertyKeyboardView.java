/*
 * Draws the translator keyboard from an inflated layout and turns key touches and clicks into
 * calls on the owning KeyboardService. A ViewFlipper holds the pages (letters, symbol pads, emoji
 * pager and language grid), and each button handler switches pages by child index. Letter keys go
 * through keyTouchListener, which records the down position, shows a preview popup and commits the
 * letter on a short tap; pad buttons and other ids go through onClick and actionButtons. These
 * handlers share the shift state in shiftMode and shifted, and the source and target languages
 * kept in AppPreferences. The translate button sends the field's text to TranslateService.
 */
package com.bramevo.transaltor_simba.ui.keyboard;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.customViews.ZImageView;
import com.bramevo.transaltor_simba.ui.activities.KeyboardSettingsActivity;

import app.callback.RepeatTouchListener;
import app.callback.ResultCallback;
import app.callback.TickCallback;
import app.prefs.AppPreferences;
import app.lang.LanguageCodes;
import app.model.KeyboardTheme;
import app.model.SortableText;
import app.task.TranslateService;
import app.ui.adapter.LanguageAdapter2;
import app.emoji.drawables.ErrorHideRunnable;
import app.emoji.drawables.KeyboardInputListener;
import app.emoji.drawables.KeyboardPagerAdapter;
import app.util.Analytics;
import util.ClipboardHelper;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class QwertyKeyboardView extends View
	implements View.OnClickListener {
	/**
	 * Meta state passed with every key press sent from this view; 0 means no modifier keys are
	 * held.
	 */
	public static final int NO_META_STATE;

	@BindView(R.id.btnTranslate)
	public Button btnTranslate;
	@BindView(R.id.ivShift)
	public ZImageView ivShift;
	@BindView(R.id.llError)
	public LinearLayout llError;
	@BindView(R.id.ll_symbol_pad_1)
	public LinearLayout llSymbolPad1;
	@BindView(R.id.ll_symbol_pad_2)
	public LinearLayout llSymbolPad2;
	@BindView(R.id.emojiCategorytab)
	public PagerSlidingTabStrip pagerSlidingTabStrip;
	@BindView(R.id.pbLoading)
	public ProgressBar pbLoading;
	@BindView(R.id.rvLanguages)
	public AlphabetIndexFastScrollRecyclerView rvLanguages;
	@BindView(R.id.top_bar)
	public LinearLayout top_bar;
	@BindView(R.id.tvError)
	public TextView tvError;
	@BindView(R.id.tvFromLang)
	public TextView tvFromLang;
	@BindView(R.id.tvToLang)
	public TextView tvToLang;
	@BindView(R.id.view_flipper)
	public ViewFlipper viewFlipper;
	@BindView(R.id.emojiKeyboard)
	public ViewPager viewPager;
	public Context context;
	public Handler handler;
	/**
	 * Where the current touch went down; set on ACTION_DOWN and read on ACTION_UP to tell a tap
	 * from a slide off the key.
	 */
	public float touchDownX;
	public float touchDownY;
	public View layoutView;
	public View previewView;
	/**
	 * The three letter rows whose direct Button children updateShiftState switches between upper
	 * and lower case display.
	 */
	public int[] keypadIds = { R.id.ll_keypad1, R.id.ll_keypad2, R.id.ll_keypad3 };
	/**
	 * Taken by casting this view's context in the constructor, so this view must be created with a
	 * KeyboardService as its context or the cast throws ClassCastException.
	 */
	public KeyboardService keyboardService;
	/**
	 * True while letters are committed in upper case; kept in step with shiftMode by
	 * updateShiftState.
	 */
	public boolean shifted = false;
	public Runnable hideErrorTask;
	public PopupWindow previewPopup;
	/**
	 * 1 is off, 2 is a single shift dropped after the next letter, and 3 is caps lock; the shift
	 * key cycles 1, 2, 3, 1.
	 */
	public int shiftMode = 1;
	public final View.OnTouchListener keyTouchListener =
		new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action;
				Button btn;
				String charText;
				String charToSend;
				float upX;
				float deltaX;
				final boolean isTap;
				float upY;
				float deltaY;
				action = event.getAction();
				if (action != MotionEvent.ACTION_DOWN) {
					if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						v.setPressed(false);
						if (previewPopup != null && previewPopup.isShowing()) {
							previewPopup.dismiss();
						}
						upX = event.getX();
						upY = event.getY();
						deltaX = Math.abs(touchDownX - upX);
						deltaY = Math.abs(touchDownY - upY);
						// Movement of more than 200 px on either axis since ACTION_DOWN counts as
						// a slide off the key, so nothing is typed; e.g. down at (10,10), up at
						// (250,10) gives deltaX 240 and no character. A cancelled gesture types
						// nothing either.
						isTap = action == MotionEvent.ACTION_UP && !(deltaX > 200 || deltaY > 200);
						if (isTap && v instanceof Button) {
							btn = (Button) v;
							charText = btn.getText().toString();
							// The committed case comes from shifted, not from the button's
							// display; e.g. label "a" with shifted true sends "A".
							charToSend = shifted ? charText.toUpperCase() : charText.toLowerCase();
							keyboardService.commitText(charToSend);
							// Haptic feedback is given only on API 27 (O_MR1) and newer.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
								v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
							}
							// A single shift ends after one letter, so the next letter is lower
							// case again.
							if (shiftMode == 2) {
								shiftMode = 1;
								shifted = false;
								updateShiftState();
							}
						}
					}
				} else {
					// ACTION_DOWN — save coordinates
					v.setPressed(true);
					touchDownX = event.getX();
					touchDownY = event.getY();
					if (v instanceof Button) {
						// Only buttons get a preview; the popup shows the label until ACTION_UP or
						// ACTION_CANCEL dismisses it.
						showKeyPreview(((Button) v).getText().toString(), v);
					}
				}
				// Asked on every event so the parent views do not intercept the gesture while a
				// key is held.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// Returning false leaves the event unconsumed, so the key's own touch handling
				// still runs after this.
				return false;
			}
		};

	static {
		NO_META_STATE = 0;
	}

	public QwertyKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.keyboardService = (KeyboardService) getContext();
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutView = inflater.inflate(R.layout.keyboard, null);
		// ButterKnife binds the annotated fields and click methods against this layout, so each
		// required @BindView id must exist in R.layout.keyboard or binding throws.
		ButterKnife.bind(this, this.layoutView);
		// The flipper's height is a share of the screen, computed once here and again in
		// refreshKeyboardHeight.
		int keyboardHeight = getKeyboardHeight();
		viewFlipper.getLayoutParams().height = keyboardHeight;
		KeyboardPagerAdapter pagerAdapter = new KeyboardPagerAdapter(context, viewPager, keyboardHeight);
		viewPager.setAdapter(pagerAdapter);
		pagerSlidingTabStrip.setViewPager(viewPager);
		// Opens the emoji pager at its second page, index 1.
		viewPager.setCurrentItem(1);
		showMainKeyboard();
		// The keys looked up here get keyTouchListener; an id missing from the layout gives null
		// and is skipped below.
		View[] views = {layoutView.findViewById(R.id.one),
			layoutView.findViewById(R.id.two),
			layoutView.findViewById(R.id.three),
			layoutView.findViewById(R.id.four), layoutView.findViewById(R.id.five),
			layoutView.findViewById(R.id.six), layoutView.findViewById(R.id.seven),
			layoutView.findViewById(R.id.eight), layoutView.findViewById(R.id.nine),
			layoutView.findViewById(R.id.zero), layoutView.findViewById(R.id.a),
			layoutView.findViewById(R.id.s), layoutView.findViewById(R.id.d),
			layoutView.findViewById(R.id.f), layoutView.findViewById(R.id.g),
			layoutView.findViewById(R.id.h), layoutView.findViewById(R.id.j),
			layoutView.findViewById(R.id.k), layoutView.findViewById(R.id.l),
			layoutView.findViewById(R.id.q), layoutView.findViewById(R.id.w),
			layoutView.findViewById(R.id.e), layoutView.findViewById(R.id.r),
			layoutView.findViewById(R.id.t), layoutView.findViewById(R.id.y),
			layoutView.findViewById(R.id.u), layoutView.findViewById(R.id.i),
			layoutView.findViewById(R.id.o), layoutView.findViewById(R.id.p),
			layoutView.findViewById(R.id.z), layoutView.findViewById(R.id.x),
			layoutView.findViewById(R.id.c), layoutView.findViewById(R.id.v),
			layoutView.findViewById(R.id.b), layoutView.findViewById(R.id.n),
			layoutView.findViewById(R.id.m), layoutView.findViewById(R.id.n),
			layoutView.findViewById(R.id.dot)};
		for (View view : views) {
			if (view != null) {
				view.setOnTouchListener(keyTouchListener);
			}
		}

		updateLanguageLabels();
		handler = new Handler();
		hideErrorTask = new ErrorHideRunnable(this);
		previewView = LayoutInflater.from(context).inflate(R.layout.key_preview, null);
		// The preview is measured once here so that showKeyPreview can read its measured height to
		// place the popup above the key.
		previewView.measure(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
		previewPopup = new PopupWindow(previewView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
	}

	private int getKeyboardHeight() {
		int screenHeight = App.instance.getCachedResources().getDisplayMetrics().heightPixels;
		int orientation = App.instance.getCachedResources().getConfiguration().orientation;
		// Half the screen height in landscape and a third otherwise; e.g. a portrait screen 1920
		// px tall gives 640 px.
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? screenHeight / 2 : screenHeight / 3;
	}

	/**
	 * Makes this view the click listener of each Button under rootView, so their clicks reach
	 * onClick; called whenever a symbol pad is opened.
	 */
	private void setClickListener(View rootView) {
		Iterator<View> iterator = this.getChildViews(rootView).iterator();
		while (iterator.hasNext()) {
			View v = iterator.next();
			if (v instanceof Button) {
				v.setOnClickListener(this);
			}
		}
	}

	/**
	 * Flattens a view tree: a leaf gives a list of itself, and a group gives, for each child, the
	 * group followed by that child's flattened list. E.g. group G with leaf children a and b gives
	 * [G, a, G, b]; a group with no children gives an empty list, leaving the group out.
	 */
	public final ArrayList<View> getChildViews(View v) {
		if (!(v instanceof ViewGroup)) {
			ArrayList<View> viewArrayList = new ArrayList();
			viewArrayList.add(v);
			return viewArrayList;
		} else {
			ArrayList<View> result = new ArrayList();
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); ++i) {
				View child = vg.getChildAt(i);
				ArrayList<View> viewArrayList = new ArrayList<>();
				viewArrayList.add(v);
				viewArrayList.addAll(this.getChildViews(child));
				result.addAll(viewArrayList);
			}
			return result;
		}
	}

	/**
	 * ButterKnife routes clicks on these ids here, and each branch compares the view id.
	 */
	@OnClick({R.id.tvFromLang, R.id.tvToLang, R.id.btnTranslate, R.id.ivShift, R.id.back_space, R.id.space, R.id.enter, R.id.num_pad, R.id.back_space_num, R.id.back_space_symb_1, R.id.enter_symb_1, R.id.space_symb_1, R.id.back_space_symb_2, R.id.space_symb_2, R.id.enter_symb_2, R.id.btn_emoji, R.id.ivSetting, R.id.btn_back, R.id.ivSwitch, R.id.deleteButton, R.id.btnDetect, R.id.btnCloseError})
	public void actionButtons(final View v) {
		if (v.getId() == R.id.enter
			|| v.getId() == R.id.enter_symb_2
			|| v.getId() == R.id.enter_symb_1) {
			// The enter, delete and space keys get a repeat listener on their first click, which
			// sends the key too, so holding them later keeps sending key presses; the numbers
			// appear to be an initial delay and repeat interval.
			v.setOnTouchListener(new RepeatTouchListener(200, 100, new TickCallback() {
				@Override
				public void onTick() {
					keyboardService.sendKeyPress(KeyEvent.KEYCODE_ENTER,
						NO_META_STATE
					);
				}
			}));
			keyboardService.sendKeyPress(KeyEvent.KEYCODE_ENTER, NO_META_STATE);
		} else if (v.getId() == R.id.back_space
			|| v.getId() == R.id.back_space_symb_2
			|| v.getId() == R.id.back_space_symb_1
			|| v.getId() == R.id.back_space_num) {

			v.setOnTouchListener(new RepeatTouchListener(200, 100, new TickCallback() {
				@Override
				public void onTick() {
					keyboardService.sendKeyPress(KeyEvent.KEYCODE_DEL,
						NO_META_STATE
					);
				}
			}));
			keyboardService.sendKeyPress(KeyEvent.KEYCODE_DEL, NO_META_STATE);

		} else if (v.getId() == R.id.space
			|| v.getId() == R.id.space_symb_2
			|| v.getId() == R.id.space_symb_1) {
			v.setOnTouchListener(new RepeatTouchListener(200, 100, new TickCallback() {
				@Override
				public void onTick() {
					keyboardService.sendKeyPress(KeyEvent.KEYCODE_SPACE,
						NO_META_STATE
					);
				}
			}));
			keyboardService.sendKeyPress(KeyEvent.KEYCODE_SPACE, NO_META_STATE);
		} else if (v.getId() == R.id.ivSwitch) {
			// Swaps source and target in AppPreferences and redraws the labels; no translation is
			// run.
			String sourceLang = AppPreferences.getSourceLanguage();
			String targetLang = AppPreferences.getTargetLanguage();
			AppPreferences.setSourceLanguage(targetLang);
			AppPreferences.setTargetLanguage(sourceLang);
			updateLanguageLabels();
		} else if (v.getId() == R.id.tvFromLang) {
			showLanguagePicker(true);
		} else if (v.getId() == R.id.tvToLang) {
			showLanguagePicker(false);
		} else if (v.getId() == R.id.btn_emoji) viewFlipper.setDisplayedChild(4);
		else if (v.getId() == R.id.btn_back) showMainKeyboard();
		else if (v.getId() == R.id.deleteButton) {
			// The delete button repeats with 50 as its second argument, against 100 for the other
			// repeating keys.
			v.setOnTouchListener(new RepeatTouchListener(200, 50, new TickCallback() {
				@Override
				public void onTick() {
					keyboardService.sendKeyPress(KeyEvent.KEYCODE_DEL,
						NO_META_STATE
					);
				}
			}));
			keyboardService.sendKeyPress(KeyEvent.KEYCODE_DEL, NO_META_STATE);
		} else if (v.getId() == R.id.btnCloseError) llError.setVisibility(GONE);
		else if (v.getId() == R.id.ivSetting) {
			Intent i = new Intent(context, KeyboardSettingsActivity.class);
			// Starting an activity from the service context needs FLAG_ACTIVITY_NEW_TASK.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(i);
		} else if (v.getId() == R.id.num_pad) {
			showSymbolPad();
			// Listeners are put on the pad's buttons each time the pad opens, so its key clicks
			// reach onClick.
			setClickListener(llSymbolPad1);
		} else if (v.getId() == R.id.ivShift) {
			shiftMode++;
			// From caps lock, mode 3, the next press wraps back to off.
			if (shiftMode > 3) shiftMode = 1;
			updateShiftState();
		} else if (v.getId() == R.id.btnTranslate) {
			// Reads the whole field through the input connection; a null result leaves the text
			// empty, and the tap then does nothing.
			ExtractedText extractedText =
				keyboardService.getConnectionHolder().getConnection()
					.getExtractedText(new ExtractedTextRequest(), 0);
			String text = (extractedText != null) ? extractedText.text.toString() : "";
			if (text == null || text.equals("")) {
				return;
			}
			// Hides the button and shows the spinner; they stay that way until setLoading(false)
			// is called.
			setLoading(true);
			// The result goes to a KeyboardInputListener built on this view.
			TranslateService.getInstance()
				.translate(text, new KeyboardInputListener(this));
		}
	}

	/** Gives the keyboard and its keys the saved theme, through the same code as the settings preview. */
	public void applyTheme() {
		// Analytics.keyboardSettings must be set before this runs, or the first access throws
		// NullPointerException.
		KeyboardTheme theme = Analytics.keyboardSettings;
		layoutView.setBackgroundColor(theme.keyboardBgColor);
		theme.applyKeyBackground(layoutView);
		theme.applyKeyTextColor(layoutView);
	}

	/**
	 * Recomputes the height from current resources, so after a change of orientation the flipper
	 * switches between half and a third of the screen; requestLayout and invalidate make the new
	 * height take effect.
	 */
	public void refreshKeyboardHeight() {
		int height = getKeyboardHeight();
		viewFlipper.getLayoutParams().height = height;
		requestLayout();
		invalidate();
	}

	public void updateLanguageLabels() {
		String sl = AppPreferences.getSourceLanguage();
		String tl = AppPreferences.getTargetLanguage();
		// Each label shows the uppercased code that ClipboardHelper.getLanguageCode gives for the
		// stored language.
		tvFromLang.setText(ClipboardHelper.getLanguageCode(sl).toUpperCase());
		tvToLang.setText(ClipboardHelper.getLanguageCode(tl).toUpperCase());
	}

	public final void showKeyPreview(String key, View anchor) {
		int measuredHeight = previewView.getMeasuredHeight();
		int[] loc = new int[2];
		anchor.getLocationInWindow(loc);
		View v = previewPopup.getContentView();
		TextView tv = v.findViewById(R.id.tvKey);
		// The preview is as wide as the key and 20 px taller; e.g. a key 80 px wide and 120 px
		// tall gives a preview text 80 px wide and 140 px tall.
		tv.getLayoutParams().height = anchor.getHeight() + 20;
		tv.getLayoutParams().width = anchor.getWidth();
		tv.setText(key);
		int xOffset = loc[0];
		// Places the popup above the key by the preview's measured height plus 20 dp: a key top at
		// 800 px, a measured height of 100 px and density 2 give 800 − 100 − 40 = 660.
		int yOffset = (int) (loc[1] - measuredHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
			App.instance.getCachedResources().getDisplayMetrics()));
		previewPopup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, xOffset, yOffset);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
		int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the sizes from both specs as given, whatever their mode, so the parent decides
		// this view's size.
		int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
		Log.d("emojiKeyboardView", desiredWidth + " : " + desiredHeight);
		setMeasuredDimension(desiredWidth, desiredHeight);
	}


	/**
	 * Returns the flipper's child index; the calls in this class use 0 for letters, 1 for the
	 * first symbol pad, 3 for the second, 4 for emoji and 5 for the language picker.
	 */
	public int getCurrentKeyboardType() {
		return viewFlipper.getDisplayedChild();
	}

	public View getLayout() {
		return layoutView;
	}

	public KeyboardService getKeyboardService() {
		return keyboardService;
	}

	public final void setLoading(boolean loading) {
		if (loading) {
			btnTranslate.setVisibility(GONE);
			pbLoading.setVisibility(VISIBLE);
		} else {
			btnTranslate.setVisibility(VISIBLE);
			pbLoading.setVisibility(GONE);
		}
	}

	public final void showMainKeyboard() {
		// Also makes top_bar visible again, so returning to the letters restores the bar.
		top_bar.setVisibility(VISIBLE);
		viewFlipper.setDisplayedChild(0);
	}

	public final void showSymbolPad() {
		viewFlipper.setDisplayedChild(1);
	}

	// show the language picker
	public final void showLanguagePicker(final boolean isSource) {
		// open adapter for selecting language
		viewFlipper.setDisplayedChild(5);
		String current;
		if (isSource) current = AppPreferences.getSourceLanguage();
		else current = AppPreferences.getTargetLanguage();
		// One entry per key in the language code map, with the current language flagged, sorted by
		// SortableText's own ordering.
		ArrayList<SortableText> texts = new ArrayList<>();
		LanguageCodes langCodes = LanguageCodes.getInstance();
		for (String code : langCodes.getLanguageCodes().keySet()) {
			SortableText text = new SortableText(code);
			if (code.equals(current)) {
				text.flagged = true;
			} // mark this code
			texts.add(text);
		}
		Collections.sort(texts);
		// A new adapter and a two-column grid are made each time the picker opens.
		LanguageAdapter2 languageAdapter = new LanguageAdapter2();
		rvLanguages.setAdapter(languageAdapter);
		rvLanguages.setLayoutManager(new GridLayoutManager(context, 2));
		languageAdapter.submitList(texts);
		languageAdapter.setListener(new ResultCallback() {
			@Override
			public void onResult(Object data) {
				// The pick is saved as source or target according to the isSource captured when
				// the picker opened; the labels are then redrawn, a REFRESH_LANGUAGES broadcast is
				// sent and the letters are shown again.
				SortableText code = (SortableText) data;
				if (isSource) AppPreferences.setSourceLanguage(code.value);
				else AppPreferences.setTargetLanguage(code.value);

				updateLanguageLabels();
				context.sendBroadcast(new Intent("REFRESH_LANGUAGES"));
				showMainKeyboard();
			}
		});
	}


	// Applies shiftMode to the shift icon and to this.shifted
	public final void updateShiftState() {
		// update icon depending on shiftMode
		switch (shiftMode) {
			case 1: // off
				ivShift.setImageResource(R.drawable.ic_shift_outline);

				this.shifted = false;
				break;
			case 2: // temp single-shift
				ivShift.setImageResource(R.drawable.ic_shift_outline);
				this.shifted = true;
				break;
			case 3: // caps lock
				this.shifted = true;
				break;
		}
		// Reflect uppercase state on visible letter buttons
		for (int rowId : keypadIds) {
			LinearLayout row = layoutView.findViewById(rowId);
			for (int i = 0; i < row.getChildCount(); i++) {
				View child = row.getChildAt(i);
				// Only direct Button children of each row change; setAllCaps alters the display
				// only, while the committed case follows shifted.
				if (child instanceof Button) {
					Button btn = (Button) child;
					// Show uppercase letters when shifted is true
					btn.setAllCaps(this.shifted);
				}
			}
		}
	}

	@Override
	@OnClick({R.id.p_one, R.id.p_two, R.id.p_three, R.id.p_four, R.id.p_five, R.id.p_six, R.id.p_seven, R.id.p_eight, R.id.p_nine, R.id.p_zero, R.id.p_dot, R.id.btn_abc_symb_2, R.id.num_pad_1, R.id.btn_abc_symb_1, R.id.symbol_pad_2, R.id.symbol_pad_12, R.id.tvABC})
	public void onClick(View v) {
		// btn_abc and symbol_pad_1 are not in the annotation, so they reach here only as Buttons
		// inside a pad given to setClickListener.
		if (v.getId() == R.id.tvABC
			|| v.getId() == R.id.btn_abc
			|| v.getId() == R.id.btn_abc_symb_2
		) showMainKeyboard();
		else if (v.getId() == R.id.symbol_pad_1 || v.getId() == R.id.num_pad_1) { showSymbolPad(); setClickListener(llSymbolPad1); }
		else if (v.getId() == R.id.btn_abc_symb_1) showMainKeyboard();
		else if (v.getId() == R.id.symbol_pad_2) {
			viewFlipper.setDisplayedChild(3);
			setClickListener(llSymbolPad2);
		} else if (v.getId() == R.id.symbol_pad_12) showSymbolPad();
		else {
			// Any other id is treated as a character key; the view must be a Button or the cast
			// throws ClassCastException.
			Button b = (Button) v;
			String charText = b.getText().toString();
			String charToSend = this.shifted ? charText.toUpperCase() : charText.toLowerCase();
			keyboardService.commitText(charToSend);

			// consume one-shot shift
			if (shiftMode == 2) {
				shiftMode = 1;
				this.shifted = false;
				updateShiftState();
			}
		}
	}
}
