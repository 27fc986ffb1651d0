/*
 * Connects a QwertyKeyboardView to the widgets of an already inflated view tree, and later
 * disconnects it. The constructor looks up each widget by resource id inside the given source
 * view. It stores fourteen of them in fields of the keyboard view after a checked cast. Many of
 * them also get debouncing click listeners that pass the tapped view to the keyboard's
 * actionButtons or onClick method. Every view that gets a listener is also kept in a field of this
 * binding, so unbind can remove that listener later. unbind may run only once after construction:
 * it clears the keyboard's widget fields, detaches every listener and drops the target.
 */
package com.bramevo.transaltor_simba.ui.keyboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.customViews.ZImageView;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

/**
 * Implements Unbinder so this binding can be held and released through that interface's single
 * unbind method.
 */
public class QwertyKeyboardView_ViewBinding implements Unbinder {
    /**
     * Keyboard view whose fields are filled and whose methods receive clicks. unbind sets it to
     * null, and that null is how a second unbind call is detected.
     */
    public QwertyKeyboardView target;
    /**
     * Each of these fields holds a view that got a click listener in the constructor. The
     * reference is needed because unbind must call setOnClickListener(null) on that same view, and
     * most of these views are never stored on the target.
     */
    public View tvFromLangView;
    public View tvToLangView;
    public View btnTranslateView;
    public View ivShiftView;
    public View pOneView;
    public View pTwoView;
    public View pThreeView;
    public View pFourView;
    public View pFiveView;
    public View pSixView;
    public View pSevenView;
    public View pEightView;
    public View pNineView;
    public View pZeroView;
    public View pDotView;
    public View btnAbcSymb2View;
    public View numPad1View;
    public View btnAbcSymb1View;
    public View symbolPad2View;
    public View symbolPad12View;
    public View tvAbcView;
    public View backSpaceView;
    public View spaceView;
    public View enterView;
    public View numPadView;
    public View backSpaceNumView;
    public View backSpaceSymb1View;
    public View enterSymb1View;
    public View spaceSymb1View;
    public View backSpaceSymb2View;
    public View spaceSymb2View;
    public View enterSymb2View;
    public View btnEmojiView;
    public View ivSettingView;
    public View btnBackView;
    public View ivSwitchView;
    public View deleteButtonView;
    public View btnDetectView;
    public View btnCloseErrorView;

