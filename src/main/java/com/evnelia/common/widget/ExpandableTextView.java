/*
 * Shows a block of text that, when it runs past a set number of lines, is cut to that many lines
 * and gets a tap-to-toggle label that animates the view's height between the cut and full text.
 * Styling comes from XML attributes in the constructors, the two child views are inflated in
 * onFinishInflate, and setText flags the next measure pass. That pass measures the full text,
 * decides whether the toggle is needed and records the heights that onClick later animates
 * between. The expanded flag, the recorded heights and the animating flag are shared by measure,
 * click and touch handling.
 */
package com.evnelia.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.evnelia.common.R;

import unnamed.ScreenUtils;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Animation length in milliseconds, used when the animDuration attribute is absent.
     */
    private static final int DEFAULT_ANIM_DURATION = 200;

    public TextView contentView;
    public TextView expandCollapseView;

    public String textCollapse;
    public String textExpand;
    /**
     * Line limit that decides overflow: text with more lines than this is clamped and gets the
     * toggle; defaults to 5.
     */
    public int maxCollapsedLines;
    public int animDuration;
    /**
     * Gap between this view's height and the content view's height, measured after layout and
     * subtracted from each animated height so the text leaves room for the toggle row.
     */
    public int extraHeight;
    public Drawable expandDrawable;
    public Drawable collapseDrawable;

    public int contentTextColor;
    public float contentTextSize;
    public int collapseExpandTextColor;
    public float collapseExpandTextSize;
    public int collapseExpandGravity;
    public int drawableGravity;

    /**
     * While true, onMeasure clamps the text to maxCollapsedLines and a click grows the view to the
     * full text; while false the full text is shown. It starts true, so the first overflowing text
     * appears clamped.
     */
    public boolean expanded = true;
    public boolean animating;
    /**
     * Set by setText so that only the next onMeasure redoes the overflow check; later relayouts
     * fall through to a plain measure.
     */
    public boolean needMeasure;

    public OnExpandStateChangeListener expandStateListener;
    /**
     * Height of all text lines plus compound padding, taken in onMeasure before clamping.
     */
    public int fullTextHeight;
    /**
     * Per-item record of the flag after each click, keyed by position; created in initAttributes.
     */
    public SparseBooleanArray expandState;
    public int position;
    /**
     * Height of the whole view with clamped text, captured in onMeasure and used as the target
     * when a click clamps again.
     */
    public int expandedHeight;

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expandable text view changes state.
         *
         * @param textView The TextView instance.
         * @param isExpanded Whether the view is expanded.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Layout.getLineTop at index lineCount gives the bottom of the last line, so this is the full
     * text height plus top and bottom compound padding; the TextView must already have a layout,
     * which measuring creates.
     */
    public static int getTextHeight(TextView textView) {
        int totalPadding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textView.getLayout().getLineTop(textView.getLineCount()) + totalPadding;
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Returns an empty string before onFinishInflate has created the content view.
     */
    public CharSequence getText() {
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    /**
     * The arrow goes on the left only when drawableGravity is exactly Gravity.LEFT; any other
     * value puts it on the right. While the flag is true it shows collapseDrawable with the expand
     * string.
     */
    public final void updateIndicator() {
      if(Gravity.LEFT==drawableGravity){
          expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(expanded ? collapseDrawable : expandDrawable, null,
                  null, null);
      }else {
          expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? collapseDrawable : expandDrawable,
                  null);
      }
        expandCollapseView.setText(expanded ? getResources().getString(R.string.expand) :
                getResources().getString(R.string.collapse));
    }

    public final void initAttributes(AttributeSet attrs) {
        expandState=new SparseBooleanArray();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 5);
        animDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
        expandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
        textCollapse=typedArray.getString(R.styleable.ExpandableTextView_textCollapse);
        textExpand=typedArray.getString(R.styleable.ExpandableTextView_textExpand);
        // Fallback arrow drawables and strings fill in attributes the layout leaves out.
        if (expandDrawable == null) {
            expandDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_green_arrow_up);
        }

        if (collapseDrawable == null) {
            collapseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_green_arrow_down);
        }

        if (TextUtils.isEmpty(textCollapse)) {
            textCollapse =getContext(). getString(R.string.collapse);
        }

        if (TextUtils.isEmpty(textExpand)) {
            textExpand =getContext(). getString(R.string.expand);
        }

        contentTextColor=typedArray.getColor(R.styleable.ExpandableTextView_contentTextColor, ContextCompat.getColor(getContext(), R.color.black));
        // getDimension returns pixels, so the 16dp fallback is converted with dpToPx to match.
        contentTextSize=typedArray.getDimension(R.styleable.ExpandableTextView_contentTextSize, ScreenUtils.Companion.dpToPx(16.f));
        collapseExpandTextColor=typedArray.getColor(R.styleable.ExpandableTextView_collapseExpandTextColor, ContextCompat.getColor(getContext(), R.color.color_3C5A74));
        collapseExpandTextSize=typedArray.getDimension(R.styleable.ExpandableTextView_collapseExpandTextSize, ScreenUtils.Companion.dpToPx(16.f));
        collapseExpandGravity=typedArray.getInt(R.styleable.ExpandableTextView_collapseExpandGrarity, Gravity.RIGHT);
        drawableGravity=typedArray.getInt(R.styleable.ExpandableTextView_drawableGrarity, Gravity.RIGHT);
        // Recycling releases the TypedArray, so every attribute read has to happen above this
        // call.
        typedArray.recycle();

        // enforce vertical orientation
        setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; only setText with non-empty text makes it visible, and until then
        // onMeasure stays on its plain path.
        setVisibility(GONE);
    }

    public final void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates directly into this LinearLayout, so the layout must contain views with ids
        // expandable_text and expand_collapse.
        layoutInflater.inflate(R.layout.item_expand_collapse, this);
        contentView = findViewById(R.id.expandable_text);
        // Taps on either the text or the toggle both go to onClick.
        contentView.setOnClickListener(this);
        expandCollapseView = findViewById(R.id.expand_collapse);
        updateIndicator();
        expandCollapseView.setOnClickListener(this);

        contentView.setTextColor(contentTextColor);
        // The sizes were stored as pixels, so they are set on the paint directly.
        contentView.getPaint().setTextSize(contentTextSize);

        expandCollapseView.setTextColor(collapseExpandTextColor);
        expandCollapseView.getPaint().setTextSize(collapseExpandTextSize);

        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The toggle keeps its own size and sits at collapseExpandGravity, right by default, below
        // the full-width text.
        lp.gravity=collapseExpandGravity;
        expandCollapseView.setLayoutParams(lp);

        LinearLayout.LayoutParams contentLp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentLp);

    }

    @Override
    public void onClick(View v) {
        // Reports the click to the applog Tracker before any other handling.
        Tracker.onClick(v);
        // The toggle stays invisible when the text fits, so taps then do nothing.
        if (expandCollapseView.getVisibility() != View.VISIBLE) {
            return;
        }

        expanded = !expanded;
        updateIndicator();
        if (expandState != null) {
            expandState.put(position, expanded);
        }

        // Blocks child touches through onInterceptTouchEvent until the animation ends.
        animating = true;

        ValueAnimator valueAnimator;
        if (expanded) {
            // Clamping again returns to the height recorded by onMeasure.
            valueAnimator = ValueAnimator.ofInt(getHeight(), expandedHeight);
        } else {
            // Growing adds the hidden part of the text: with a view height of 300, content height
            // 250 and fullTextHeight 600, the target is 300 + 600 - 250 = 650.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + fullTextHeight - contentView.getHeight());
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                // Each frame fixes both this view's height and the text's max height, keeping
                // extraHeight free below the text for the toggle.
                contentView.setMaxHeight(val - extraHeight);
                getLayoutParams().height = val;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
                if (expandStateListener != null) {
                    // Passes !expanded, which is true when the full text is now shown.
                    expandStateListener.onExpandStateChanged(contentView, !expanded);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(animDuration);
        valueAnimator.start();


    }

    /**
     * 每个view获取完后会调用
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after this runs, so the view is meant to be inflated from
        // XML.
        initView();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //needMeasure 防止刷新
        if (!needMeasure  || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Cleared first so the requestLayout calls made during animation don't repeat this work.
        needMeasure = false;
        // Show all lines and hide the toggle until we know whether the text overflows
        expandCollapseView.setVisibility(View.INVISIBLE);
        contentView.setMaxLines(Integer.MAX_VALUE);


        // The 1.2 spacing multiplier is applied before measuring, so the line count and heights
        // include it.
        contentView.setLineSpacing(0.0f,1.2f);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Line count of contentView is greater than max lines, so we can collapse
        if (contentView.getLineCount() <= maxCollapsedLines) {
            // With 5 allowed lines, text of 5 or fewer lines returns here with the toggle still
            // invisible; 8 lines goes on.
            return;
        }

        // Captured before clamping so it covers every line.
        fullTextHeight = getTextHeight(contentView);

        // Resume collapseExpandeView visibility and collapse contentView
        if(expanded) {
            // If a click had cleared the flag, new text is left unclamped and expandedHeight keeps
            // its old value.
            contentView.setMaxLines(maxCollapsedLines);
        }

        expandCollapseView.setVisibility(View.VISIBLE);

        // Need to re-measure when change visibility
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(expanded) {


            // Gets the margin between the TextView's bottom and the ExpandableTextView's bottom
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    // Posted because the view's final heights are only known after layout, not
                    // during measure.
                    extraHeight = getHeight() - contentView.getHeight();
                }
            });
            // This measured height has the text clamped and the toggle visible.
            expandedHeight = getMeasuredHeight();
        }
    }

    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation){
            // initAttributes calls this with VERTICAL, which passes.
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Sets the text content.
     */
    public void setText(CharSequence text) {
        needMeasure = true;
        contentView.setText(text);

        // Empty or null text hides the whole view, and a GONE view skips the overflow pass in
        // onMeasure.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // intercept touch events while animating
        return animating;
    }
}
