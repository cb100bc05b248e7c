/*
 * Shows a one-line bar with a left icon, a title, right text and two right icons, all inflated
 * from a fixed layout into this RelativeLayout. The constructor reads the XML attributes into
 * fields. onFinishInflate then finds the child views and applies those fields, hiding any slot
 * whose text is empty or whose drawable is null. The public setters act on the child views
 * directly, and those that fill a slot make it visible again. Child view fields are only assigned
 * in onFinishInflate, so every setter needs it to have run first.
 */
package com.dordanix.galsazo.modulepackage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;

/**
 * 标题bar
 *
 */
public class TitleBar extends RelativeLayout {
    private ImageView     iv_left;    //左边图标
    private ImageView     iv_right_one; //右边图标
    private ImageView     iv_right_two; //右边图标
    private TextView      tv_title;   //标题
    private TextView      tv_right;   //右边
    private RelativeLayout rl;
    private RelativeLayout rl_left;

    private Drawable leftImage;
    private Drawable rightImageOne;
    private Drawable rightImageTwo;
    private String rightText;
    private String title;

    private int titleTextColor;
    private float titleTextSize;
    private int rightTextColor;
    private float rightTextSize;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this bar and findViewById
        // on this view finds them later.
        LayoutInflater.from(context).inflate(R.layout.custom_title, this, true);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        title = arr.getString(R.styleable.TitleBarLayout_titleText);
        // Both text colors come from a color resource, not from the attributes.
        titleTextColor = context.getResources().getColor(R.color.deepGray);
        // getDimension returns pixels. When the attribute is absent, the default is 16sp converted
        // with the display metrics, e.g. 32px at a font scale density of 2. onFinishInflate
        // applies it in px so it is not scaled twice.
        titleTextSize = arr.getDimension(R.styleable.TitleBarLayout_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        context.getResources().getDisplayMetrics()));
        leftImage = arr.getDrawable(R.styleable.TitleBarLayout_leftImage);
        leftImage = context.getResources().getDrawable(R.drawable.title_back_green);
        rightImageOne = arr.getDrawable(R.styleable.TitleBarLayout_rightImageOne);
        rightImageTwo = arr.getDrawable(R.styleable.TitleBarLayout_rightImageTwo);
        rightText = arr.getString(R.styleable.TitleBarLayout_rightText);
        rightTextColor = context.getResources().getColor(R.color.deepGray);
        rightTextSize = arr.getDimension(R.styleable.TitleBarLayout_rightTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        context.getResources().getDisplayMetrics()));
        // The TypedArray is released here, so every attribute must be read before this line.
        arr.recycle();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onFinishInflate() {
        super.onFinishInflate();
        iv_left = (ImageView) findViewById(R.id.iv_left);
        iv_right_one = (ImageView) findViewById(R.id.iv_right_one);
        iv_right_two = (ImageView) findViewById(R.id.iv_right_two);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl = (RelativeLayout) findViewById(R.id.rl);
        rl_left = (RelativeLayout) findViewById(R.id.rl_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        // An empty or null title leaves the title view GONE until setTitle is called. The right
        // text and the three icons below follow the same rule with their own setters.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        if (null != leftImage) {
            iv_left.setImageDrawable(leftImage);
        } else {
            iv_left.setVisibility(View.GONE);
        }

        if (null != rightImageOne) {
            iv_right_one.setImageDrawable(rightImageOne);
        } else {
            iv_right_one.setVisibility(View.GONE);
        }

        if (null != rightImageTwo) {
            iv_right_two.setImageDrawable(rightImageTwo);
        } else {
            iv_right_two.setVisibility(View.GONE);
        }


        // Sizes are set in px here because the stored values are already pixels. Calling
        // setTitleTextSize or setRightTextSize later uses TextView's default unit of sp instead.
        setTitleTextColor(titleTextColor);

        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        setRightTextColor(rightTextColor);
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
    }

    /**
     * 设置左边默认图标
     */
    @SuppressLint("NewApi")
    public void setLeftImage(int leftImageResId) {
        iv_left.setImageResource(leftImageResId);
        iv_left.setVisibility(View.VISIBLE);
    }


    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题颜色
     *
     * @param titleTextColor
     */
    public void setTitleTextColor(int titleTextColor) {
        tv_title.setTextColor(titleTextColor);
    }

    /**
     * 设置标准字体大小
     */
    public void setTitleTextSize(float titleTextSize) {
        // The value is taken as sp, unlike the px value applied during inflation, so passing 16
        // here gives the same size as the default.
        tv_title.setTextSize(titleTextSize);
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String rightText) {
        tv_right.setText(rightText);
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右边颜色
     */
    public void setRightTextColor(int rightTextColor) {
        tv_right.setTextColor(rightTextColor);
    }

    /**
     * 设置标准字体大小
     */
    public void setRightTextSize(float rightTextSize) {
        tv_right.setTextSize(rightTextSize);
    }

    /**
     * 设置右边第二个图标
     */
    @SuppressLint("NewApi")
    public void setRightImageTwo(int rightOneImageResId) {
        iv_right_two.setImageResource(rightOneImageResId);
        iv_right_two.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右边第一个图标
     */
    @SuppressLint("NewApi")
    public void setRightImageOne(int rightTwoImageResId) {
        iv_right_one.setImageResource(rightTwoImageResId);
        iv_right_one.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左边按钮点击事件
     *
     * @param onClickListener
     */
    public void setLeftButtonClick(OnClickListener onClickListener) {
        // The listener goes on the rl_left container rather than the icon, so a tap anywhere in
        // that area triggers it.
        rl_left.setOnClickListener(onClickListener);
    }

    /**
     * 设置右 边按钮点击事件
     *
     * @param onClickListener
     */
    public void setRightButtonOneClick(OnClickListener onClickListener) {
        iv_right_one.setOnClickListener(onClickListener);
    }

    /**
     * 设置右 边按钮点击事件
     *
     * @param onClickListener
     */
    public void setRightButtonTwoClick(OnClickListener onClickListener) {
        iv_right_two.setOnClickListener(onClickListener);
    }

    /**
     * 设置右 边文字点击事件
     *
     * @param onClickListener
     */
    public void setRightTextClick(OnClickListener onClickListener) {
        tv_right.setOnClickListener(onClickListener);
    }

    /**
     * 获取右边的TextView用于改变其样式
     *
     * @return TextView
     */
    public TextView getRightTextView() {
        return tv_right;
    }

    /**
     * 在右边添加一个修改按钮的样式
     */
    public void setRightTextViewStyle() {
        // Restyles the right text as a button: white, centered, with height and text size taken
        // from dimension resources in pixels.
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setGravity(Gravity.CENTER);
        tv_right.setHeight(getResources().getDimensionPixelSize(
                        R.dimen.smallButtonHeight));
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.main_list_size));
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) tv_right.getLayoutParams();
        // Margins become 0 on the left, paddingSmall on top and bottom and paddingMore on the
        // right; the existing LayoutParams object is changed in place.
        layoutParams.setMargins(0, (int)getResources().getDimension(
                R.dimen.paddingSmall), (int)getResources().getDimension(
                R.dimen.paddingMore),
                (int)getResources().getDimension(
                        R.dimen.paddingSmall));
    }

    /**
     * 设置标题的位置
     * 参考 Gravity
     *
     * @param position
     */
    public void setTitlePos(int position) {
        tv_title.setGravity(position);
    }

    /**
     * 右标题是否显示
     *
     * @param visible
     */

    public void setRightTextVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden text takes no space in the layout. Showing it
        // again keeps whatever text was set last.
        if(visible){
            tv_right.setVisibility(View.VISIBLE);
        }else {
            tv_right.setVisibility(View.GONE);
        }
    }

}