    /**
     * The source tree must contain every id looked up below. Utils.findRequiredView throws an
     * IllegalStateException naming the description string when an id is missing, and
     * Utils.castView throws when a found view is not of the expected class. So a mismatched layout
     * fails here, not later. Lookups run in order, so a failure partway leaves the earlier target
     * fields already assigned.
     */
    public QwertyKeyboardView_ViewBinding(QwertyKeyboardView target, View source) {
        this.target = target;

        // Reused for every lookup that also gets a listener. Its value is copied into the matching
        // ...View field before the next lookup overwrites it.
        View view;
        // The description names both the field and the click method, so the error for a missing id
        // says what depended on it.
        view = Utils.findRequiredView(source, R.id.tvFromLang, "field 'tvFromLang' and method 'actionButtons'");
        target.tvFromLang = Utils.castView(view, R.id.tvFromLang, "field 'tvFromLang'", TextView.class);
        tvFromLangView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous
        // debounced click is still being handled, so a fast double tap reaches actionButtons once.
        // doClick receives the tapped view, which lets one target method serve many keys.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This target is the constructor parameter captured by the anonymous class, not
                // this.target. The call would still reach the keyboard after unbind nulls the
                // field, which is why unbind also removes the listener.
                target.actionButtons(p0);
            }
        });
        // Same field-plus-listener pattern as tvFromLang; both language labels route to
        // actionButtons.
        view = Utils.findRequiredView(source, R.id.tvToLang, "field 'tvToLang' and method 'actionButtons'");
        target.tvToLang = Utils.castView(view, R.id.tvToLang, "field 'tvToLang'", TextView.class);
        tvToLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // Field-only bindings like this one skip the shared view variable, because nothing later
        // needs the raw reference.
        target.pbLoading = Utils.castView(Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'"), R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnTranslate, "field 'btnTranslate' and method 'actionButtons'");
        target.btnTranslate = Utils.castView(view, R.id.btnTranslate, "field 'btnTranslate'", Button.class);
        btnTranslateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // These container widgets are bound as fields only, with no listener. unbind just nulls
        // them on the target and has nothing to detach for them.
        target.viewFlipper = Utils.castView(Utils.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper'"), R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        LinearLayout llNumpad = Utils.castView(Utils.findRequiredView(source, R.id.ll_numpad, "field 'llNumpad'"), R.id.ll_numpad, "field 'llNumpad'", LinearLayout.class);
        target.llSymbolPad1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_symbol_pad_1, "field 'llSymbolPad1'"), R.id.ll_symbol_pad_1, "field 'llSymbolPad1'", LinearLayout.class);
        target.llSymbolPad2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_symbol_pad_2, "field 'llSymbolPad2'"), R.id.ll_symbol_pad_2, "field 'llSymbolPad2'", LinearLayout.class);
        // The tab strip and pager are cast to their library classes, so castView throws if the
        // layout declares a different widget class for emojiCategorytab or emojiKeyboard.
        target.pagerSlidingTabStrip = Utils.castView(Utils.findRequiredView(source, R.id.emojiCategorytab, "field 'pagerSlidingTabStrip'"), R.id.emojiCategorytab, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.emojiKeyboard, "field 'viewPager'"), R.id.emojiKeyboard, "field 'viewPager'", ViewPager.class);
        target.llError = Utils.castView(Utils.findRequiredView(source, R.id.llError, "field 'llError'"), R.id.llError, "field 'llError'", LinearLayout.class);
        target.tvError = Utils.castView(Utils.findRequiredView(source, R.id.tvError, "field 'tvError'"), R.id.tvError, "field 'tvError'", TextView.class);
        // ivShift is both a ZImageView field and a click source. It therefore appears among the
        // target fields and among the listener views that unbind clears.
        view = Utils.findRequiredView(source, R.id.ivShift, "field 'ivShift' and method 'actionButtons'");
        target.ivShift = Utils.castView(view, R.id.ivShift, "field 'ivShift'", ZImageView.class);
        ivShiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        target.top_bar = Utils.castView(Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'", LinearLayout.class);
        // rvLanguages must be the fast-scroll recycler class from the fastscroll library. A plain
        // RecyclerView in the layout would not pass the class check, and castView would throw.
        target.rvLanguages = Utils.castView(Utils.findRequiredView(source, R.id.rvLanguages, "field 'rvLanguages'"), R.id.rvLanguages, "field 'rvLanguages'", AlphabetIndexFastScrollRecyclerView.class);
        // Keys from here through tvABC are wired to target.onClick, not actionButtons, and are not
        // stored on the target. Their only other reference is the matching field of this binding.
        view = Utils.findRequiredView(source, R.id.p_one, "method 'onClick'");
        pOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_two, "method 'onClick'");
        pTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_three, "method 'onClick'");
        pThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_four, "method 'onClick'");
        pFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_five, "method 'onClick'");
        pFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_six, "method 'onClick'");
        pSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_seven, "method 'onClick'");
        pSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_eight, "method 'onClick'");
        pEightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_nine, "method 'onClick'");
        pNineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_zero, "method 'onClick'");
        pZeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // p_dot shares onClick with the digit keys. The only argument onClick receives is the
        // tapped view, so that view is what tells these keys apart.
        view = Utils.findRequiredView(source, R.id.p_dot, "method 'onClick'");
        pDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The abc and symbol-pad switch keys also go to onClick, the same handler as the digits,
        // not to actionButtons.
        view = Utils.findRequiredView(source, R.id.btn_abc_symb_2, "method 'onClick'");
        btnAbcSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.num_pad_1, "method 'onClick'");
        numPad1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_abc_symb_1, "method 'onClick'");
        btnAbcSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.symbol_pad_2, "method 'onClick'");
        symbolPad2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.symbol_pad_12, "method 'onClick'");
        symbolPad12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvABC, "method 'onClick'");
        tvAbcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to the end of the constructor, every key goes to actionButtons, the same
        // method as the language labels, the translate button and the shift key above.
        view = Utils.findRequiredView(source, R.id.back_space, "method 'actionButtons'");
        backSpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // Space and enter on this pad use their own ids, separate from the symbol-pad copies
        // below. Each copy therefore needs its own lookup, listener and field.
        view = Utils.findRequiredView(source, R.id.space, "method 'actionButtons'");
        spaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter, "method 'actionButtons'");
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.num_pad, "method 'actionButtons'");
        numPadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // The number pad repeats backspace, and both symbol pads repeat backspace, space and
        // enter, under distinct ids. Missing any one of them in the layout makes the constructor
        // throw.
        view = Utils.findRequiredView(source, R.id.back_space_num, "method 'actionButtons'");
        backSpaceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_space_symb_1, "method 'actionButtons'");
        backSpaceSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_symb_1, "method 'actionButtons'");
        enterSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space_symb_1, "method 'actionButtons'");
        spaceSymb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_space_symb_2, "method 'actionButtons'");
        backSpaceSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.space_symb_2, "method 'actionButtons'");
        spaceSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_symb_2, "method 'actionButtons'");
        enterSymb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // The emoji, settings, back, switch, delete, detect and close-error controls all share
        // actionButtons with the editing keys above, again passing the tapped view.
        view = Utils.findRequiredView(source, R.id.btn_emoji, "method 'actionButtons'");
        btnEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSetting, "method 'actionButtons'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'actionButtons'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'actionButtons'");
        ivSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteButton, "method 'actionButtons'");
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDetect, "method 'actionButtons'");
        btnDetectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
        // btnCloseError is the last required lookup. If the layout lacks it, the exception comes
        // after every earlier field and listener has already been set.
        view = Utils.findRequiredView(source, R.id.btnCloseError, "method 'actionButtons'");
        btnCloseErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionButtons(p0);
            }
        });
    }

    /**
     * Releases the binding. A second call throws, because target has already been cleared by the
     * first.
     */
    @Override
    public void unbind() {
        // Copied to a local first, so the field can be cleared right away while the local is still
        // used to null the widget fields.
        QwertyKeyboardView target = this.target;
        // A null target means unbind already ran. Throwing here stops the nulled listener-view
        // fields below from being dereferenced, which would otherwise end in a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining teardown, so any later call fails the check above even if a
        // step below throws.
        this.target = null;

        // Clears the fourteen fields assigned in the constructor, so the keyboard view no longer
        // holds references to those widgets.
        target.tvFromLang = null;
        target.tvToLang = null;
        target.pbLoading = null;
        target.btnTranslate = null;
        target.viewFlipper = null;
        target.llSymbolPad1 = null;
        target.llSymbolPad2 = null;
        target.pagerSlidingTabStrip = null;
        target.viewPager = null;
        target.llError = null;
        target.tvError = null;
        target.ivShift = null;
        target.top_bar = null;
        target.rvLanguages = null;

        // Removing each listener drops the anonymous object that captured the keyboard view, so
        // the widget no longer calls into it after unbind. The field is then nulled so this
        // binding drops the widget too.
        tvFromLangView.setOnClickListener(null);
        tvFromLangView = null;
        tvToLangView.setOnClickListener(null);
        tvToLangView = null;
        btnTranslateView.setOnClickListener(null);
        btnTranslateView = null;
        ivShiftView.setOnClickListener(null);
        ivShiftView = null;
        pOneView.setOnClickListener(null);
        pOneView = null;
        pTwoView.setOnClickListener(null);
        pTwoView = null;
        pThreeView.setOnClickListener(null);
        pThreeView = null;
        pFourView.setOnClickListener(null);
        pFourView = null;
        pFiveView.setOnClickListener(null);
        pFiveView = null;
        pSixView.setOnClickListener(null);
        pSixView = null;
        pSevenView.setOnClickListener(null);
        pSevenView = null;
        pEightView.setOnClickListener(null);
        pEightView = null;
        pNineView.setOnClickListener(null);
        pNineView = null;
        pZeroView.setOnClickListener(null);
        pZeroView = null;
        pDotView.setOnClickListener(null);
        pDotView = null;
        btnAbcSymb2View.setOnClickListener(null);
        btnAbcSymb2View = null;
        numPad1View.setOnClickListener(null);
        numPad1View = null;
        btnAbcSymb1View.setOnClickListener(null);
        btnAbcSymb1View = null;
        symbolPad2View.setOnClickListener(null);
        symbolPad2View = null;
        symbolPad12View.setOnClickListener(null);
        symbolPad12View = null;
        tvAbcView.setOnClickListener(null);
        tvAbcView = null;
        backSpaceView.setOnClickListener(null);
        backSpaceView = null;
        spaceView.setOnClickListener(null);
        spaceView = null;
        enterView.setOnClickListener(null);
        enterView = null;
        numPadView.setOnClickListener(null);
        numPadView = null;
        backSpaceNumView.setOnClickListener(null);
        backSpaceNumView = null;
        backSpaceSymb1View.setOnClickListener(null);
        backSpaceSymb1View = null;
        enterSymb1View.setOnClickListener(null);
        enterSymb1View = null;
        spaceSymb1View.setOnClickListener(null);
        spaceSymb1View = null;
        backSpaceSymb2View.setOnClickListener(null);
        backSpaceSymb2View = null;
        spaceSymb2View.setOnClickListener(null);
        spaceSymb2View = null;
        enterSymb2View.setOnClickListener(null);
        enterSymb2View = null;
        btnEmojiView.setOnClickListener(null);
        btnEmojiView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        btnDetectView.setOnClickListener(null);
        btnDetectView = null;
        // The pairs are independent, so their order does not matter. Every view given a listener
        // in the constructor must appear here, or its listener keeps forwarding clicks to the
        // target.
        btnCloseErrorView.setOnClickListener(null);
        btnCloseErrorView = null;
    }
}
