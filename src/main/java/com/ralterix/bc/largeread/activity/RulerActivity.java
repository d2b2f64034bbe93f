/*
 * Shows a ruler inside a horizontal scroll view and writes the current scale value at the top.
 * onCreate links the two views in both directions. The ruler view is given the scroll view, and
 * the scroll view's listener forwards each scroll offset to the ruler's followScroll. The ruler's
 * change listener then writes each new scale into numTv.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;
import android.view.View;

import com.ralterix.bc.largeread.binding.RulerBinding;
import com.ralterix.bc.largeread.view.RuleView;

import kotlin.jvm.internal.Intrinsics;

public final class RulerActivity extends BaseActivity {
    private RulerBinding binding;
    /**
     * The scale the ruler starts from; it is read once, when onCreate passes it to
     * setDefaultScaleValue.
     */
    private float defaultScale = 20.0f;

    /**
     * Static helper that takes the activity explicitly; the lambda below passes
     * RulerActivity.this, and a null activity fails the check.
     */
    private static final void onScrollChanged(RulerActivity activity, int x, int y, int oldx, int oldy) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        //通过右侧滚动条滚动，然刻度尺跟随滚动
        activity.getBinding().ruleView.followScroll(x, y, oldx, oldy);
    }

	public final RulerBinding getBinding() {
		RulerBinding rulerBinding = this.binding;
		Intrinsics.checkNotNull(rulerBinding);
		return rulerBinding;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = RulerBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());
		// No bounce moves the view past the ruler's ends.
		getBinding().horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		getBinding().ruleView.setHorizontalScrollView(getBinding().horizontalScrollView);
		getBinding().ruleView.setDefaultScaleValue(this.defaultScale);
		getBinding().horizontalScrollView.setOnScrollListener((x, y, oldx, oldy) -> onScrollChanged(RulerActivity.this, x, y, oldx, oldy));

		//侦听刻度尺的滑动，然后在顶部显示说刻度值
		getBinding().ruleView.setOnRulerChangeListener(new RuleView.OnRulerChangeListener() {
		    @Override
			public void onScaleChanged(float scale) {
				// stringPlus appends the float's text to the label, so a scale of 20.0 shows as
				// "当前刻度是：20.0".
				RulerActivity.this.getBinding().numTv.setText(Intrinsics.stringPlus("当前刻度是：", scale));
			}
		});
	}
}
